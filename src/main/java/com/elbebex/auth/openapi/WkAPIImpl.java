/*
 * Implements the public API over WkSDKManager, Analytics and the login helpers. sendReq hands the
 * request to the installed companion app through WkSDKReq.sendChina when that app and its auth
 * activity resolve. Otherwise it launches WkAuthActivity inside this app; startAuthWithoutWk and
 * startAuthDisPlay always take that local path and differ only in the forceDisPlay flag.
 * startAuthImplicit runs a login without UI, loading the remote config first if needed, and
 * exchanges an oauth key for a code. The SMS, pre-login, login-code and profile calls record an
 * analytics step and then delegate to SmsService, LoginRequester or AuthApi.
 */
package com.elbebex.auth.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.auth.util.ActivityLauncher;
import com.elbebex.auth.util.PackageUtils;
import com.elbebex.auth.app.Analytics;
import com.elbebex.auth.app.WkAuthActivity;
import com.elbebex.auth.app.Constants;
import com.elbebex.auth.app.OAuthClient;
import com.elbebex.auth.app.SmsService;
import com.elbebex.auth.app.WkSDKManager;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.core.AuthLog;
import com.elbebex.auth.model.AuthConfig;
import com.elbebex.auth.login.LoginRequester;
import com.elbebex.auth.api.AuthApi;
import com.elbebex.auth.stub.WkSDKReq;
import com.elbebex.auth.stub.WkSDKResp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Wraps one Context (an Activity, or the application for OAuthApi). mReq holds the last request, and every entry point overwrites it.
 */
public class WkAPIImpl implements IWkAPI{

    /**
     * Package of the companion app. The install check and both component lookups use it.
     */
    private static final String WK_PACKAGE_NAME = "com.snda.wifilocating";
    private static final String WK_PAY_ACTIVITY = "com.wifipay.sdk.app.WifiPayActivity";
    private static final String WK_AUTH_ACTIVITY = "com.elbebex.auth.ui.AuthActivity";

    private static final String ORDERAMOUNT = "orderAmount";
    /**
     * APPNAME and APPICON are the JSON keys toJSONString writes.
     */
    private static final String APPNAME ="appName";
    private static final String APPICON = "appIcon";

    private static final String MERCHANTNO = "merchantNo";
    private static final String MERCHANTORDERNO = "merchantOrderNo";
    private static final String NOTIFYURL = "notifyUrl";
    private static final String GOODSNAME = "goodsName";
    private static final String SIGN = "sign";
    private static final String EXT = "ext";

    private static final String SCOPE = "scope";
    private static final String OPENID = "openId";

    private static final String KEY_PARAMS_CONFIG = "key_params_config";

    /**
     * startLoginInternel and openWkApp read this field, so every entry point sets it before
     * calling either.
     */
    private WkSDKParams mReq = null;

    private Context mContext = null;

    WkAPIImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isWkAppInstalled() {
        return PackageUtils.isPackageInstalled(mContext, WK_PACKAGE_NAME);
    }

