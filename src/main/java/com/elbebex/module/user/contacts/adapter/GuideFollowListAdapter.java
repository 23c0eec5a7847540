/*
 * Binds rows of users from a WtListAdapterModel, showing avatar, name, an introduction line, a
 * fan-count line and a follow-status label. The row and its relation button share one
 * BaseAdapter.ClickListener built with the row position, and onViewClick branches on the clicked
 * view's id. A tap on the row opens the user's home page. A tap on the relation button either
 * follows at once or asks for confirmation before unfollowing. Both paths set the follow state and
 * label before the request and restore them with notifyDataSetChanged if it fails. mSuccFollowList
 * collects users whose follow request succeeded and drops them after a successful unfollow.
 */
package com.elbebex.module.user.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;

import java.util.ArrayList;
import java.util.List;

public class GuideFollowListAdapter extends WtBaseAdapter<WtListAdapterModel> {

    /**
     * Created lazily on the first unfollow and then reused, with its callback replaced on each
     * use.
     */
    public WtAlertDialog cancelFollowConfirmDialog;

    /**
     * Users followed successfully through this adapter; entries are added only on a status-1
     * follow reply and removed only on a status-1 unfollow reply.
     */
    public List<WtUser> mSuccFollowList;

    public GuideFollowListAdapter(Context context, WtListAdapterModel model) {
        super(context, model);
        mSuccFollowList = new ArrayList<>();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.wtuser_relation_user_list_item, null);
            viewHolder.itemClickLayout = view.findViewById(R.id.itemClickLayout);
            viewHolder.userAvatar = view.findViewById(R.id.userAvatar);
            viewHolder.userName = view.findViewById(R.id.userName);
            viewHolder.line1 = view.findViewById(R.id.line1);
            viewHolder.line2 = view.findViewById(R.id.line2);
            viewHolder.userRelation = view.findViewById(R.id.userRelation);
            viewHolder.userRelationText = view.findViewById(R.id.userRelationText);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A new listener per bind carries the current position, so a recycled view always reports
        // the row it now shows.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);
        WtListAdapterModel adapterModel = mAdapterModel;
        BaseListItem listItem = adapterModel != null ? (BaseListItem) adapterModel.getItem(position) : null;
        WtUser user = (WtUser) listItem.getEntity();

        // Redrawn on every bind from the user's stored follow state, which is how
        // notifyDataSetChanged restores the label after a failed request.
        setFollowUserViewStatus(user, viewHolder.userRelationText);

        ImageLoaderUtil.loadCircleAvatar(mContext, viewHolder.userAvatar, user.getUserAvatar());
        viewHolder.userAvatar.setVipTagInfo(user);

        viewHolder.userName.setText(user.getUserName());

        // 第一行简介
        viewHolder.line1.setVisibility(View.VISIBLE);
        viewHolder.line1.setText(TextUtils.isEmpty(user.getUserIntroduction()) ? getString(R.string.wtuser_no_user_introduction) : user.getUserIntroduction());

        // 粉丝数
        viewHolder.line2.setVisibility(View.VISIBLE);
        // Fan count is formatted by StringUtil.getDisplayNumber1 and followed by the localized
        // suffix string.
        viewHolder.line2.setText(StringUtil.getDisplayNumber1(user.getFansCount()) + getString(R.string.wtuser_user_has_fans));

