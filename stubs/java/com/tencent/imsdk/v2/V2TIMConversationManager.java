// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the logged-in user's one-to-one conversations
// (unread counts, last messages), read from the backend replacement.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final IMStubClient client;
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(IMStubClient client) {
        this.client = client;
    }

    /** Replaces the listener set earlier, as the one listener slot of the IM. */
    public void setConversationListener(V2TIMConversationListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Pages the conversations, most recent first; nextSeq 0 starts from the top. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        client.conversations(nextSeq, count, callback);
    }

    /** Answers the conversation of "c2c_" + user id. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (conversationID == null || !conversationID.startsWith("c2c_")) {
            client.postError(callback, IMStubClient.ERR_INVALID_PARAMETERS, "only c2c conversations are served");
            return;
        }
        client.conversation(conversationID.substring(4), callback);
    }
}
