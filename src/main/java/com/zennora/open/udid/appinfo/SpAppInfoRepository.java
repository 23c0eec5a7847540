package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;

public class SpAppInfoRepository implements AppInfoRepository {
    public SharedPreferences preferences;
    public AppInfoList lastAppInfo;
    public final Context context;

    public SpAppInfoRepository(Context context) {
        this.context = context;
    }

    @Override
    public void fill(AppInfoList appInfoList) {
        AppInfo2 localAppInfo = AppInfoCache.getLocalAppInfo(context);
        appInfoList.addAppInfo(localAppInfo);

        String value = getPreferences(context).getString("udid_info", null);
        if (TextUtils.isEmpty(value)) return;

        lastAppInfo = AppInfoList.parse(value, 1);
        WKLog.d("SpAppInfoRepository AppInfoList: " + value);

        if (AppInfoCache.hasAidChanged(context, lastAppInfo)) {
            clear();

            AppInfo2 lastLocalAppInfo = lastAppInfo.appsByPackage.get(localAppInfo.packageName);
            if (lastLocalAppInfo != null) {
                appInfoList.label = lastLocalAppInfo.androidId;
                WKLog.i("onAndroidIdChanged: new = %s, old = %s", localAppInfo.androidId, lastLocalAppInfo.androidId);
            }
            return;
        }

        appInfoList.merge(lastAppInfo);
    }

    @Override
    public void onFillComplete(AppInfoList appInfoList) {
        if (appInfoList == null) return;
        if (lastAppInfo != null && (lastAppInfo.equals(appInfoList) && lastAppInfo.tag == appInfoList.getTag())) {
            WKLog.d("SpAppInfoRepository update ignore");
            return;
        }

        String json = appInfoList.toString();
        WKLog.d("SpAppInfoRepository update: " + json);

        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("udid_info", json);
        editor.commit();
    }

    public void clear() {
        WKLog.d("SpAppInfoRepository clear");
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove("udid_info");
        editor.commit();
    }

    private SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            synchronized (this) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
                }
            }
        }

        return preferences;
    }
}