        viewHolder.userRelation.setOnClickListener(clickListener);
        viewHolder.itemClickLayout.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public void onViewClick(final View view, int position) {
        int viewId = view.getId();
        WtListAdapterModel adapterModel = mAdapterModel;
        final WtUser user = (WtUser) ((BaseListItem) (adapterModel != null ? adapterModel.getItem(position) : null)).getEntity();
        if (viewId == R.id.userRelation) {
            try {
                // Already followed means unfollow through the confirmation dialog; otherwise
                // follow without asking.
                if (CrashUtil.isFollowed(user)) {
                    unFollowUser(user, view);
                } else {
                    EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("27", user.getUhid()));
                    // Marks the user followed and redraws the label before the request returns;
                    // view is the relation button, so findViewById finds the text only if it lies
                    // inside that button's subtree.
                    CrashUtil.setFollowUserState(user, true);
                    setFollowUserViewStatus(user, (TextView) view.findViewById(R.id.userRelationText));

                    CrashUtil.requestFollowUser(user, new ICallback() {
                        @Override
                        public void run(int status, String msg, Object o) {
                            // A failed follow shows one of two messages, chosen by whether msg
                            // equals the given code ignoring case, then clears the follow state
                            // and rebinds so the label reverts.
                            if(status == 1) {
                                mSuccFollowList.add(user);
                            } else {
                                if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                                    JSONUtil.show(R.string.wtcore_shield_attention);
                                } else {
                                    JSONUtil.show(R.string.topic_string_follow_user_failed);
                                }
                                CrashUtil.setFollowUserState(user, false);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception from the follow branch is logged and swallowed, so the click has
                // no further effect.
                WtLog.e(e);
            }
        } else if (viewId == R.id.itemClickLayout) {
            IntentUtil.gotoUserHomePage(mContext, user);
            // The slide transition needs an Activity, so it is skipped when the adapter was built
            // with another Context.
            if (mContext instanceof Activity) {
                ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            }
        }

    }

    /**
     * 设置关联用户的是否关注状态
     */
    public final void setFollowUserViewStatus(WtUser user, TextView view) {
        // Chooses one of three labels: mutual follow (followed and a fan) in 0xFF333333, followed
        // only in 0xFF666666, and not followed in orange 0xFFFF8300.
        if (CrashUtil.isFollowed(user)) {
            if (CrashUtil.isFans(user)) {
                // 相互关注
                view.setText(R.string.wtcore_relation_attention_both);
                view.setTextColor(0xFF333333);
            } else {
                // 已关注
                view.setText(R.string.wtcore_relation_attention);
                view.setTextColor(0xFF666666);
            }
        } else {
            view.setText(R.string.wtcore_relation_add_attention);
            view.setTextColor(0xFFFF8300);
        }
    }

    /**
     * 取消关注用户
     */
    public final void unFollowUser(final WtUser user, final View view) {
        // The event is logged when the dialog opens, before the user confirms or cancels.
        EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("27", user.getUhid()));
        final Context context = mContext;
        if (cancelFollowConfirmDialog == null) {
            cancelFollowConfirmDialog = new WtAlertDialog(context);
            cancelFollowConfirmDialog.mContent = context.getString(R.string.wtuser_are_you_sure_cancel_follow);
            cancelFollowConfirmDialog.mButtonYes = context.getString(R.string.wtcore_confirm);
            cancelFollowConfirmDialog.mButtonNo = context.getString(R.string.wtcore_cancel);
        }
        // Reassigned on every call so the reused dialog acts on this user and view rather than
        // those from an earlier tap.
        cancelFollowConfirmDialog.mCallback = new ICallback() {
            @Override
            public void run(int status, String message, Object more) {
                // Only a status of 1 from the dialog goes ahead; any other status leaves the
                // follow state and label unchanged.
                if (status == 1) {
                    // As with following, the state and label change first and are restored to
                    // followed, with a rebind, if the unfollow request fails.
                    CrashUtil.setFollowUserState(user, false);
                    setFollowUserViewStatus(user, (TextView) view.findViewById(R.id.userRelationText));
                    CrashUtil.requestUnFollowUser(user, new ICallback() {
                        @Override
                        public void run(int status, String msg, Object o) {
                            if(status == 1) {
                                if (mSuccFollowList.contains(user)) {
                                    mSuccFollowList.remove(user);
                                }
                            } else {
                                JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                CrashUtil.setFollowUserState(user, true);
                                notifyDataSetChanged();
                            }

                        }
                    });
                }
            }
        };
        cancelFollowConfirmDialog.show();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    public class ViewHolder {
        public View itemClickLayout;
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView line1;
        public TextView line2;
        public View userRelation;
        public TextView userRelationText;
    }
}
