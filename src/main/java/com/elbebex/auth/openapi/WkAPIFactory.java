/*
 * Static entry point to the SDK. init forwards app settings to WkSDKManager, and onAppCreate
 * stores the platform default SSL socket factory in CoreConfig. createIWkAPI requires init to have
 * run, records optional extras in shared static fields, and returns a WkAPIImpl bound to the given
 * Activity.
 */
package com.elbebex.auth.openapi;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.elbebex.auth.app.Analytics;
import com.elbebex.auth.app.WkSDKManager;
import com.elbebex.auth.core.CoreConfig;

import javax.net.ssl.SSLSocketFactory;

public class WkAPIFactory {

    public static String deviceId = "";
    public static String testExtra = "";

    public static void onAppCreate() {
        try {
            CoreConfig.sslSocketFactory = (SSLSocketFactory)SSLSocketFactory.getDefault();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取IWkAPI对象的实例
     * @param context activity实例
     * @return IWkAPI对象
     */
    public static IWkAPI createIWkAPI(Activity context, String... extra) {
        if (!WkSDKManager.isInitialized()) {
            throw new RuntimeException("please init first!!!");
        }
        // extra[0] becomes deviceId and extra[1] becomes testExtra; further entries are ignored.
        // With no extras, values from an earlier call remain.
        if (null != extra && extra.length > 0) {
            deviceId = extra[0];
            if (extra.length > 1) {
                testExtra = extra[1];
            }
        }
        // An analytics step is recorded whenever no device id has been supplied by this call or
        // any earlier one.
        if (TextUtils.isEmpty(deviceId)) {
            Analytics.onStep(1065);
        }
        return new WkAPIImpl(context);
    }

    /**
     * 初始化SDK
     */
    public static void init(Application context, String appId, String channelId, int serverId) {
        WkSDKManager.init(context, appId, channelId, serverId);
    }
}
