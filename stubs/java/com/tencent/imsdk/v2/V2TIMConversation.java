// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the one-to-one conversation with one user, with
// its unread count and last message, as the backend replacement keeps it for the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    String userID;
    int unreadCount;
    V2TIMMessage lastMessage;
    long orderKey;

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public long getOrderKey() {
        return orderKey;
    }
}
