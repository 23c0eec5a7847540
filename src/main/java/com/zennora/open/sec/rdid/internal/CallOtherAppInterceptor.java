package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.udid.WKUdidContentProvider;
import com.zennora.open.sec.rdid.internal.util.SecurityUtils;
import com.zennora.open.sec.rdid.internal.util.Utils;

import java.util.List;

public class CallOtherAppInterceptor implements Interceptor {
    public Context context;

    public CallOtherAppInterceptor(Context appContext) {
        this.context = appContext;
    }

    @Override
    public Response intercept(Chain chain) {
        WKLog.i("#RDID# call CallOtherAppInterceptor");

        Response response = getUdidFromOtherApp(context);
        if (response.isSuccess()) {
            response.udid_source = WKUdid.SOURCE_CONTENT_PROVIDER;
            return response;
        } else {
            return chain.proceed();
        }
    }

    /**
     * Returns the last pair tried. If no provider gave a valid udid, that pair fails isSuccess.
     * With no matching providers the result is Response(null, null).
     */
    private Response getUdidFromOtherApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String currentPackageName = Utils.getAppPackageName(context);

        String envent = null;
        String udid = null;
        long start = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setAction("com.zennora.open.udid.QUERY");
        List<ResolveInfo> providerInfoList = packageManager.queryIntentContentProviders(intent, PackageManager.GET_META_DATA);
        long end = System.currentTimeMillis();
        for (ResolveInfo info : providerInfoList) {
            ProviderInfo providerInfo = info.providerInfo;
            envent = getEncryptUdidFromProvider(providerInfo, currentPackageName);
            udid = SecurityUtils.decryptAndVerifyUdid(envent);
            if (!TextUtils.isEmpty(udid)) {
                // 只要拿到一个可用的，就返回
                break;
            }
        }

        return new Response(envent, udid);
    }

    private String getEncryptUdidFromProvider(ProviderInfo providerInfo, String currentPackageName) {
        if (providerInfo == null) {
            return null;
        }

        // Providers of any other class are skipped.
        if (!WKUdidContentProvider.class.getName().equals(providerInfo.name)) {
            return null;
        }

        // 当前进程，就不走了跨进程的路了
        if (providerInfo.authority.startsWith(currentPackageName) && Utils.isMainProcess(context)) {
            return null;
        }

        Cursor cursor = null;
        String envent = null;
        try {
            Uri uri = Uri.parse(String.format("content://%s/%s", providerInfo.authority, "e"));
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Without a "data" column the index is -1, getString throws, and the catch logs
                // the error and returns null.
                envent = cursor.getString(cursor.getColumnIndex("data"));
            }
        } catch (Exception e) {
            WKLog.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return envent;
    }
}
