/*
 * Binds a list of users, each a BaseListItem wrapping a WtUserWithLastTopic, into rows showing an
 * avatar, a name, a follow control and two text lines built from the user's introduction and
 * latest topic. getView fills or reuses a ViewHolder and gives four child views a ClickListener
 * that carries the bound position, and clicks reach onViewClick. A follow click marks the user
 * followed, redraws the control through setFollowUserViewStatus and sends the request. A failed
 * request clears the flag and rebinds every row. mIntentType only picks which analytics events are
 * logged.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class RelationUserListAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Set by the creator; onViewClick compares it with 2, 3, 5 and 6 to choose analytics events,
     * and any other value logs none.
     */
    public int mIntentType;

    /**
     * Holds the row's child views in the row view's tag, so a recycled convertView skips the
     * findViewById lookups.
     */
    public class ViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public View userRelation;
        public TextView userRelationText;
        public TextView line1, line2;
        public View itemClickLayout;
    }

    public RelationUserListAdapter(Context context, WtListAdapterModel model, int mIntentType) {
        super(context, model);
        this.mIntentType = mIntentType;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row view is inflated and its holder stored as the tag only when the list has no view
        // to recycle; otherwise the tag already holds the holder from that earlier inflation.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.wtuser_relation_user_list_item, null);
            viewHolder.itemClickLayout = convertView.findViewById(R.id.itemClickLayout);
            viewHolder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.userName);
            viewHolder.line1 = (TextView) convertView.findViewById(R.id.line1);
            viewHolder.line2 = (TextView) convertView.findViewById(R.id.line2);
            viewHolder.userRelation = convertView.findViewById(R.id.userRelation);
            viewHolder.userRelationText = (TextView) convertView.findViewById(R.id.userRelationText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row expects a BaseListItem whose entity is a WtUserWithLastTopic, as the casts on
        // the next lines require.
        BaseListItem item = (BaseListItem) (mAdapterModel == null ? null : mAdapterModel.getItem(position));

        // A fresh listener on each bind carries this position, so a recycled row's views report
        // their current item rather than the item they showed before.
        ClickListener clickListener = new ClickListener(position);

        WtUserWithLastTopic userWithTopic = (WtUserWithLastTopic) item.getEntity();
        WtUser user = userWithTopic.getUser();
        ImageLoaderUtil.loadCircleAvatar(mContext, viewHolder.userAvatar, user.getUserAvatar());
        viewHolder.userAvatar.setVipTagInfo(user);
        viewHolder.userName.setText(user.getUserName());
        // The row for the signed-in user, matched by comparing uhid with
        // ContentJobSchedulerHelper.getUHID(), hides the follow control. Every other row redraws
        // it, because a recycled view may still show another user's state.
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
            viewHolder.userRelation.setVisibility(View.GONE);
        } else {
            viewHolder.userRelation.setVisibility(View.VISIBLE);
            setFollowUserViewStatus(user, viewHolder.userRelation, viewHolder.userRelationText);
        }

        TopicModel topicModel = userWithTopic.getTopic();
        // A missing topic counts as type 0, which the branches below treat as nothing published.
        int topicType = topicModel != null ? topicModel.getTopicType() : 0;

        // With an introduction, line1 shows it and line2 shows the topic. Without one, the topic
        // moves up to line1 and line2 is hidden. Example: no introduction and a type 2 topic with
        // empty content gives line1 the picture placeholder string.
        String userIntroduction = user.getUserIntroduction();
        if (!TextUtils.isEmpty(userIntroduction)) {
            viewHolder.line1.setVisibility(View.VISIBLE);
            viewHolder.line1.setText(userIntroduction);
            if (topicType != 0) {
                viewHolder.line2.setVisibility(View.VISIBLE);
                String userConent = topicModel.getContent();
                if (TextUtils.isEmpty(userConent)) {
                    // For empty content, only types 1, 2 and 3 set a placeholder string; any other
                    // non-zero type leaves the line's text unchanged.
                    if (topicType == 1) {
                        viewHolder.line2.setText(R.string.wtuser_publish_text_content);
                    } else if (topicType == 2) {
                        viewHolder.line2.setText(R.string.wtuser_publish_picture_content);
                    } else if (topicType == 3) {
                        viewHolder.line2.setText(R.string.wtuser_publish_video_content);
                    }
                } else {
                    viewHolder.line2.setText(userConent);
                }
            } else {
                viewHolder.line2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.line2.setVisibility(View.GONE);
            if (topicType != 0) {
                viewHolder.line1.setVisibility(View.VISIBLE);
                String userConent = topicModel.getContent();
                if (TextUtils.isEmpty(userConent)) {
                    if (topicType == 1) {
                        viewHolder.line1.setText(R.string.wtuser_publish_text_content);
                    } else if (topicType == 2) {
                        viewHolder.line1.setText(R.string.wtuser_publish_picture_content);
                    } else if (topicType == 3) {
                        viewHolder.line1.setText(R.string.wtuser_publish_video_content);
                    }
                } else {
                    viewHolder.line1.setText(userConent);
                }
            } else {
                // With neither an introduction nor a topic, line1 shows the no-content string and
                // line2 stays hidden.
                viewHolder.line1.setText(R.string.wtuser_no_publish_content);
            }
        }

        // The follow control, the row body, the name and the avatar report to onViewClick with
        // this bind's position.
        viewHolder.userRelation.setOnClickListener(clickListener);
        viewHolder.itemClickLayout.setOnClickListener(clickListener);
        viewHolder.userName.setOnClickListener(clickListener);
        viewHolder.userAvatar.setOnClickListener(clickListener);

        return convertView;
    }

    @Override
    public void onViewClick(View v, int position) {
        int vId = v.getId();

        // The item is read again from the model by position, so the click acts on the current
        // data. A null model or a non-BaseListItem result ends the click.
        Object item = mAdapterModel != null ? mAdapterModel.getItem(position) : null;

        if (!(item instanceof BaseListItem)) {
            return;
        }

        WtUserWithLastTopic userWithTopic = (WtUserWithLastTopic) ((BaseListItem) item).getEntity();

        if (vId == R.id.userRelation) {
            // Following needs a login; when ensureLogin returns false the click ends.
            if (!IntentUtil.ensureLogin(mContext)) {
                return;
            }

            WtUser user = userWithTopic.getUser();
            // A click on an already-followed user does nothing; setFollowUserViewStatus also
            // disables the control in that state.
            if (!CrashUtil.isFollowed(user)) {
                // The followed state is set and drawn before the request so the control changes at
                // once; the callback undoes it if the request fails.
                CrashUtil.setFollowUserState(user, true);
                setFollowUserViewStatus(user, v, (TextView) v.findViewById(R.id.userRelationText));
                CrashUtil.requestFollowUser(user, new ICallback() {
                    @Override
                    public void run(int result, String message, Object data) {
                        // Any result other than 1 is a failure. The message picks the toast, the
                        // user's followed flag is cleared, and notifyDataSetChanged makes getView
                        // redraw the control from that flag.
                        if (result != 1) {
                            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else {
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                            user.getUserRelation().setFollowed(false);
                            notifyDataSetChanged();
                        }
                    }
                });

                // Logged only after a new follow request, with a scene code chosen by mIntentType
                // 3, 6 or 5 and the user's uhid.
                if (mIntentType == 3) {
                    EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("7", user.getUhid()));
                } else if (mIntentType == 6) {
                    EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("16", user.getUhid()));
                } else if (mIntentType == 5) {
                    EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("15", user.getUhid()));
                }
            }
        } else if (vId == R.id.userName || vId == R.id.userAvatar) {
            // Name and avatar clicks open the profile and log one of two events by mIntentType; a
            // click on the row body below opens the profile without logging.
            IntentUtil.gotoUserHomePage(mContext, userWithTopic.getUser());
            if (mIntentType == 2 || mIntentType == 5) {
                EventUtil.onEventExtra("st_my_ant_person_clk", null);
            } else if (mIntentType == 3 || mIntentType == 6) {
                EventUtil.onEventExtra("st_my_fans_person_clk", null);
            }
        } else if (vId == R.id.itemClickLayout) {
            IntentUtil.gotoUserHomePage(mContext, userWithTopic.getUser());
        }
    }

    /**
     * Draws the follow control from the user's state. A followed user gets a disabled bgView and
     * one of two labels, chosen by CrashUtil.isFans; any other user gets an enabled bgView and the
     * add label. Both branches set text, color and background, so a recycled view keeps no earlier
     * styling.
     */
    public final void setFollowUserViewStatus(WtUser user, View bgView, TextView statusView) {
        if (CrashUtil.isFollowed(user)) {
            bgView.setEnabled(false);
            if (CrashUtil.isFans(user)) {
                statusView.setText(R.string.wtcore_relation_attention_both);
                statusView.setTextColor(0xFFBEBEBE);
            } else {
                statusView.setText(R.string.wtcore_relation_attention);
                statusView.setTextColor(0xFFBEBEBE);
            }
            statusView.setBackgroundResource(R.drawable.common_round_rectangle_button_filled_white);
        } else {
            bgView.setEnabled(true);
            statusView.setText(R.string.wtcore_relation_add_attention);
            statusView.setTextColor(0xFFFF8300);
            statusView.setBackgroundResource(R.drawable.btn_follow_bg);
        }
    }
}
