package com.elbebex.module.core.message;

/**
 * Unread state of one kind of message: how many are unread, and the time and text of the latest.
 */
public class MessageModel {

    public String type;
    public int unreadCount;
    public long messageTime;
    public String messageContent;

    public MessageModel(String type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
