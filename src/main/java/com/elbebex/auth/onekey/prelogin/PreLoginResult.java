package com.elbebex.auth.onekey.prelogin;

import org.json.JSONObject;

/**
 * Answer of the carrier pre-login: mRetCode 1 when the SIM's number is known to its carrier;
 * mLoginType names the carrier (1 mobile, 4 unicom, 8 telecom); the token is used to confirm.
 */
public class PreLoginResult {
    public int mRetCode;
    public int mLoginType;
    public String mMaskPhone;
    public String mToken;

    public static PreLoginResult fromJson(JSONObject json) {
        PreLoginResult result = new PreLoginResult();
        result.mRetCode = "0".equals(json.optString("retCd")) ? 1 : 0;
        result.mLoginType = json.optInt("loginType");
        result.mMaskPhone = json.optString("maskPhone", null);
        result.mToken = json.optString("token", null);
        return result;
    }
}
