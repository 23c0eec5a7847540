package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.core.util.AesCrypto;
import com.zennora.open.udid.core.util.PackageInfoUtils;

import java.util.List;

public class ProviderAppInfoRepository implements AppInfoRepository {

    public final Context context;

    public ProviderAppInfoRepository(Context context) {
        this.context = context;
    }

    @Override
    public void fill(AppInfoList appInfoList) {
        if (appInfoList == null) {
            return;
        }
        // Null means no providers were found when the list was set up; empty means every provider
        // package already has a record.
        List<String> remainApps = appInfoList.remainingPackages;
        if (remainApps == null) {
            WKLog.d("remainApps is null");
            return;
        } else if (remainApps.isEmpty()) {
            WKLog.d("appInfoList is complete");
            return;
        }
        List<ProviderInfo> authProviders = PackageInfoUtils.queryUdidProviders(context);
        // Prefers the record already in the list for this package, falling back to the cached
        // local record.
        AppInfo2 localAppInfo = appInfoList.appsByPackage.get(PackageInfoUtils.getPackageName(context));
        if (localAppInfo == null) {
            localAppInfo = AppInfoCache.getLocalAppInfo(context);
        }
        for (ProviderInfo authProvider : authProviders) {
            // Checked again on each pass because a merge can remove packages from
            // remainingPackages, including ones later in the loop.
            if (appInfoList.remainingPackages.contains(authProvider.packageName)) {
                appInfoList.merge(queryProvider(authProvider, localAppInfo));
            }
        }
    }

    /**
     * Returns null when the cursor is missing or empty, the column is absent, decryption gives a
     * null or empty string, or anything is thrown; merge ignores a null list.
     */
    private AppInfoList queryProvider(ProviderInfo providerInfo, AppInfo2 localAppInfo) {
        String udidInfo = null;
        Cursor cursor = null;
        try {
            String part1 = UdidConfig2.readPart1(context);
            String part2 = UdidConfig2.readPart2(context);
            String param = localAppInfo.toString();
            String encryptedParam = AesCrypto.encryptAES(param, part1, part2);
            String authority = providerInfo.authority;
            String udidUri = "content://%s/%s";
            WKLog.d("ContentProviderAppInfoRepository query: " + authority);
            udidUri = String.format(udidUri, authority, "app");
            cursor = context.getContentResolver().query(Uri.parse(udidUri), null,
                    encryptedParam, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("udid_info");
                if (index < 0) {
                    return null;
                }
                String encryptedUdid = cursor.getString(index);
                udidInfo = AesCrypto.decryptAES(encryptedUdid, part1, part2);
            }
        } catch (Throwable e) {
            // Any failure from the other app's provider, including errors as well as exceptions,
            // is logged and treated as no reply.
            WKLog.e(e);
        } finally {
            // Closed in finally so the cursor is released on every path, including the early
            // return for a missing column.
            if (cursor != null) {
                cursor.close();
            }
        }
        WKLog.d("ContentProviderAppInfoRepository AppInfoList: " + udidInfo);
        if (!TextUtils.isEmpty(udidInfo)) {
            // Records from another app are marked with source 4, as in WKUdidContentProvider.
            return AppInfoList.parse(udidInfo, 4);
        } else {
            return null;
        }
    }

    @Override
    public void onFillComplete(AppInfoList appInfoList) {

    }
}
