package com.elbebex.module.chat.adpter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.adpter.model.ChatMessageAdapterModel;
import com.elbebex.module.chat.model.FixedMsgModel;
import com.elbebex.module.chat.widget.SayHelloView;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.ArrayList;

/**
 * Rows of the old session list (ChatMessageFragment), by ChatMessageAdapterModel's view types:
 * 0 a fixed entry, 1 a session, 3 the offline bar, 4 the title, 5 the greetings (SayHelloView),
 * 6 the open-notifications entry.
 */
public class ChatMessageAdapter extends WtBaseAdapter<ChatMessageAdapterModel> {

    public ChatMessageAdapter(Context context, ChatMessageAdapterModel adapterModel) {
        super(context, adapterModel);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 7;
    }

    /** The session at the position, or null when the row holds none. */
    public ChatSession getChatSessionModel(int position) {
        Object obj = getItem(position);
        if (obj instanceof BaseListItem) {
            BaseEntity entity = ((BaseListItem) obj).getEntity();
            if (entity instanceof ChatSession) {
                return (ChatSession) entity;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 5) {
            SayHelloView sayHelloView = convertView instanceof SayHelloView ? (SayHelloView) convertView : new SayHelloView(mContext);
            sayHelloView.setData(ChatSessionManager.getInstance().mSayHelloShowList);
            return sayHelloView;
        }
        if (convertView == null) {
            int layout = type == 3 ? R.layout.wtchat_message_net_error_item
                    : type == 4 ? R.layout.wtchat_message_title_item
                    : type == 6 ? R.layout.wtchat_message_open_notice_item
                    : R.layout.wtchat_message_item;
            convertView = mLayoutInflater.inflate(layout, parent, false);
        }
        convertView.setOnClickListener(new ClickListener(position));
        if (type == 0) {
            FixedMsgModel fixed = (FixedMsgModel) getItem(position);
            ((ImageView) convertView.findViewById(R.id.userAvatar)).setImageResource(fixed.getMsgImageRes());
            ((TextView) convertView.findViewById(R.id.msgTitle)).setText(fixed.getMsgTitle());
            convertView.findViewById(R.id.msgSubTitle).setVisibility(View.GONE);
            convertView.findViewById(R.id.msgTime).setVisibility(View.GONE);
            setUnread((TextView) convertView.findViewById(R.id.msgUnread), fixed.getUnreadCount());
        } else if (type == 1) {
            convertView.setOnLongClickListener(new LongClickListener(position));
            ChatSession session = getChatSessionModel(position);
            WtChat chat = session == null ? null : session.getChatObject();
            ChatMsgModel last = session == null ? null : session.getLastChatMsg();
            ImageLoaderUtil.loadCircleAvatar(mContext, (ImageView) convertView.findViewById(R.id.userAvatar),
                    chat == null ? null : chat.getChatAvatar());
            ((TextView) convertView.findViewById(R.id.msgTitle)).setText(chat == null ? "" : chat.getChatTitle());
            TextView subTitle = (TextView) convertView.findViewById(R.id.msgSubTitle);
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(last == null ? "" : last.getMsgContent());
            TextView time = (TextView) convertView.findViewById(R.id.msgTime);
            time.setVisibility(last == null ? View.GONE : View.VISIBLE);
            time.setText(last == null ? "" : TimeUtil.getDisplayTime(last.getMsgCreateTimes() != 0 ? last.getMsgCreateTimes() : last.getMsgUpdateTimes()));
            setUnread((TextView) convertView.findViewById(R.id.msgUnread), session == null ? 0 : session.getUnreadCount());
        }
        return convertView;
    }

    private void setUnread(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** v may be null (ChatMessageFragment.gotoSchemeTarget opens a fixed entry by position). */
    @Override
    public void onViewClick(View v, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            // the fixed entry "7" sums the interaction badges: it opens the interaction list (type 6)
            IntentUtil.gotoMessageListWithCommentActivity(mContext, 6);
        } else if (type == 1) {
            ChatSession session = getChatSessionModel(position);
            if (session != null && session.getChatObject() != null) {
                IntentUtil.gotoChatActivity(mContext, session.getChatObject());
            }
        } else if (type == 6) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", mContext.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onViewLongClick(View v, int position) {
        final ChatSession session = getChatSessionModel(position);
        if (session == null) {
            return;
        }
        WtMenuDialog menuDialog = new WtMenuDialog(mContext);
        ArrayList<WtMenuDialog.MenuItem> menus = new ArrayList<>();
        menus.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_delete)));
        menuDialog.mMenuList = menus;
        menuDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog dialog, int menuIndex, int itemIndex) {
                if (menuIndex == 0) {
                    ChatSessionManager.getInstance().deleteChatSession(session.getChatId());
                }
            }
        };
        menuDialog.show();
    }
}
