package com.elbebex.auth.stub;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elbebex.auth.openapi.WkSDKParams;
import com.elbebex.auth.util.ActivityLauncher;

/**
 * A request as it travels in an Intent: to the auth app (sendChina) or to WkAuthActivity.
 */
public class WkSDKReq extends WkSDKParams {

    public static final String WK_PACKAGE_NAME = "com.snda.wifilocating";
    public static final String WK_AUTH_ACTIVITY = "com.elbebex.auth.ui.AuthActivity";

    public WkSDKReq(String what) {
        super(what);
    }

    /** Reads the extras that WkAPIImpl puts: what, appid, pkg, param. */
    public static WkSDKReq decode(Intent intent) {
        WkSDKReq req = new WkSDKReq(intent.getStringExtra("what"));
        req.mAppId = intent.getStringExtra("appid");
        req.mPackageName = intent.getStringExtra("pkg");
        req.mParams = intent.getStringExtra("param");
        return req;
    }

    /** Hands the request to the auth app's sign-in activity. */
    public static void sendChina(Context context, WkSDKParams req) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(WK_PACKAGE_NAME, WK_AUTH_ACTIVITY));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("what", req.mWhat);
        intent.putExtra("appid", req.mAppId);
        intent.putExtra("pkg", req.mPackageName);
        intent.putExtra("param", req.mParams);
        ActivityLauncher.launch(context, intent);
    }
}
