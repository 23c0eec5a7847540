// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one one-to-one message. It gets its id when it is
// created; the backend replacement assigns its sequence number and timestamp when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;

    /** The id the app knows the message by: given when it was created here, else the server's. */
    String msgID;
    /** The id the backend replacement stored the message under, once sent. */
    String serverMsgID;
    long seq;
    String sender;
    /** The other side of the one-to-one chat: the receiver of a sent message, the sender of a received one. */
    String userID;
    boolean self;
    /** Seconds since the epoch; the creation time until the server stamps the message. */
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    boolean read;
    boolean canReadMsgID;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public boolean isRead() {
        return read;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    /**
     * Marks the message as one whose id may be reported read; the app sets it by reflection. It
     * travels with the message when it is sent.
     */
    private void setCanReadMsgID(boolean canReadMsgID) {
        this.canReadMsgID = canReadMsgID;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof V2TIMMessage && msgID != null && msgID.equals(((V2TIMMessage) o).msgID);
    }

    @Override
    public int hashCode() {
        return msgID == null ? 0 : msgID.hashCode();
    }
}
