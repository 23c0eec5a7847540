/*
 * Models one chat message, with integer code sets for its domain, type, send status and delete
 * flag. A message carries four identities: a local row id, a server sequence, a server id and a
 * client-generated id. Beyond that it holds the sender, the receive target, the owner, the
 * content, image metadata and three timestamps. autoSetUserValue swaps full user objects in for
 * the sender or the single-chat target when their ids match. updateChatData merges a server copy
 * into this instance, copying only the fields the incoming copy actually carries.
 */
package com.elbebex.module.core.base.entity;

import android.text.TextUtils;

/**
 *
 * 聊天消息
 */
public class ChatMsgModel extends BaseEntity
{
    /**
     * 消息属于单聊
     */
    public static final int DOMAIN_SINGLE = 1;

    /**
     * 消息属于群聊
     */
    public static final int DOMAIN_GROUP = 2;

    /***
     * 消息文本类型
     */
    public static final int MSG_TYPE_TEXT = 1;

    /***
     * 消息语音类型
     */
    public static final int MSG_TYPE_VOICE = 2;

    /**
     * 消息视频类型
     */
    public static final int MSG_TYPE_VIDEO = 3;

    /**
     * 消息撤回类型
     */
    public static final int MSG_TYPE_RETRACT = 4;


    /**
     * 消息图片类型
     */
    public static final int MSG_TYPE_IMAGE = 5;


    /**
     * 消息删除类型
     */
    public static final int MSG_TYPE_DELETE = 6;

    /**
     * 发送中
     */
    public static final int MSG_STATUS_SEND_ING = -1;

    /**
     * 发送失败
     */
    public static final int MSG_STATUS_SEND_FAILED = -2;

    /**
     * 被屏蔽
     */
    public static final int MSG_STATUS_SHIELD = -3;

    /**
     * 打招呼被限制
     */
    public static final int MSG_STATUS_SAY_HELLO_LIMIT = -4;

    /**
     * 发送成功的消息提醒，不保存在消息队列
     */
    public static final int Msg_STATUS_SAY_HELLO_TIP = -5;

    /**
     * 消息发送成功
     */
    public static final int MSG_STATUS_SUCCESS = 0;

    /**
     * 消息状态：消息撤回
     */
    public static final int MSG_STATUS_RETRACT = 1;


    /**
     * 单聊，自己删除该消息
     */
    public static final int MSG_DELETE_TRUE = 1;

    /**
     * 正常，默认是0
     */
    public static final int MSG_DELETE_FALSE = 0;


    /**
     * Fixed serial id for Java serialization; changing it breaks deserialization of stored
     * instances.
     */
    public static final long serialVersionUID = -9057206874103236585L;

    /**
     * 消息本地数据ID
     */
    public long id;

    /**
     * 消息服务器数据ID，服务器用于消息同步
     */
    public long msgSequence;

    /**
     * 服务器ID，后台返回，唯一标识服务器消息ID
     */
    public long msgServerId;


    /**
     * 客户端消息id，由前端生成，用于前端区分消息
     * 前后端在消息发送过程中，都要记住这个字段。
     */
    public String msgClientId;


    /**
     * 消息发送方user
     */
    public WtUser msgSendUser;

    /**
     * 消息接收方对象
     */
    public WtChat msgReceiveTarget;

    /**
     * 本消息的归属用户id，因为此消息会在2个人各存一份，为方便处理该字段指定哪个用户的消息
     */
    public String msgOwnerUHID;

    /**
     * 消息内容
     */
    public String msgContent;

    /**
     * 群消息id，如果是单聊则不传
     */
    public String msgGroupId;
    /**
     * 消息所属领域，1：单聊  2：群聊
     */
    public int msgDomain = 1;
    /**
     * 消息类型，取值见 MSG_TYPE_ 常量
     */
    public int msgType = 1;

    /**
     * Server返回消息的发送时间戳（Unix时间戳（单位为毫秒））
     */
    public long msgServerTimes;

    /**
     * 客户端保存下来的消息发送时间
     */
    public long msgCreateTimes;


    /**
     * 客户端保存下来的消息修改时间
     */
    public long msgUpdateTimes;

