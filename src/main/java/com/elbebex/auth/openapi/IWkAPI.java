package com.elbebex.auth.openapi;

import com.elbebex.auth.core.BLCallback;

/**
 * The SDK's entry points, bound to one context (see WkAPIImpl).
 */
public interface IWkAPI {

    boolean isWkAppInstalled();

    boolean isWkAppSupportAPI();

    void sendReq(WkSDKParams req);

    void sendReq(WkSDKParams req, WkWebViewClient webViewClient);

    void startAuthWithoutWk(WkSDKParams req);

    void startAuthWithoutWk(WkSDKParams req, WkWebViewClient webViewClient);

    void startAuthImplicit(WkSDKParams params, ImplicitAuthListener listener);

    void startAuthDisPlay(WkSDKParams req, WkWebViewClient webViewClient);

    int getAutoLoginType(String token);

    void getSMSCode(SMSInfo smsInfo, BLCallback callback);

    void loginBySMSCode(LoginInfo loginInfo, BLCallback callback);

    void preLogin(BLCallback callback);

    void getLoginCode(long timeout, String scope, BLCallback callback);

    void setPermissions(int perm);

    void getSimpleProfile(long timeout, BLCallback callback);
}
