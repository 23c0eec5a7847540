/*
 * Binds a list of chat sessions to rows, each showing the other user's avatar, name, message time,
 * last message, online dot, distance and a follow button. getChatSessionModel turns a position
 * into a ChatSession, which getView, onViewClick and onViewLongClick all use. getView gives every
 * row click listeners built with its position, and the overridden onViewClick and onViewLongClick
 * handle them, telling the tapped view apart by its id. The session's follow flag is the state
 * shared between binding and clicks: a follow tap sets it before the request returns and resets it
 * on failure. A long press builds a delete/report menu and stores it in mReportMenuDialog.
 */
package com.elbebex.module.chat.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.model.SayHelloAdapterModel;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;

public class SayHelloAdapter extends WtBaseAdapter<SayHelloAdapterModel> {

    public WtMenuDialog mReportMenuDialog;

    public SayHelloAdapter(Context context, SayHelloAdapterModel adapterModel){
        super(context,adapterModel);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    /**
     * Returns null when there is no adapter model, the item is not a BaseListItem, or its entity
     * is not a ChatSession, so callers must expect null.
     */
    public ChatSession getChatSessionModel(int position){

        Object obj = null;
        if(mAdapterModel != null){
            obj =  mAdapterModel.getItem(position);
        }

        if(obj instanceof BaseListItem){
            BaseEntity baseEntity = ((BaseListItem) obj).getEntity();
            if(baseEntity instanceof ChatSession){
                return (ChatSession) baseEntity;
            }
        }
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in the view tag, so the findViewById lookups run
        // only when a row is first inflated.
        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = mLayoutInflater.inflate(R.layout.wtchat_say_hello_item, null);

            viewHolder.userAvatar = (RoundStrokeImageView) convertView.findViewById(R.id.user_avatar);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.user_name);
            viewHolder.sendTime = (TextView) convertView.findViewById(R.id.send_time);
            viewHolder.userDistance = (TextView) convertView.findViewById(R.id.user_distance);
            viewHolder.followBtn = (TextView) convertView.findViewById(R.id.follow_btn);
            viewHolder.sayHelloContent = (TextView) convertView.findViewById(R.id.say_hello_content);
            viewHolder.responseBtn = (TextView) convertView.findViewById(R.id.response_btn);

            viewHolder.contentView = (RelativeLayout) convertView.findViewById(R.id.content_view);
            viewHolder.onlineStatus = (ImageView) convertView.findViewById(R.id.online_status);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // One listener serves the row, content area, follow button, avatar and name; onViewClick
        // tells them apart by view id.
        BaseAdapter.ClickListener clickListener = new BaseAdapter.ClickListener(position);

        convertView.setOnClickListener(clickListener);
        // Only the whole row gets a long-click listener, which leads to the delete/report menu.
        convertView.setOnLongClickListener(new BaseAdapter.LongClickListener(position));
        viewHolder.contentView.setOnClickListener(clickListener);

        viewHolder.followBtn.setOnClickListener(clickListener);

        viewHolder.userAvatar.setOnClickListener(clickListener);
        viewHolder.userName.setOnClickListener(clickListener);

        // The session can be null, and a session can lack a last message; an empty ChatMsgModel
        // stands in so later reads of time and content need no null checks.
        final ChatSession itemModel = getChatSessionModel(position) ;
        ChatMsgModel chatMsgModel ;
        if(itemModel != null && itemModel.getLastChatMsg() != null){
            chatMsgModel = itemModel.getLastChatMsg();
        }else{
            chatMsgModel = new ChatMsgModel();
        }
        // Row fields are filled from the session's chat user, and cleared when there is none.
        if (itemModel != null && itemModel.getChatObject() != null &&
                itemModel.getChatObject().getChatUser() != null) {
            WtUser wtUser = itemModel.getChatObject().getChatUser();

            ImageLoaderUtil.loadCircleAvatar(mContext, viewHolder.userAvatar, wtUser.getUserAvatar());
            viewHolder.userName.setText(wtUser.getUserName());

            // A create time of 0 means unset, so the update time is shown instead; with create 0
            // and update 1700, the row shows the display time for 1700.
            if(chatMsgModel.getMsgCreateTimes() == 0){
                viewHolder.sendTime.setText(TimeUtil.getDisplayTime(chatMsgModel.getMsgUpdateTimes()));
            }else {
                viewHolder.sendTime.setText(TimeUtil.getDisplayTime(chatMsgModel.getMsgCreateTimes()));
            }

            // Joins the user name and the last message content with a full-width colon.
            viewHolder.sayHelloContent.setText(wtUser.getUserName() + "：" + chatMsgModel.getMsgContent());

            // The green dot shows only when an online model exists and its status equals 1;
            // anything else hides it.
            viewHolder.onlineStatus.setVisibility((
                    wtUser.getUserOnlineModel() != null && wtUser.getUserOnlineModel().getOnline_status() == 1)
                    ? View.VISIBLE : View.GONE);

            if (wtUser.getUserOnlineModel() != null && !TextUtils.isEmpty(wtUser.getUserOnlineModel().getDistance())) {
                String distance = wtUser.getUserOnlineModel().getDistance();
                // The distance string must be numeric, since a non-numeric value makes parseDouble
                // throw NumberFormatException.
                double distanceKm = Double.parseDouble(wtUser.getUserOnlineModel().getDistance());
                // Near-zero values give an empty but still visible label, values up to 1 give the
                // fixed within-1km label, and larger ones add a "km" suffix; "3.2" becomes
                // "3.2km".
                if (distanceKm < 0.0000000001) {
                    distance = "";
                } else if (distanceKm <= 1) {
                    distance = "1km以内";
                } else {
                    distance += "km";
                }
                viewHolder.userDistance.setText(distance);
                viewHolder.userDistance.setVisibility(View.VISIBLE);
            } else {
                viewHolder.userDistance.setVisibility(View.GONE);
            }

            // The button is hidden once the session is marked as followed, including right after
            // the optimistic update in onViewClick.
            if(itemModel.isFollow()){
                viewHolder.followBtn.setVisibility(View.GONE);
            }else{
                viewHolder.followBtn.setVisibility(View.VISIBLE);
            }

        } else {
            // A recycled row would otherwise keep the previous session's avatar, text and buttons,
            // so every field is cleared when no chat user exists.
            viewHolder.userAvatar.setImageDrawable(null);
            viewHolder.userName.setText("");
            viewHolder.sendTime.setText("");
            viewHolder.sayHelloContent.setText("");
            viewHolder.onlineStatus.setVisibility(View.GONE);
            viewHolder.userDistance.setVisibility(View.GONE);
            viewHolder.followBtn.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onViewLongClick(View v, final int position) {

        final ChatSession remindModel = getChatSessionModel(position);
        // Each long press builds a new dialog and replaces the reference held in
        // mReportMenuDialog.
        mReportMenuDialog = new WtMenuDialog(mContext);
        ArrayList<WtMenuDialog.MenuItem> reportMenus = new ArrayList<>();
        reportMenus.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
        reportMenus.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));

        mReportMenuDialog.mMenuList = reportMenus;
        // If the dialog already has a menu adapter, it is told to reload so it shows the newly
        // assigned list.
        android.widget.BaseAdapter menuAdapter = mReportMenuDialog.mMenuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
        mReportMenuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {

            @Override
            public void onItemClick(WtMenuDialog dialog, int MenuIndex, int itemIndex) {

                // The menu index matches the ids given above: 0 deletes the session by its chat
                // id, and 1 logs a report event and shows a confirmation message.
                if (MenuIndex == 0) {
                    ChatSessionManager.getInstance().deleteChatSession(remindModel.getChatId());
                } else if (MenuIndex == 1) {
                    // 事件：点击举报
                    EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt("33"));
                    JSONUtil.show(mContext.getString(R.string.wtcore_report_done));
                }
                // Session listeners are notified after either choice, so the list can refresh
                // after a delete.
                ChatSessionManager.getInstance().notifySessionChanged();
            }
        };