    /**
     * 发送状态
     */
    public int msgStatus;

    /**
     * 是否选中
     */
    public boolean isSelect;

    /**
     * 消息图片
     */
    public String msgImage;


    /**
     * 图片上传之后的key
     */
    public String msgImageKey;


    /**
     * 图片宽度
     */
    public int msgImageWidth;


    /**
     * 图片高度
     */
    public int msgImageHeight;

    /**
     * 是否是原图 0:非原图 1:是原图
     */
    public int msgOriginalImage;


    /**
     * 图片文件大小，单位byte
     */
    public long msgImageSize;

    /**
     * 原始图片的mime-type
     */
    public String msgImageMimeType;

    /**
     * 图片的缩略图
     */
    public String msgThunbnailImage;

    /**
     * 本地图片
     */
    public String msgLocalImage;

    /**
     * 设置接收用户，自动匹配用户信息
     * @param sender
     * @param receiver
     */
    public void autoSetUserValue(WtUser sender, WtUser receiver) {
        // Each user is matched on its own, so argument order does not decide roles: a user whose
        // id equals the sender id becomes the sender even when passed as receiver. Null arguments
        // are skipped.
        autoSetUserValue(sender);
        autoSetUserValue(receiver);
    }

    public void autoSetUserValue(WtUser user) {
        if (user == null) {
            return;
        }

        // Matching relies on ids already held by msgSendUser or msgReceiveTarget, so this replaces
        // an existing sender with the passed, fuller user object. Because of the else-if, a user
        // matching both sender and target only updates the sender.
        if (TextUtils.equals(user.getUhid(), getMsgSendUHID())) {
            setMsgSendUser(user);
        } else if (msgDomain == DOMAIN_SINGLE
                && TextUtils.equals(user.getUhid(), getMsgReceiveTargetChatId())) {
            // The receive target is replaced only for single chats; for group messages the target
            // is left untouched. The user is wrapped through WtChat.newChat.
            setMsgReceiveTarget(WtChat.newChat(user));
        }
    }

    /**
     * 返回消息发送方UHID
     * @return
     */
    public String getMsgSendUHID() {
        // Returns an empty string rather than null when no sender is set, so callers such as
        // autoSetUserValue and ChatSession can compare without a null check.
        if (msgSendUser != null) {
            return msgSendUser.getUhid();
        }

        return "";
    }

    /**
     * Same empty-string fallback as getMsgSendUHID, applied to the receive target's chat id.
     */
    public String getMsgReceiveTargetChatId() {
        if (msgReceiveTarget != null) {
            return msgReceiveTarget.getChatId();
        }

        return "";
    }