    @Override
    public boolean isWkAppSupportAPI() {
        // Returns true when the package manager resolves at least one activity for the explicit
        // pay component. Any exception is printed and reported as false.
        try {
            PackageManager pm = mContext.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(WK_PACKAGE_NAME, WK_PAY_ACTIVITY));
            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
            if (list.size() > 0) {
                return true;
            }
            return false;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void sendReq(WkSDKParams req) {
        // Equivalent to the two-argument form with no WebView client, so WkSDKManager receives
        // null.
        sendReq(req, null);
    }

    @Override
    public void startAuthWithoutWk(WkSDKParams req) {
        try {
            startAuthWithoutWk(req, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendReq(WkSDKParams req, WkWebViewClient webViewClient) {
        try {
            // The RuntimeException is caught by the surrounding catch and only printed. A caller
            // that skipped init sees no error, and nothing is sent.
            if (!WkSDKManager.isInitialized()) {
                throw new RuntimeException("please init WkSDKManager first!!!");
            }
            mReq = req;
            AuthLog.debug("sendReq  " + toJSONString(mReq));
            WkSDKManager.setWebViewClient(webViewClient);
            Analytics.onEvent(Analytics.EVENT_SEND_REQ);
            // Checks run in order: if the app is missing, or installed but its auth activity does
            // not resolve, the local login runs; otherwise the app is opened. Each branch logs its
            // own event.
            if (!isWkAppInstalled()) {
                Analytics.onEvent(Analytics.EVENT_WK_NOT_INSTALLED);
                startLoginInternel(false);
            } else if (!queryService()) {
                Analytics.onEvent(Analytics.EVENT_SERVICE_NOT_FOUND);
                startLoginInternel(false);
            } else {
                Analytics.onEvent(Analytics.EVENT_OPEN_WK_APP);
                openWkApp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAuthWithoutWk(WkSDKParams req, WkWebViewClient webViewClient) {
        try {
            if (!WkSDKManager.isInitialized()) {
                throw new RuntimeException("please init WkSDKManager first!!!");
            }
            // The step is recorded before the init check's result matters to mReq, which is
            // assigned only after the check passes.
            Analytics.onStep(1062);
            WkSDKManager.setWebViewClient(webViewClient);
            mReq = req;
            startLoginInternel(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mReq is serialized into mParams before its fields are copied into extras.
     * FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
     * application.
     */
    private void startLoginInternel(boolean forceDisPlay) {

        mReq.mParams = toJSONString(mReq);
        Intent intent = new Intent(mContext, WkAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("what", mReq.mWhat);
        intent.putExtra("appid", mReq.mAppId);
        intent.putExtra("pkg", mReq.mPackageName);
        intent.putExtra("param", mReq.mParams);
        intent.putExtra("forceDisPlay", forceDisPlay);
        ActivityLauncher.launch(mContext, intent);
    }

    private void openWkApp() {

        // mParams is refreshed here so sendChina reads the current scope and app details.
        mReq.mParams = toJSONString(mReq);
        WkSDKReq.sendChina(mContext, mReq);
    }

    @Deprecated
    private boolean queryService() {
        // Unlike isWkAppSupportAPI there is no local catch, so a failure here propagates to
        // sendReq's handler and nothing is launched.
        PackageManager pm = mContext.getPackageManager();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(WK_PACKAGE_NAME, WK_AUTH_ACTIVITY));
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (list.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Only the scope, app name and icon go into the payload. JSONObject.put with a null value
     * drops the key, so a null icon yields something like {"scope":"s","appName":"n"}. Any
     * exception yields an empty string.
     */
    private static String toJSONString(WkSDKParams req) {
        try {
            JSONObject params = new JSONObject();
            params.put("scope", req.mScope);
            params.put(APPNAME, req.mAppName);
            params.put(APPICON, req.mAppIcon);
            return params.toString();
        } catch (Exception e) {

        }
        return "";
    }

    @Override
    public void startAuthImplicit(final WkSDKParams params, final ImplicitAuthListener listener) {
        try {
            // Without init the method only logs and returns, and the listener is never called.
            if (!WkSDKManager.isInitialized()) {
                Log.d("Auth", "pelease init sdk first");
                return;
            }
            Analytics.onStep(1058);
            // A valid cached config is used directly. Otherwise loadConfig's callback data is cast
            // to AuthConfig and used regardless of its retCode.
            if (WkSDKManager.getConfig().isValid()) {
                doImplicitWithConfig(params, listener, WkSDKManager.getConfig());
            } else {
                AuthLog.debug("config not valid");
                WkSDKManager.loadConfig(new com.elbebex.auth.core.BLCallback() {
                    @Override
                    public void run(int retCode, String retMsg, Object data) {
                        AuthConfig config = (AuthConfig)data;
                        doImplicitWithConfig(params, listener, config);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doImplicitWithConfig(final WkSDKParams params, final ImplicitAuthListener listener, AuthConfig config) {

        // Every listener call is posted through this Handler, so it runs on the Looper of the
        // thread that entered this method, not on the network callbacks' threads.
        final Handler handler = new Handler();
        final WkSDKResp resp = new WkSDKResp("login");
        mReq = params;
        params.mParams = toJSONString(params);
        AuthLog.debug("params.mParams is " + params.mParams);
        // 1001 is the result for every failure before the code exchange. Inside the exchange,
        // mRetCode becomes 200 on success or the callback's retCode otherwise.
        resp.mRetCode = 1001;
        // When the switch is off, the listener gets 1001 without any network request.
        if (!config.isSwitchEnabled("cmccSwitch_Implicit")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Analytics.onStep(1063);
                    listener.onAuthFinish(resp);
                }
            });
            return;
        }
        LoginRequester.requestLogin(mContext, new com.elbebex.auth.core.BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {

                // On retCode 1 the data is stringified and parsed for oauthKey. Unparseable data
                // or a missing key leaves the key empty, and the listener then gets 1001.
                if (1 == retCode) {

                    Analytics.onStep(1056);
                    String oauthKey = null;
                    try {
                        String str = data.toString();
                        JSONObject jo = new JSONObject(str);
                        oauthKey = jo.optString("oauthKey");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(oauthKey)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Analytics.onStep(1053);
                                listener.onAuthFinish(resp);
                            }
                        });
                        return;
                    }
                    // Exchanges the key for a code tied to this request's app id, bounded by
                    // Constants.DEFAULT_TIMEOUT.
                    OAuthClient.requestOAuthCode(oauthKey, params.mAppId,
                            new com.elbebex.auth.core.BLCallback() {
                                @Override
                                public void run(int retCode, String retMsg, Object data) {

                                    // Trace: retCode 1 with {"code":"abc"} gives mRetCode 200 and
                                    // mData = mRetMsg = "abc". retCode 1 with non-JSON data gives
                                    // mRetCode 1. retCode 0 gives mRetCode 0.
                                    int code = retCode;
                                    String json = "";
                                    if(null != data) {
                                        json = data.toString();
                                    }
                                    if (1 == retCode) {
                                        try {
                                            // A missing "code" field still counts as success, with
                                            // 200 and an empty code string.
                                            String oauthCode = new JSONObject(json).optString("code", "");;
                                            code = 200;
                                            resp.mData = oauthCode;
                                            resp.mRetMsg = oauthCode;
                                            Analytics.onStep(1054);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Analytics.onStep(1055);
                                        }
                                    } else {
                                        Analytics.onStep(1055);
                                    }
                                    resp.mRetCode = code;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onAuthFinish(resp);
                                        }
                                    });
                                }
                            },  Constants.DEFAULT_TIMEOUT);

                } else {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Analytics.onStep(1053);
                            listener.onAuthFinish(resp);
                        }
                    });
                }
            }
        }, params, "cmccSwitch_Implicit");
    }

    @Override
    public void startAuthDisPlay(WkSDKParams req, WkWebViewClient webViewClient) {
        try {
            if (!WkSDKManager.isInitialized()) {
                throw new RuntimeException("please init WkSDKManager first!!!");
            }
            WkSDKManager.setWebViewClient(webViewClient);
            mReq = req;
            Analytics.onStep(1059);
            startLoginInternel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getAutoLoginType(String token) {
        // If reading the config throws, the type falls back to 2.
        try {
            return WkSDKManager.getConfig().getAutoLoginType(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public void getSMSCode(SMSInfo smsInfo, BLCallback callback) {
        Analytics.onStep(1072);
        SmsService.getSMSCode(smsInfo, callback);
    }

    @Override
    public void loginBySMSCode(LoginInfo loginInfo, BLCallback callback) {
        Analytics.onStep(1074);
        SmsService.loginWithSmsCode(loginInfo, callback);
    }

    @Override
    public void preLogin(BLCallback callback) {
        Analytics.onStep(1076);
        // Builds a fresh login request carrying the configured app id; mReq is neither read nor
        // changed.
        WkSDKReq req = new WkSDKReq("login");
        req.mAppId = WkSDKManager.getAppId();
        LoginRequester.requestPreLogin(mContext, callback, req, "cmccSwitch_Implicit");
    }

    @Override
    public void getLoginCode(long timeout, String scope, BLCallback callback) {
        Analytics.onStepWithParams(1078, Analytics.buildParams("funType", "code"));
        // A timeout of 0 or -5 becomes 6000 before the request.
        if(timeout <= 0) {
            timeout = 6000L;
        }
        AuthApi authApi = new AuthApi();
        authApi.requestLoginCode(timeout, scope, callback);
    }

    @Override
    public void setPermissions(int perm) {
        WkSDKManager.setPermissions(perm);
    }

    @Override
    public void getSimpleProfile(long timeout, BLCallback callback) {
        Analytics.onStepWithParams(1078, Analytics.buildParams("funType", "mobile"));
        // The step only records that the app is absent. The profile request is sent either way,
        // with the timeout passed through unchanged.
        if(!isWkAppInstalled()) {
            Analytics.onStep(1082);
        }
        AuthApi authApi = new AuthApi();
        authApi.requestSimpleProfile(timeout, callback);
    }
}
