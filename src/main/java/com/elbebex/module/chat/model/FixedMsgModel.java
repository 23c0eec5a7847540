package com.elbebex.module.chat.model;

import com.elbebex.module.core.base.entity.BaseEntity;

/**
 * A fixed entry at the top of the old session list (ChatMessageAdapterModel.mFixedList): its
 * message type id, title, icon and unread count.
 */
public class FixedMsgModel extends BaseEntity {

    public String msgId;
    public String msgTitle;
    public int msgImageRes;
    public int unreadCount;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public int getMsgImageRes() {
        return msgImageRes;
    }

    public void setMsgImageRes(int msgImageRes) {
        this.msgImageRes = msgImageRes;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
