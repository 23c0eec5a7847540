/*
 * Renders user search results as user rows with a follow button, separated by blank 10dp spacer
 * rows. A user row shows the avatar with its VIP tag, the name, an optional introduction and the
 * fan count. Its follow button is hidden when the row's uhid matches
 * ContentJobSchedulerHelper.getUHID(). For the follow button, onViewClick first checks login, then
 * either asks for confirmation and unfollows, or follows at once. Both paths change the local
 * follow state and the button first, then send the request and roll back with notifyDataSetChanged
 * if it fails, and setFollowUserViewStatus maps the state to the button's look.
 */
package com.elbebex.module.user.search.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class SearchKeyWordResultUserAdapter extends WtBaseAdapter<WtListAdapterModel> {

    public class ViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView line1;
        public TextView line2;
        public View userRelation;
        public TextView userRelationText;
        public View itemClickLayout;
    }

    // 取消关注确认框
    public WtAlertDialog cancelFollowConfirmDialog;

    /**
     * No search keyword is taken, so user names are shown without highlighting.
     */
    public SearchKeyWordResultUserAdapter(Context context, WtListAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        // Holders exist only for user rows; spacer rows get no tag, which does no harm because
        // they return before any holder is read.
        if (convertView == null) {
            switch (viewType) {
                case 0:
                    holder = new ViewHolder();
                    convertView = mLayoutInflater.inflate(R.layout.wtuser_relation_user_list_item, null);
                    holder.itemClickLayout = convertView.findViewById(R.id.itemClickLayout);
                    holder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.userAvatar);
                    holder.userName = (TextView) convertView.findViewById(R.id.userName);
                    holder.line1 = (TextView) convertView.findViewById(R.id.line1);
                    holder.line2 = (TextView) convertView.findViewById(R.id.line2);
                    holder.userRelation = convertView.findViewById(R.id.userRelation);
                    holder.userRelationText = (TextView) convertView.findViewById(R.id.userRelationText);

                    convertView.setTag(holder);
                    break;
                case 1:
                    // Spacer row: a transparent plain View, full width and 10dp high, built in
                    // code rather than inflated.
                    convertView = new View(mContext);
                    AbsListView.LayoutParams params = new AbsListView.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, JSONUtil.dip2px(mContext, 10));
                    convertView.setBackgroundColor(0x00ffffff);
                    convertView.setLayoutParams(params);
                    break;
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Spacers carry no data, so binding stops here for them.
        if (viewType == 1) return convertView;

        Object obj = mAdapterModel != null ? mAdapterModel.getItem(position)
                : null;
        // One listener per bind, holding this row's position, serves both the follow button and
        // the whole-row click area.
        ClickListener listener = new ClickListener(position);
        switch (viewType) {
            case 0:
                obj = ((BaseListItem) obj).getEntity();
                WtUserWithLastTopic model = (WtUserWithLastTopic) obj;
                WtUser user= model.getUser();

                ImageLoaderUtil.loadCircleAvatar(mContext, holder.userAvatar, user.getUserAvatar());
                holder.userAvatar.setVipTagInfo(user);
                holder.userName.setText(user.getUserName());
                // The button is hidden on the current user's own row; otherwise it is made visible
                // and restyled, since the recycled row may have hidden it.
                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), user.getUhid())) {
                    holder.userRelation.setVisibility(View.GONE);
                } else {
                    holder.userRelation.setVisibility(View.VISIBLE);
                    setFollowUserViewStatus(user, holder.userRelationText);
                }
                String introduction = user.getUserIntroduction();
                // An empty or null introduction hides line1, instead of leaving a blank line or
                // the previous row's text.
                if (!TextUtils.isEmpty(introduction)) {
                    holder.line1.setVisibility(View.VISIBLE);
                    holder.line1.setText(introduction);
                } else {
                    holder.line1.setVisibility(View.GONE);
                }
                holder.line2.setVisibility(View.VISIBLE);
                // The fan count passes through StringUtil.getDisplayNumber1 before it is shown
                // after the label.
                holder.line2.setText("粉丝：" + StringUtil.getDisplayNumber1(user.getFansCount()));
                holder.userRelation.setOnClickListener(listener);
                holder.itemClickLayout.setOnClickListener(listener);
                break;
        }

        return convertView;
    }

    @Override
    public void onViewClick(final View view, final int position) {
        int id = view.getId();
        Object obj = mAdapterModel != null ? mAdapterModel.getItem(position)
                : null;

        // The item is read again by position at click time; any item that is not a BaseListItem
        // ends the click.
        if (!(obj instanceof BaseListItem)) {
            return;
        }
        BaseListItem listItem = (BaseListItem) obj;
        final WtUserWithLastTopic userWithLastTopic = (WtUserWithLastTopic) listItem.getEntity();
        if (id == R.id.userRelation) {
            // When IntentUtil.ensureLogin returns false, the click does nothing further.
            if(!IntentUtil.ensureLogin(mContext)){
                return;
            }
            final WtUser user = userWithLastTopic.getUser();
            // When CrashUtil.isFollowed(user) is true, unfollowing goes through a confirmation dialog.
            // Otherwise the follow happens immediately.
            if (CrashUtil.isFollowed(user)) {
                // Logs the unfollow-button event, with scene "26" and the target's uhid, before
                // the dialog appears.
                EventUtil.onEventExtra("st_atn_close_clk",
                        EventUtil.getSceneUidExt("26", userWithLastTopic.getUser().getUhid()));
                // The dialog is built and labelled once, then reused for every row.
                if (cancelFollowConfirmDialog == null) {
                    cancelFollowConfirmDialog = new WtAlertDialog(mContext);
                    cancelFollowConfirmDialog.mContent = mContext.getString(R.string.wtuser_are_you_sure_cancel_follow);
                    cancelFollowConfirmDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
                    cancelFollowConfirmDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
                }
                // The callback is replaced on every click, so it acts on this click's user and
                // button rather than on the first ones that opened the dialog.
                cancelFollowConfirmDialog.mCallback = new ICallback() {
                    @Override
                    public void run(int retCode, String msg, Object obj) {
                        // Only a result code of 1 counts as confirmation; any other code leaves
                        // the follow state untouched.
                        if (retCode == 1) {
                            CrashUtil.setFollowUserState(user, false);
                            // view is the clicked follow button, so the text view is looked up
                            // inside it and updated at once, before the request is sent.
                            setFollowUserViewStatus(user, (TextView) view.findViewById(R.id.userRelationText));

                            CrashUtil.requestUnFollowUser(user, new ICallback() {
                                @Override
                                public void run(int retCode, String msg, Object obj) {
                                    if (retCode == 1) {

                                    } else {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        // On failure the local state goes back to followed, and
                                        // the list is redrawn to show it.
                                        user.getUserRelation().setFollowed(true);
                                        notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }
                };
                cancelFollowConfirmDialog.show();
            } else {
                EventUtil.onEventExtra("st_atn_clk",
                        EventUtil.getSceneUidExt("26", userWithLastTopic.getUser().getUhid()));
                // The follow is applied locally and on screen first, so the button changes without
                // waiting for the request.
                CrashUtil.setFollowUserState(user, true);
                setFollowUserViewStatus(user, (TextView) view.findViewById(R.id.userRelationText));

                CrashUtil.requestFollowUser(user, new ICallback() {
                    @Override
                    public void run(int code, String msg, Object obj) {
                        if (code == 1) {

                        } else {
                            // A failure message equal to "T.1098", ignoring case, picks a
                            // different notice; any other failure shows the general follow-failed
                            // text.
                            if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else {
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                            // Undoes the local follow and redraws the list, so the button shows
                            // the not-followed state again.
                            user.getUserRelation().setFollowed(false);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (id == R.id.userName
                || id == R.id.userAvatar) {
            IntentUtil.gotoUserHomePage(mContext, userWithLastTopic.getUser());
        }else if(id == R.id.itemClickLayout){
            IntentUtil.gotoUserHomePage(mContext, userWithLastTopic.getUser());
        }
    }

    /**
     * Followed users get grey text on a white filled background, reading mutual-follow when
     * CrashUtil.isFans also holds; users not followed get orange add-follow text on the follow
     * background. Every branch sets text, colour and background, so a recycled view never keeps
     * its old style.
     */
    public final void setFollowUserViewStatus(WtUser user, TextView textView) {
        if (CrashUtil.isFollowed(user)) {
            if (CrashUtil.isFans(user)) {
                textView.setText(R.string.wtcore_relation_attention_both);
                textView.setTextColor(0xffbebebe);
            } else {
                textView.setText(R.string.wtcore_relation_attention);
                textView.setTextColor(0xffbebebe);
            }
            textView.setBackgroundResource(R.drawable.common_round_rectangle_button_filled_white);
        } else {
            textView.setText(R.string.wtcore_relation_add_attention);
            textView.setTextColor(0xffff8300);
            textView.setBackgroundResource(R.drawable.btn_follow_bg);
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
