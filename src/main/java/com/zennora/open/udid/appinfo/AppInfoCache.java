/*
 * Builds this app's own record from the configured app id, the device Android ID and the package
 * name, and memoizes it. It also checks whether a stored list holds a different Android ID for
 * this package.
 */
package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.udid.core.config.ConfigProvider;
import com.zennora.open.udid.core.config.DeviceInfo;
import com.zennora.open.udid.core.util.PackageInfoUtils;

public class AppInfoCache {

    /**
     * Filled on the first call and then reused, so its timestamp records the time of that first
     * call.
     */
    public static volatile AppInfo2 localAppInfo;

    public static AppInfo2 getLocalAppInfo(Context context) {
        if (localAppInfo != null) {
            return localAppInfo;
        }
        AppInfo2 info = new AppInfo2();
        info.appId = ConfigProvider.getInstance().appId;
        info.androidId = DeviceInfo.getAndroidID(context);
        info.packageName = PackageInfoUtils.getPackageName(context);
        info.timestamp = System.currentTimeMillis();
        localAppInfo = info;
        return info;
    }

    /**
     * Returns true only when the list has an entry for this package and both the stored and
     * current Android IDs are non-empty and differ. A missing entry, a null list or an empty ID
     * yields false.
     */
    public static boolean hasAidChanged(Context context, AppInfoList appInfoList) {
        AppInfo2 appInfo = getLocalAppInfo(context);
        if (appInfo != null && appInfoList != null) {
            AppInfo2 cachedAppInfo = appInfoList.appsByPackage.get(appInfo.packageName);
            if (cachedAppInfo != null) {
                if (!TextUtils.isEmpty(cachedAppInfo.androidId)
                        && !TextUtils.isEmpty(appInfo.androidId)) {
                    return !cachedAppInfo.androidId.equals(appInfo.androidId);
                }
            }
        }
        return false;
    }

}
