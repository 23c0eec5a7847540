package com.elbebex.module.core.message;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unread message counts behind the message tab's badge: one MessageModel per kind ("0" friend
 * requests, "1" likes, "2" comments and mentions, "3" system notices, "4" assistant), the count
 * last pushed by the server, and the chat counts that listeners report. Each recount sets the
 * message tab dot.
 */
public class MessageBadgeManager {

    /**
     * Reports the unread chat messages it keeps.
     */
    public interface UpdateMessageRedCountListener {
        int onGetUnreadMessageCount();
    }

    public static MessageBadgeManager sInstance;

    public final Map<String, MessageModel> mMessages = new HashMap<String, MessageModel>();
    public final List<UpdateMessageRedCountListener> mListeners = new ArrayList<UpdateMessageRedCountListener>();
    public int mPushUnreadCount;

    public static synchronized MessageBadgeManager getInstance() {
        if (sInstance == null) {
            sInstance = new MessageBadgeManager();
        }
        return sInstance;
    }

    public synchronized MessageModel getMessage(String type) {
        MessageModel model = mMessages.get(type);
        if (model == null) {
            model = new MessageModel(type);
            mMessages.put(type, model);
        }
        return model;
    }

    public synchronized void addUpdateMessageRedCountListener(UpdateMessageRedCountListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * The unread count the push channel reported.
     */
    public void updateRedCount(int count) {
        mPushUnreadCount = count;
        updateRedCount();
    }

    /**
     * Recounts and sets the message tab dot.
     */
    public void updateRedCount() {
        ContentJobSchedulerHelper.updateTabDot(getTotalUnreadCount(), "tab_tag_msg");
    }

    public synchronized int getTotalUnreadCount() {
        int total = mPushUnreadCount;
        for (MessageModel model : mMessages.values()) {
            total += Math.max(0, model.getUnreadCount());
        }
        for (UpdateMessageRedCountListener listener : mListeners) {
            total += Math.max(0, listener.onGetUnreadMessageCount());
        }
        return total;
    }

    public void refreshMessageBadge() {
        refreshMessageBadge(null);
    }

    /**
     * Recounts the badge, then tells callback (result 1).
     */
    public void refreshMessageBadge(ICallback callback) {
        updateRedCount();
        if (callback != null) {
            callback.run(1, null, null);
        }
    }

    /**
     * A user signed in: the previous user's counts are dropped.
     */
    public synchronized void userLogin() {
        mMessages.clear();
        mPushUnreadCount = 0;
        updateRedCount();
    }
}