    /**
     * 后台返回消息更新本地数据，只更新基本数据
     */
    public void updateChatData(ChatMsgModel chatMsgModel){
        // Merge rule: numeric fields are copied only when nonzero and references only when
        // non-null, so a sparse server reply never erases local values. For example, a local width
        // of 640 with an incoming width of 0 stays 640. It also means this method can never reset
        // such a field to 0 or null. msgOriginalImage and msgStatus are copied unconditionally,
        // msgLocalImage and isSelect are never touched, and a null argument throws
        // NullPointerException on this first access.
        if(chatMsgModel.id != 0){
            this.id = chatMsgModel.id;
        }


        if(chatMsgModel.msgSequence != 0){
            this.msgSequence = chatMsgModel.msgSequence;
        }

        if(chatMsgModel.msgClientId != null){
            this.msgClientId = chatMsgModel.msgClientId;
        }

        if(chatMsgModel.msgServerId != 0){
            this.msgServerId = chatMsgModel.msgServerId;
        }

        if(chatMsgModel.msgSendUser != null){
            this.msgSendUser = chatMsgModel.msgSendUser;
        }

        if(chatMsgModel.msgReceiveTarget != null){
            this.msgReceiveTarget = chatMsgModel.msgReceiveTarget;
        }

        if(chatMsgModel.msgOwnerUHID != null){
            this.msgOwnerUHID = chatMsgModel.msgOwnerUHID;
        }

        if(chatMsgModel.msgContent != null){
            this.msgContent = chatMsgModel.msgContent;
        }

        if(chatMsgModel.msgGroupId != null){
            this.msgGroupId = chatMsgModel.msgGroupId;
        }

        // A domain of 1 is always copied, including the field default, so an incoming object left
        // at its defaults sets this message to single chat.
        if(chatMsgModel.msgDomain != 0){
            this.msgDomain = chatMsgModel.msgDomain;
        }

        // As with msgDomain, the default of 1 (text) on the incoming object overwrites the local
        // type.
        if(chatMsgModel.msgType != 0){
            this.msgType = chatMsgModel.msgType;
        }

        if(chatMsgModel.msgImage != null){
            this.msgImage = chatMsgModel.msgImage;
        }

        if(chatMsgModel.msgImageKey != null){
            this.msgImageKey = chatMsgModel.msgImageKey;
        }


        if(chatMsgModel.msgImageWidth != 0){
            this.msgImageWidth = chatMsgModel.msgImageWidth;
        }

        if(chatMsgModel.msgImageHeight != 0){
            this.msgImageHeight = chatMsgModel.msgImageHeight;
        }

        //1和0都需要修改
        this.msgOriginalImage = chatMsgModel.msgOriginalImage;

        if(chatMsgModel.msgImageMimeType != null){
            this.msgImageMimeType = chatMsgModel.msgImageMimeType;
        }

        // A size of 0 on the incoming copy keeps the local size.
        if(chatMsgModel.msgImageSize != 0){
            this.msgImageSize = chatMsgModel.msgImageSize;
        }

        if(chatMsgModel.msgThunbnailImage != null){
            this.msgThunbnailImage = chatMsgModel.msgThunbnailImage;
        }


        // Status is copied even when 0, because 0 means success and must be able to replace a
        // negative state. For example, -1 (sending) on the local copy becomes 0 once the server
        // copy arrives.
        this.msgStatus = chatMsgModel.msgStatus;



        //下面的字段都是本地消息队列的控制字段
        if(chatMsgModel.msgServerTimes != 0){
            // The server timestamp and update time keep their local values when the incoming copy
            // leaves them at 0.
            this.msgServerTimes = chatMsgModel.msgServerTimes;
        }

        if(chatMsgModel.msgUpdateTimes != 0){
            this.msgUpdateTimes = chatMsgModel.msgUpdateTimes;
        }

        //只在本地创建时间未设置时采用传入的值
        if(this.msgCreateTimes <= 0){
            // Once set, the create time never shifts on repeated merges. If both copies leave it
            // unset, it becomes whatever the incoming value is, which may be 0 or negative.
            this.msgCreateTimes = chatMsgModel.msgCreateTimes;
        }
    }

    @Override
    public String toString() {
        // msgLocalImage and isSelect are left out of the output; the sender and target are
        // rendered through their own toString.
        return "ChatMsgModel{" +
                "id=" + id +
                ", msgSequence=" + msgSequence +
                ", msgClientId='" + msgClientId + '\'' +
                ", msgServerId=" + msgServerId +
                ", msgSendUser=" + msgSendUser +
                ", msgReceiveTarget=" + msgReceiveTarget +
                ", msgOwnerUHID='" + msgOwnerUHID + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgGroupId='" + msgGroupId + '\'' +
                ", msgImageKey='" + msgImageKey + '\'' +
                ", msgImage='" + msgImage + '\'' +
                ", msgThunbnailImage='" + msgThunbnailImage + '\'' +
                ", msgImageSize=" + msgImageSize +
                ", msgImageWidth=" + msgImageWidth +
                ", msgImageHeight=" + msgImageHeight +
                ", msgOriginalImage=" + msgOriginalImage +
                ", msgImageMimeType='" + msgImageMimeType + '\'' +
                ", msgDomain=" + msgDomain +
                ", msgType=" + msgType +
                ", msgStatus=" + msgStatus +
                ", msgServerTimes=" + msgServerTimes +
                ", msgCreateTimes=" + msgCreateTimes +
                ", msgUpdateTimes=" + msgUpdateTimes +
                '}';
    }

