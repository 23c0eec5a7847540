package com.elbebex.auth.app;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.http.RequestManager2;
import com.elbebex.auth.openapi.LoginInfo;
import com.elbebex.auth.openapi.LoginResult;
import com.elbebex.auth.openapi.SMSInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS sign-in: ask the service to text a code, then trade the typed code for an auth code.
 * Callbacks: 1 with a LoginResult when the service answered "0"; 0 with the service's JSON
 * (its retMsg) when it refused; 10 when it could not be reached; 13 on timeout.
 */
public class SmsService {

    public static void getSMSCode(SMSInfo smsInfo, BLCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", WkSDKManager.getAppId());
        params.put("phone", smsInfo.phoneNum);
        params.put("countryCode", smsInfo.countryCode);
        params.put("scope", smsInfo.scope);
        send(Constants.urls.SMS_SEND_URL, params, callback);
    }

    public static void loginWithSmsCode(LoginInfo loginInfo, BLCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", WkSDKManager.getAppId());
        params.put("phone", loginInfo.phoneNum);
        params.put("countryCode", loginInfo.countryCode);
        params.put("scope", loginInfo.scope);
        params.put("smsCode", loginInfo.smsCode);
        send(Constants.urls.SMS_LOGIN_URL, params, callback);
    }

    private static void send(String path, Map<String, String> params, final BLCallback callback) {
        RequestManager2.sendRequest(params, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                if (retCode == 1) {
                    callback.run(1, retMsg, LoginResult.fromJson((JSONObject) data));
                } else {
                    callback.run(retCode, retMsg, data);
                }
            }
        }, Constants.urls.getUrl(path));
    }
}
