package com.elbebex.wtchat.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetSessionListTask;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.taichi.helper.TaichiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sessions of the old server chat, kept in the chat database (TaichiHelper) and loaded page by
 * page through GetSessionListTask. mShowList holds the sessions in list order (pinned first, then
 * newest message first), mSayHelloShowList the greeting sessions not answered yet; every change is
 * told to mListener on the main thread and refreshes the message tab's dot.
 */
public class ChatSessionManager {
    private static ChatSessionManager sInstance;

    public final Map<String, BaseListItem<ChatSession>> mSessionMap = new LinkedHashMap<>();
    public List<BaseListItem<ChatSession>> mShowList = new ArrayList<>();
    public List<BaseListItem<ChatSession>> mSayHelloShowList = new ArrayList<>();
    public int mUnreadCount;
    public SessionChangeListener mListener;
    /** The progress dialog of a history clear, closed when DeleteRecordCallback runs. */
    public WtLoadingDialog mClearRecordProgressDialog;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface SessionChangeListener {
        /** The session list and the greeting list (SayHelloActivity shows the second). */
        void onChangeSessionList(List<BaseListItem<ChatSession>> showList, List<BaseListItem<ChatSession>> sayHelloList);
    }

    public static synchronized ChatSessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new ChatSessionManager();
        }
        return sInstance;
    }

    public void initDatas() {
        initDatas(null);
    }

    /** Reloads the first page of sessions; callback gets the task's code once the list is rebuilt. */
    public void initDatas(final ICallback callback) {
        GetSessionListTask.getGetChatSessionMap(new ICallback() {
            @Override
            public void run(int code, String msg, Object data) {
                if (data instanceof Map) {
                    synchronized (ChatSessionManager.this) {
                        mSessionMap.clear();
                    }
                    putAll(data);
                }
                notifySessionChanged();
                if (callback != null) {
                    callback.run(code, msg, data);
                }
            }
        }, 0L);
    }

    public void refreshDatas() {
        initDatas(null);
    }

    /** A page of older sessions (GetSessionListTask's answer) joins the list. */
    public class SessionPageCallback implements ICallback {
        @Override
        public void run(int code, String msg, Object data) {
            putAll(data);
            notifySessionChanged();
        }
    }

    /** Closes the clear-history progress dialog once the server delete has answered. */
    public class DeleteRecordCallback implements ICallback {
        @Override
        public void run(int code, String msg, Object data) {
            if (mClearRecordProgressDialog != null) {
                mClearRecordProgressDialog.dismiss();
                mClearRecordProgressDialog = null;
            }
            notifySessionChanged();
        }
    }

    /** Brings the user GetSimpleUserInfoTask answered into the session with that user. */
    public class UserInfoCallback implements ICallback {
        @Override
        public void run(int code, String msg, Object data) {
            if (code == 1 && data instanceof WtUser) {
                WtUser user = (WtUser) data;
                ChatSession session = getChatSession(user.getUhid());
                if (session != null) {
                    session.setChatObject(new WtChat(user));
                    updateSession(session);
                }
                notifySessionChanged();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized void putAll(Object data) {
        if (data instanceof Map) {
            mSessionMap.putAll((Map<String, BaseListItem<ChatSession>>) data);
        }
    }

    /** Marks the shown list as complete: no older page is asked for. */
    public synchronized void setListEnd() {
        for (BaseListItem<ChatSession> item : mShowList) {
            item.setEnd(true);
        }
    }

    public synchronized ChatSession getChatSession(String chatId) {
        BaseListItem<ChatSession> item = chatId == null ? null : mSessionMap.get(chatId);
        return item == null ? null : item.getEntity();
    }

    /** Stores the session and puts it in the list (replacing the one with its chat id). */
    public void updateSession(ChatSession session) {
        if (session == null || TextUtils.isEmpty(session.getChatId())) {
            return;
        }
        synchronized (this) {
            BaseListItem<ChatSession> item = mSessionMap.get(session.getChatId());
            if (item == null) {
                item = new BaseListItem<>();
                mSessionMap.put(session.getChatId(), item);
            }
            item.setEntity(session);
        }
        TaichiHelper.updateChatSession(session);
    }

    /** Opens a session with the chat if there is none, with the chat's last stored message. */
    public void newChatSession(WtChat chat) {
        if (chat == null || TextUtils.isEmpty(chat.getChatId())) {
            return;
        }
        ChatSession session = getChatSession(chat.getChatId());
        if (session != null) {
            // already open: SayHelloActivity calls this from its listener for every greeting
            session.setChatObject(chat);
            return;
        }
        ChatMsgModel last = TaichiHelper.getChatLastMsg(chat.getChatId());
        if (last != null) {
            session = ChatSession.newChatSession(chat, last);
        } else {
            // a chat with no message yet (ChatSession.newChatSession needs one)
            session = new ChatSession();
            session.setChatObject(chat);
        }
        updateSession(session);
        notifySessionChanged();
    }

    /** A message arrived or was sent in a chat: its session gets it as the last message. */
    public void receiveNewMsg(ChatSession session, boolean notify) {
        if (session == null) {
            return;
        }
        ChatSession existing = getChatSession(session.getChatId());
        if (existing != null) {
            existing.setLastChatMsg(session.getLastChatMsg());
            session = existing;
        }
        updateSession(session);
        if (notify) {
            notifySessionChanged();
        }
    }

    public void refreshLastMsg(WtChat chat, ChatMsgModel lastMsg) {
        ChatSession session = chat == null ? null : getChatSession(chat.getChatId());
        if (session != null) {
            session.setLastChatMsg(lastMsg);
            updateSession(session);
            notifySessionChanged();
        }
    }

    public void clearChatUnread(WtChat chat) {
        ChatSession session = chat == null ? null : getChatSession(chat.getChatId());
        if (session != null && session.getUnreadCount() != 0) {
            session.setUnreadCount(0);
            updateSession(session);
            notifySessionChanged();
        }
    }

    public void deleteChatSession(String chatId) {
        BaseListItem<ChatSession> item;
        synchronized (this) {
            item = chatId == null ? null : mSessionMap.remove(chatId);
        }
        if (item != null && item.getEntity() != null) {
            TaichiHelper.deleteChatSession(item.getEntity());
        }
        notifySessionChanged();
    }

    /** Blacklist state 1 (blocked) or 0 for the chat's session. */
    public void setChatToBlackList(WtChat chat, boolean black) {
        ChatSession session = chat == null ? null : getChatSession(chat.getChatId());
        if (session != null) {
            session.setChatBlacklistStatus(black ? 1 : 0);
            updateSession(session);
            notifySessionChanged();
        }
    }

    /** Drops the messages a search attached to the sessions. */
    public synchronized void clearSearchHistory() {
        for (BaseListItem<ChatSession> item : mSessionMap.values()) {
            if (item.getEntity() != null) {
                item.getEntity().setChatMsgModelList(null);
            }
        }
    }

    /** Rebuilds the shown lists and the unread count, then tells the listener and the tab dot. */
    public void notifySessionChanged() {
        final List<BaseListItem<ChatSession>> showList = new ArrayList<>();
        final List<BaseListItem<ChatSession>> sayHello = new ArrayList<>();
        int unread = 0;
        synchronized (this) {
            for (BaseListItem<ChatSession> item : mSessionMap.values()) {
                ChatSession session = item.getEntity();
                if (session == null) {
                    continue;
                }
                unread += Math.max(0, session.getUnreadCount());
                if (session.isChatSayHelloStatus()) {
                    sayHello.add(item);
                } else {
                    showList.add(item);
                }
            }
        }
        Collections.sort(showList, ORDER);
        Collections.sort(sayHello, ORDER);
        mShowList = showList;
        mSayHelloShowList = sayHello;
        mUnreadCount = unread;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onChangeSessionList(showList, sayHello);
                }
                // the tab dot directly: 12101 is the logout message (UserApp logs out on it)
                MessageBadgeManager.getInstance().updateRedCount();
            }
        });
    }

    /** Pinned sessions first (the latest pin first), then the newest last message first. */
    private static final Comparator<BaseListItem<ChatSession>> ORDER = new Comparator<BaseListItem<ChatSession>>() {
        @Override
        public int compare(BaseListItem<ChatSession> a, BaseListItem<ChatSession> b) {
            ChatSession x = a.getEntity();
            ChatSession y = b.getEntity();
            if (x.getChatPriority() != y.getChatPriority()) {
                return y.getChatPriority() - x.getChatPriority();
            }
            if (x.getChatPriorityTimeStamp() != y.getChatPriorityTimeStamp()) {
                return Long.compare(y.getChatPriorityTimeStamp(), x.getChatPriorityTimeStamp());
            }
            return Long.compare(time(y), time(x));
        }
    };

    private static long time(ChatSession session) {
        ChatMsgModel last = session.getLastChatMsg();
        // the stored last message carries its create time (TaichiHelper's last_msg_time)
        return last == null ? 0 : last.getMsgCreateTimes() != 0 ? last.getMsgCreateTimes() : last.getMsgUpdateTimes();
    }
}
