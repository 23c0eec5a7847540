/*
 * Shows the list of users who followed the current user, one row per WtUserWithLastTopic entry,
 * and lets the relation icon on each row toggle following that user. getView fills in the avatar,
 * the name, a "followed you" line with the fans time and the icon chosen by setFollowUserStatus.
 * Taps on the icon reach onViewClick with the row index through ClickListener. onViewClick changes
 * the follow state through CrashUtil before the server call returns, and rolls it back with
 * notifyDataSetChanged when the callback reports a code other than 1. Unfollowing first asks for
 * confirmation through one WtAlertDialog that is kept in cancelFollowConfirmDialog and reused.
 */
package com.elbebex.module.user.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class FansMessageAdapter extends WtBaseAdapter<WtListAdapterModel> {
    public FansMessageAdapter(Context context, WtListAdapterModel wtListAdapterModel) {
        super(context, wtListAdapterModel);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only once
        // for each inflated row.
        ViewHolder holder = null;
        if (view==null){
            holder=new ViewHolder();
            view=mLayoutInflater.inflate(R.layout.wtuser_message_item_fans,null);
            holder.userAvatar=view.findViewById(R.id.userAvatar);
            holder.userName=view.findViewById(R.id.userName);
            holder.extra=view.findViewById(R.id.extra);
            holder.userRelation=view.findViewById(R.id.userRelation);
            view.setTag(holder);

        }else {
            holder= (ViewHolder) view.getTag();
        }
        WtListAdapterModel adapterModel = mAdapterModel;
        // The cast assumes every item in the model at position i is a BaseListItem holding a
        // WtUserWithLastTopic.
        BaseListItem<WtUserWithLastTopic> item = (BaseListItem<WtUserWithLastTopic>) (adapterModel != null ?adapterModel.getItem(i) : null);
        WtUserWithLastTopic userWithLastTopic = item.getEntity();
        WtUser wtUser = userWithLastTopic.getUser();
        ImageLoaderUtil.loadCircleAvatar(mContext,holder.userAvatar,wtUser.getUserAvatar());
        holder.userAvatar.setVipTagInfo(wtUser);
        holder.userName.setText(wtUser.getUserName());
        // setText resets the text on every bind before the append below, so a recycled row does
        // not build up times from earlier rows.
        holder.extra.setText(R.string.wtuser_message_follow_you);
        WtUserRelation userRelation = wtUser.getUserRelation();
        if (null != userRelation) {
            // The fans time goes on a second line, and only when the user carries relation data.
            holder.extra.append("\n" + TimeUtil.getDisplayTime(userRelation.getFansTime()));
        }
        setFollowUserStatus(wtUser, holder.userRelation);
        // A new listener on each bind carries the current position, so a tap on a recycled row
        // acts on the item it now shows.
        holder.userRelation.setOnClickListener(new ClickListener(i));
        return view;
    }

    @Override
    public void onViewClick(View view, int i) {
        int id = view.getId();
        // Any item that is not a BaseListItem holding a WtUserWithLastTopic returns without doing
        // anything.
        Object item = mAdapterModel != null ? mAdapterModel.getItem(i): null;
        if (!(item instanceof BaseListItem)) {
            return;
        }

        BaseEntity entity = ((BaseListItem) item).getEntity();
        if (!(entity instanceof WtUserWithLastTopic)) {
            return;
        }

        WtUserWithLastTopic messageBean = (WtUserWithLastTopic) entity;

        if (id==R.id.userRelation){
            // A user who is already followed needs confirmation before unfollowing. Otherwise the
            // follow runs at once.
            if (CrashUtil.isFollowed(messageBean.getUser())) {
                //已经关注了，弹框确定是否取消关注
                final WtUser user = messageBean.getUser();
                // The dialog and its texts are created only once. The callback is replaced below
                // on every click, so it captures the current user and the tapped view.
                if (cancelFollowConfirmDialog == null) {
                    cancelFollowConfirmDialog = new WtAlertDialog(mContext);
                    cancelFollowConfirmDialog.mContent = mContext.getString(R.string.wtuser_are_you_sure_cancel_follow);
                    cancelFollowConfirmDialog.mButtonYes = mContext.getString(R.string.wtcore_confirm);
                    cancelFollowConfirmDialog.mButtonNo = mContext.getString(R.string.wtcore_cancel);
                }

                cancelFollowConfirmDialog.mCallback = new ICallback() {
                    @Override
                    public void run(int code, String msg, Object data) {
                        switch (code) {
                            // Only code 1 from the dialog (confirm) acts. Any other code leaves
                            // the state unchanged.
                            case 1: {
                                //确认取消关注
                                CrashUtil.setFollowUserState(user, false);
                                setFollowUserStatus(user, (ImageView) view);
                                CrashUtil.requestUnFollowUser(user, new ICallback() {
                                    @Override
                                    public void run(int code, String msg, Object data) {
                                        // Any code other than 1 counts as failure. The followed
                                        // state is restored, and notifyDataSetChanged rebinds the
                                        // rows so setFollowUserStatus redraws the icon.
                                        if (code != 1) {
                                            JSONUtil.show("取消关注失败！");
                                            CrashUtil.setFollowUserState(user, true);
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                                break;
                            }
                        }
                    }
                };
                cancelFollowConfirmDialog.show();
            } else {
                final WtUser user = messageBean.getUser();

                // Logs the follow click with scene "13" and the user's uhid before the state
                // changes.
                EventUtil.onEventExtra("st_atn_clk",  EventUtil.getSceneUidExt("13", user.getUhid()));
                CrashUtil.setFollowUserState(user, true);
                setFollowUserStatus(user, (ImageView) view);
                CrashUtil.requestFollowUser(user, new ICallback() {
                    @Override
                    public void run(int code, String msg, Object data) {
                        if (code != 1) {
                            // A failure message equal to "T.1098" (case-insensitive) gets its own
                            // string. Every other failure gets the generic follow-failed string.
                            if(!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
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
        }

    }

    /**
     * Shared by all rows of this adapter, and null until the first tap on a followed user.
     */
    public WtAlertDialog cancelFollowConfirmDialog;
    /**
     * Followed and also a fan gives the mutual icon, followed only gives the followed icon, and
     * anything else gives the follow icon. For example, a user you follow who also follows you
     * shows wtcore_user_follow_each_other.
     */
    public final void setFollowUserStatus(WtUser user, ImageView imageView) {
        if(CrashUtil.isFollowed(user)) {
            if (CrashUtil.isFans(user)) {
                imageView.setImageResource(R.drawable.wtcore_user_follow_each_other);
            } else {
                imageView.setImageResource(R.drawable.wtcore_user_followed);
            }
        } else {
            imageView.setImageResource(R.drawable.wtcore_user_follow);
        }
    }

    /**
     * Views of one inflated row, kept in the row's tag.
     */
    private class ViewHolder {
        public RoundStrokeImageView userAvatar;
        public TextView userName;
        public TextView extra;
        public ImageView userRelation;
    }
}
