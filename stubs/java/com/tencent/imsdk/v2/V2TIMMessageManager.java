// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creates, sends, loads, marks read and deletes
// one-to-one messages; all of it is kept by the backend replacement.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final IMStubClient client;
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(IMStubClient client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private V2TIMMessage newMessage(int elemType) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = UUID.randomUUID().toString().replace("-", "");
        message.elemType = elemType;
        message.sender = client.loginUser;
        message.self = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        message.timestamp = System.currentTimeMillis() / 1000;
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    /** The image's size is read from the file now; the file itself is uploaded when the message is sent. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.owner = message;
        message.imageElem.path = imagePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int size = (int) new File(imagePath).length();
        message.imageElem.setUploaded(null, null, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), size);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        message.soundElem = new V2TIMSoundElem();
        message.soundElem.owner = message;
        message.soundElem.path = soundPath;
        message.soundElem.duration = duration;
        message.soundElem.dataSize = (int) new File(soundPath).length();
        return message;
    }

    /**
     * Sends to one user (groups are not served). Answers the message id at once; the callback gets
     * the same message object, stamped by the server, or the server's error code (for example
     * 120001 when a paid message finds too little gold).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            client.postError(callback, IMStubClient.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        if (receiver == null || receiver.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            client.postError(callback, IMStubClient.ERR_INVALID_PARAMETERS, "only one-to-one messages are served");
            return message.msgID;
        }
        message.userID = receiver;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        client.send(message, onlineUserOnly, callback);
        return message.msgID;
    }

    /**
     * Loads up to count messages with userID older than lastMsg (newest first); a null lastMsg starts
     * from the newest message.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        client.history(userID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        client.markRead(userID, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        client.delete(messages, callback);
    }
}
