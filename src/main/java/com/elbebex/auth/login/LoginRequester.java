package com.elbebex.auth.login;

import android.content.Context;

import com.elbebex.auth.app.Constants;
import com.elbebex.auth.app.OAuthClient;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.http.RequestManager2;
import com.elbebex.auth.onekey.prelogin.PreLoginResult;
import com.elbebex.auth.openapi.LoginResult;
import com.elbebex.auth.openapi.WkSDKParams;
import com.elbebex.auth.util.DeviceInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier (one-key) sign-in: the carrier tells whether it knows the SIM's number (pre-login), the
 * user confirms, and the carrier's key is turned into the app's auth code.
 */
public class LoginRequester {

    /** Answers 1 with a PreLoginResult when the carrier knows the number, else 0/10/13. */
    public static void requestPreLogin(Context context, final BLCallback callback, WkSDKParams req,
            String switchKey) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", req.mAppId);
        params.put("switch", switchKey);
        params.put("imsi", DeviceInfo.getImsi(context));
        params.put("simOperator", DeviceInfo.getSimOperator(context));
        params.put("phone", DeviceInfo.getLine1Number(context));
        RequestManager2.sendRequest(params, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                if (data instanceof JSONObject) {
                    callback.run(retCode, retMsg, PreLoginResult.fromJson((JSONObject) data));
                } else {
                    callback.run(retCode, retMsg, null);
                }
            }
        }, Constants.urls.getUrl(Constants.urls.PRELOGIN_URL));
    }

    /** Confirms a pre-login; answers 1 with the carrier's JSON ({"oauthKey":...}). */
    public static void requestConfirm(String token, String scope, String appId, BLCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", token);
        params.put("scope", scope);
        params.put("appId", appId);
        RequestManager2.sendRequest(params, callback,
                Constants.urls.getUrl(Constants.urls.CONFIRM_URL));
    }

    /** Silent carrier sign-in: pre-login, then confirm at once. Answers 1 with {"oauthKey":...}. */
    public static void requestLogin(Context context, final BLCallback callback, final WkSDKParams params,
            String switchKey) {
        requestPreLogin(context, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                if (retCode != 1 || data == null || ((PreLoginResult) data).mToken == null) {
                    callback.run(retCode == 1 ? 0 : retCode, retMsg, null);
                    return;
                }
                requestConfirm(((PreLoginResult) data).mToken, params.mScope, params.mAppId, callback);
            }
        }, params, switchKey);
    }

    /**
     * Confirms a pre-login and trades the carrier's key for the app's auth code: 1 with a
     * LoginResult (mRetCode 1 and mAuthCode when both steps passed).
     */
    public static void confirmLogin(String scope, PreLoginResult preLogin, final String appId,
            final BLCallback callback) {
        requestConfirm(preLogin.mToken, scope, appId, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                final LoginResult result = new LoginResult();
                result.mMsg = retMsg;
                String oauthKey = data instanceof JSONObject ? ((JSONObject) data).optString("oauthKey") : "";
                if (retCode != 1 || oauthKey.length() == 0) {
                    callback.run(retCode, retMsg, retCode == 1 ? result : data);
                    return;
                }
                OAuthClient.requestOAuthCode(oauthKey, appId, new BLCallback() {
                    @Override
                    public void run(int retCode, String retMsg, Object data) {
                        if (retCode == 1) {
                            result.mAuthCode = ((JSONObject) data).optString("code");
                            result.mRetCode = result.mAuthCode.length() > 0 ? 1 : 0;
                            result.mMsg = retMsg;
                            callback.run(1, retMsg, result);
                        } else {
                            callback.run(retCode, retMsg, data);
                        }
                    }
                }, Constants.DEFAULT_TIMEOUT);
            }
        });
    }
}
