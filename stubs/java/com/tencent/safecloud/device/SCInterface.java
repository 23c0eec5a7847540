/* Stand-in for Tencent SafeCloud device-risk SDK (com.tencent.safecloud.device.SCInterface): called members only.
   There is no SafeCloud server here: start refuses (-1) unless a server address and an app id were given, and a
   token is then made on the device (a random id for this start). */
package com.tencent.safecloud.device;

import android.content.Context;

import com.tencent.safecloud.device.openlib.SCCallback;

import java.util.UUID;

public class SCInterface {
    public static final SCInterface instance = new SCInterface();

    private boolean logEnable;
    private String serverUrl;
    private String appId;
    private String token;

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setServerUrl(String url) {
        serverUrl = url;
    }

    /** 0 when started. */
    public int startWithAppId(Context context, String appId) {
        if (context == null || serverUrl == null || appId == null || appId.length() == 0) {
            return -1;
        }
        this.appId = appId;
        return 0;
    }

    public void generatorToken(Context context, SCCallback callback) {
        if (appId == null) {
            callback.onFail(-1);
            return;
        }
        token = UUID.randomUUID().toString();
        callback.onSuccess();
    }

    public String getToken() {
        return token;
    }

    public String getSDKVersion() {
        return "standin-1.0";
    }
}
