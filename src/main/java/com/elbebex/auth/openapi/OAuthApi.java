package com.elbebex.auth.openapi;

import android.app.Application;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.login.LoginRequester;
import com.elbebex.auth.onekey.prelogin.PreLoginResult;

/**
 * The static face of the SDK that the app calls: init once from the Application, then SMS,
 * one-key and auth-app sign-in. It initialises through WkAPIFactory and forwards to one
 * WkAPIImpl bound to the application.
 */
public class OAuthApi {
    private static WkAPIImpl api;

    public static void init(Application context, String appId, String channelId, int serverId,
            WkWebViewClient webViewClient) {
        WkAPIFactory.init(context, appId, channelId, serverId);
        WkAPIFactory.onAppCreate();
        api = new WkAPIImpl(context);
        com.elbebex.auth.app.WkSDKManager.setWebViewClient(webViewClient);
    }

    private static WkAPIImpl api() {
        if (api == null) {
            throw new IllegalStateException("OAuthApi.init must be called first");
        }
        return api;
    }

    public static void getSMSCode(SMSInfo smsInfo, BLCallback callback) {
        api().getSMSCode(smsInfo, callback);
    }

    public static void loginBySMSCode(LoginInfo loginInfo, BLCallback callback) {
        api().loginBySMSCode(loginInfo, callback);
    }

    public static void preLogin(BLCallback callback) {
        api().preLogin(callback);
    }

    public static void getLoginCode(long timeout, String scope, BLCallback callback) {
        api().getLoginCode(timeout, scope, callback);
    }

    public static void getSimpleProfile(long timeout, BLCallback callback) {
        api().getSimpleProfile(timeout, callback);
    }

    /** Confirms the number a pre-login showed; answers 1 with a LoginResult. */
    public static void confirmLogin(String scope, PreLoginResult preLoginResult, BLCallback callback) {
        api();
        LoginRequester.confirmLogin(scope, preLoginResult,
                com.elbebex.auth.app.WkSDKManager.getAppId(), callback);
    }
}
