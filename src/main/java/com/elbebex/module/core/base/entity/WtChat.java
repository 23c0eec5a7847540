package com.elbebex.module.core.base.entity;

import android.text.TextUtils;

/**
 * Represents a chat target that is either a single user or a group. The accessors check chatUser
 * first and fall back to chatGroup, so when both are set the user wins for id, title and avatar.
 * isSameChat compares chats by that id plus their kind. The factory methods build user chats only.
 */
public class WtChat extends BaseEntity {
    public static final long serialVersionUID = -4938612781971767608L;

    /**
     * 判断是否两个Chat属于同一个聊天会话
     */
    public static final boolean isSameChat(WtChat chat1, WtChat chat2) {
        // A null argument never matches, even when both are null.
        if (chat1 == null || chat2 == null) {
            return false;
        }
        if (chat1 == chat2) {
            return true;
        }
        // Ids match through TextUtils.equals, which treats two nulls as equal, and both chats must
        // be single or both group. A user chat and a group chat with the same id "7" differ, while
        // a chat with both fields set counts as either kind.
        return TextUtils.equals(chat1.getChatId(), chat2.getChatId())
                && ((chat1.isSingleChat() && chat2.isSingleChat()) || (chat1.isGroupChat() && chat2
                .isGroupChat()));
    }

    /**
     * 创建一个单聊Chat
     */
    public static final WtChat newChat(String chatId) {
        return newChat(WtUser.newSimpleUser(chatId));
    }

    /**
     * 创建一个单聊Chat
     */
    public static final WtChat newChat(WtUser chatUser) {
        return new WtChat(chatUser);
    }

    public WtGroup chatGroup;
    public WtUser chatUser;

    /**
     * Only chatUser is set, so chatGroup starts null and isGroupChat is false until setChatGroup
     * is called.
     */
    public WtChat(WtUser chatUser) {
        this.chatUser = chatUser;
    }

    /**
     * User first, then group, else null. When both are set the group's image is never returned.
     */
    public String getChatAvatar() {
        if (chatUser != null) {
            return chatUser.getUserAvatar();
        }
        if (chatGroup != null) {
            return chatGroup.getGroupHeadImage();
        }
        return null;
    }

    public WtGroup getChatGroup() {
        return chatGroup;
    }

    public String getChatId() {
        if (chatUser != null) {
            return chatUser.getUhid();
        }
        if (chatGroup != null) {
            return chatGroup.getGroupId();
        }
        return null;
    }

    public String getChatTitle() {
        if (chatUser != null) {
            return chatUser.getUserName();
        }
        if (chatGroup != null) {
            return chatGroup.getGroupName();
        }
        return null;
    }

    public WtUser getChatUser() {
        return chatUser;
    }

    public boolean isGroupChat() {
        return chatGroup != null;
    }

    public boolean isSingleChat() {
        return chatUser != null;
    }

    /**
     * Checks only chatUser, so a chat holding only a group reports invalid.
     */
    public boolean isValid() {
        return chatUser != null;
    }

    public void setChatGroup(WtGroup chatGroup) {
        this.chatGroup = chatGroup;
    }

    public void setChatUser(WtUser chatUser) {
        this.chatUser = chatUser;
    }
}
