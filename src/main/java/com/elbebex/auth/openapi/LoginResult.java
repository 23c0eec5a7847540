package com.elbebex.auth.openapi;

import org.json.JSONObject;

/**
 * Answer of the sign-in server: mRetCode 1 on success, the auth code to hand to the app's
 * backend, or the server's message.
 */
public class LoginResult {
    public int mRetCode;
    public String mAuthCode;
    public String mMsg;

    /** Reads a server answer: retCd "0" is success, authCode and retMsg are copied. */
    public static LoginResult fromJson(JSONObject json) {
        LoginResult result = new LoginResult();
        result.mRetCode = "0".equals(json.optString("retCd")) ? 1 : 0;
        result.mAuthCode = json.optString("authCode", null);
        result.mMsg = json.optString("retMsg", null);
        return result;
    }
}
