// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): entry point of the IM. Login checks the user-sig
// that the backend replacement issued (im/genUserSig) against that server, which keeps all IM state; this
// client then polls it for new messages and fires the listeners.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final IMStubClient client = new IMStubClient();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(client);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(client);
    private final V2TIMSignalingManager signalingManager = new V2TIMSignalingManager(client);

    V2TIMManager() {
        client.messageManager = messageManager;
        client.conversationManager = conversationManager;
        client.signalingManager = signalingManager;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return INSTANCE.signalingManager;
    }

    /** Keeps the application context and the listener; answers false for a missing context or app id. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        client.init(context.getApplicationContext(), sdkAppID, listener);
        return true;
    }

    public int getLoginStatus() {
        return client.loginStatus;
    }

    public String getLoginUser() {
        return client.loginStatus == V2TIM_STATUS_LOGINED ? client.loginUser : null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            client.postError(callback, IMStubClient.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        client.login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        client.logout(callback);
    }
}
