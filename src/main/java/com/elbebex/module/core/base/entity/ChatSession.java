/*
 * Models one conversation entry: the chat target, the last message, pin state and pin time, unread
 * count, follow and say-hello state, a draft, blacklist status and an optional message list. Three
 * static factories build a session from a user, a chat id or a chat object. The first two convert
 * their argument with WtChat.newChat and delegate to the third. The third sets the last message
 * and target, and starts the unread count at 1 when the last message's owner differs from its
 * sender.
 */
package com.elbebex.module.core.base.entity;

import android.text.TextUtils;

import java.util.List;

/**
 *
 *
 * 聊天会话
 */
public class ChatSession extends BaseEntity
{

    /**
     * Fixed serial id for Java serialization; changing it breaks deserialization of stored
     * sessions.
     */
    public static final long serialVersionUID = -4938612781971767609L;
    /**
     * 会话聊天对象
     */
    public WtChat chatObject;

    /**
     * 最后一条消息
     */
    public ChatMsgModel lastChatMsg;


    /**
     * 置顶时间轴
     */
    public long chatPriorityTimeStamp;

    /**
     * 会话是否置顶,0正常，1置顶
     */
    public int chatPriority;


    /**
     * 会话未读数
     */
    public int unreadCount;

    /**
     * 是否关注
     */
    public boolean isFollow;

    /**
     * 聊天打招呼状态
     */
    public boolean chatSayHelloStatus;

    /**
     * 聊天对方打招呼消息回复的时间戳
     */
    public long chatSayHelloResponseTimeStamp;

    /**
     * 会话草稿
     */
    public String draftText;

    /**
     * 会话草稿时间轴
     */
    public long draftTimeStamp;


    /**
     * 标识是否是黑名单关系
     */
    public int chatBlacklistStatus;

    /**
     * 会话的消息列表
     */
    public List<ChatMsgModel> chatMsgModelList;

    /**
     * 根据user创建chat session
     * @param wtUser
     * @param lastMsgModel
     * @return
     */
    public static final ChatSession newChatSession(WtUser wtUser, ChatMsgModel lastMsgModel) {
        // Builds the chat target from the user, then follows the same unread rule as the
        // chat-object factory.
        return newChatSession(WtChat.newChat(wtUser), lastMsgModel);
    }

    /**
     * 根据chatid创建chat session
     * @param chatId
     * @param lastMsgModel
     * @return
     */
    public static final ChatSession newChatSession(String chatId, ChatMsgModel lastMsgModel) {
        // Builds the chat target from a bare chat id, then delegates to the chat-object factory.
        return newChatSession(WtChat.newChat(chatId), lastMsgModel);
    }

    /**
     * 根据chat object创建chat session
     * @param chatObject
     * @param lastMsgModel
     * @return
     */
    public static final ChatSession newChatSession(WtChat chatObject, ChatMsgModel lastMsgModel) {
        // lastMsgModel must not be null; the owner lookup below dereferences it. The unread count
        // comes from the owner and sender ids. With owner A and sender B the message came from the
        // other side, so the count becomes 1. With owner A and sender A the message is one's own,
        // so the count stays at 0.
        ChatSession session = new ChatSession();
        session.setLastChatMsg(lastMsgModel);
        session.setChatObject(chatObject);
        if (!TextUtils.equals(lastMsgModel.getMsgOwnerUHID(), lastMsgModel.getMsgSendUHID())) {
            session.setUnreadCount(1);
        }

        return session;
    }
    /**
     * 返回本会话的chat id
     * @return
     */
    public String getChatId() {
        // Returns null when no chat object is set, unlike ChatMsgModel's id getters, which fall
        // back to an empty string.
        if (chatObject != null) {
            return chatObject.getChatId();
        }

        return null;
    }


    public WtChat getChatObject()
    {
        return chatObject;
    }


    public void setChatObject(WtChat chatObject)
    {
        this.chatObject = chatObject;
    }


    public ChatMsgModel getLastChatMsg()
    {
        return lastChatMsg;
    }


    public void setLastChatMsg(ChatMsgModel lastChatMsg)
    {
        this.lastChatMsg = lastChatMsg;
    }


    public long getChatPriorityTimeStamp()
    {
        return chatPriorityTimeStamp;
    }


    public void setChatPriorityTimeStamp(long chatPriorityTimeStamp)
    {
        this.chatPriorityTimeStamp = chatPriorityTimeStamp;
    }


    /**
     * 0 means a normal session and 1 means pinned; the setter accepts any int.
     */
    public int getChatPriority()
    {
        return chatPriority;
    }


    public void setChatPriority(int chatPriority)
    {
        this.chatPriority = chatPriority;
    }


    /**
     * No bounds are kept here; the count is whatever was last set, starting at 0 or 1 from the
     * factory.
     */
    public int getUnreadCount()
    {
        return unreadCount;
    }


    public void setUnreadCount(int unreadCount)
    {
        this.unreadCount = unreadCount;
    }


    public boolean isFollow()
    {
        return isFollow;
    }


    public void setFollow(boolean follow)
    {
        isFollow = follow;
    }


    public boolean isChatSayHelloStatus()
    {
        return chatSayHelloStatus;
    }


    public void setChatSayHelloStatus(boolean chatSayHelloStatus)
    {
        this.chatSayHelloStatus = chatSayHelloStatus;
    }


    public long getChatSayHelloResponseTimeStamp()
    {
        return chatSayHelloResponseTimeStamp;
    }


    public void setChatSayHelloResponseTimeStamp(long chatSayHelloResponseTimeStamp)
    {
        this.chatSayHelloResponseTimeStamp = chatSayHelloResponseTimeStamp;
    }


    public String getDraftText()
    {
        return draftText;
    }


    public void setDraftText(String draftText)
    {
        this.draftText = draftText;
    }


    public long getDraftTimeStamp()
    {
        return draftTimeStamp;
    }


    public void setDraftTimeStamp(long draftTimeStamp)
    {
        this.draftTimeStamp = draftTimeStamp;
    }


    public int getChatBlacklistStatus()
    {
        return chatBlacklistStatus;
    }


    public void setChatBlacklistStatus(int chatBlacklistStatus)
    {
        this.chatBlacklistStatus = chatBlacklistStatus;
    }


    public List<ChatMsgModel> getChatMsgModelList()
    {
        return chatMsgModelList;
    }


    public void setChatMsgModelList(List<ChatMsgModel> chatMsgModelList)
    {
        this.chatMsgModelList = chatMsgModelList;
    }
}