    /**
     * Local row id, separate from msgServerId and msgClientId; updateChatData overwrites it only
     * with a nonzero value.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMsgSequence() {
        return msgSequence;
    }

    public void setMsgSequence(long msgSequence) {
        this.msgSequence = msgSequence;
    }

    public String getMsgClientId() {
        return msgClientId;
    }

    public void setMsgClientId(String msgClientId) {
        this.msgClientId = msgClientId;
    }

    public long getMsgServerId() {
        return msgServerId;
    }

    public void setMsgServerId(long msgServerId) {
        this.msgServerId = msgServerId;
    }

    public WtUser getMsgSendUser() {
        return msgSendUser;
    }

    public void setMsgSendUser(WtUser msgSendUser) {
        this.msgSendUser = msgSendUser;
    }

    public WtChat getMsgReceiveTarget() {
        return msgReceiveTarget;
    }

    public void setMsgReceiveTarget(WtChat msgReceiveTarget) {
        this.msgReceiveTarget = msgReceiveTarget;
    }

    public String getMsgOwnerUHID() {
        return msgOwnerUHID;
    }

    public void setMsgOwnerUHID(String msgOwnerUHID) {
        this.msgOwnerUHID = msgOwnerUHID;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgGroupId() {
        return msgGroupId;
    }

    public void setMsgGroupId(String msgGroupId) {
        this.msgGroupId = msgGroupId;
    }

    public int getMsgDomain() {
        return msgDomain;
    }

    public void setMsgDomain(int msgDomain) {
        this.msgDomain = msgDomain;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getMsgServerTimes() {
        return msgServerTimes;
    }

    public void setMsgServerTimes(long msgServerTimes) {
        this.msgServerTimes = msgServerTimes;
    }

    public long getMsgCreateTimes() {
        return msgCreateTimes;
    }

    public void setMsgCreateTimes(long msgCreateTimes) {
        this.msgCreateTimes = msgCreateTimes;
    }

    public long getMsgUpdateTimes() {
        return msgUpdateTimes;
    }

    public void setMsgUpdateTimes(long msgUpdateTimes) {
        this.msgUpdateTimes = msgUpdateTimes;
    }

    /**
     * Values follow the MSG_STATUS_ codes, plus Msg_STATUS_SAY_HELLO_TIP. The negative ones are
     * client-side states, 0 is success and 1 is retracted.
     */
    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getMsgImageKey() {
        return msgImageKey;
    }

    public void setMsgImageKey(String msgImageKey) {
        this.msgImageKey = msgImageKey;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public String getMsgThunbnailImage() {
        return msgThunbnailImage;
    }

    public void setMsgThunbnailImage(String msgThunbnailImage) {
        this.msgThunbnailImage = msgThunbnailImage;
    }

    public int getMsgImageWidth() {
        return msgImageWidth;
    }

    public void setMsgImageWidth(int msgImageWidth) {
        this.msgImageWidth = msgImageWidth;
    }

    public int getMsgImageHeight() {
        return msgImageHeight;
    }

    public void setMsgImageHeight(int msgImageHeight) {
        this.msgImageHeight = msgImageHeight;
    }

    /**
     * 0 means not the original image and 1 means the original; it is the only image field
     * updateChatData copies even when 0.
     */
    public int getMsgOriginalImage()
    {
        return msgOriginalImage;
    }

    public void setMsgOriginalImage(int msgOriginalImage)
    {
        this.msgOriginalImage = msgOriginalImage;
    }

    public String getMsgImageMimeType() {
        return msgImageMimeType;
    }

    public void setMsgImageMimeType(String msgImageMimeType) {
        this.msgImageMimeType = msgImageMimeType;
    }

    public long getMsgImageSize() {
        return msgImageSize;
    }

    public void setMsgImageSize(long msgImageSize) {
        this.msgImageSize = msgImageSize;
    }

    public String getMsgLocalImage() {
        return msgLocalImage;
    }

    public void setMsgLocalImage(String msgLocalImage) {
        this.msgLocalImage = msgLocalImage;
    }

    /**
     * Selection flag that updateChatData does not merge and toString does not print.
     */
    public boolean isSelect()
    {
        return isSelect;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }
}