        mReportMenuDialog.show();
    }

    @Override
    public void onViewClick(View v, final int position) {
        final ChatSession itemModel = getChatSessionModel(position) ;
        // A tap on the content area logs an event and opens the chat for this session's chat
        // object.
        if (v.getId() == R.id.content_view) {

            //事件：点击进入聊天
            EventUtil.onEventExtra("st_dial_btn_clk",
                    EventUtil.getSceneTargetExt(
                            "33"
                            , itemModel.getChatObject().getChatUser().getUhid()));

            IntentUtil.gotoChatActivity(mContext, itemModel.getChatObject());
        } else if (v.getId() == R.id.follow_btn) {
            // 事件：点击关注
            EventUtil.onEventExtra("st_atn_clk",
                    EventUtil.getSceneUidExt(
                            "33",
                            itemModel.getChatObject().getChatUser().getUhid())
            );
            // The button is hidden and the session marked as followed before the request ends, so
            // the row updates at once.
            v.setVisibility(View.GONE);
            itemModel.setFollow(true);
            FollowUserTask.followUser(itemModel.getChatObject().getChatUser().getUhid(), new ICallback() {

                @Override
                public void run(int retCode, String message, Object obj) {
                    // A return code of 1 counts as success; any other code undoes the flag and
                    // rebinds so getView shows the button again.
                    if (retCode != 1) {
                        itemModel.setFollow(false);
                        SayHelloAdapter.this.notifyDataSetChanged();
                        // The message code "T.1098" picks a separate notice string; other failures
                        // get the generic follow-failed string.
                        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                            JSONUtil.show(com.elbebex.module.user.R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(com.elbebex.module.user.R.string.topic_string_follow_user_failed);
                        }
                    } else {
                        JSONUtil.show(com.elbebex.module.user.R.string.wtuser_is_followed_other);
                        SayHelloAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }else if (v.getId() == R.id.user_name || v.getId() == R.id.user_avatar) {
            // A tap on the name or the avatar opens that chat user's home page.
            IntentUtil.gotoUserHomePage(mContext, itemModel.getChatObject().getChatUser());
        }

    }

    /**
     * Holds the row's looked-up child views, stored in the row's tag so getView can reuse them.
     */
    public class ViewHolder {

        // 用户头像
        public RoundStrokeImageView userAvatar;

        public TextView userName;

        public TextView sendTime;

        public TextView userDistance;

        public TextView followBtn;

        public TextView sayHelloContent;
        public TextView responseBtn;
        public RelativeLayout contentView;
        public ImageView onlineStatus;

    }
}
