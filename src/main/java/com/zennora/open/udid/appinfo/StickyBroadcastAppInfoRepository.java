package com.zennora.open.udid.appinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.core.UdidConfig2;
import com.zennora.open.udid.core.util.AesCrypto;

public class StickyBroadcastAppInfoRepository implements AppInfoRepository {
    public AppInfoList lastAppInfo;
    public final Context context;

    public StickyBroadcastAppInfoRepository(Context context) {
        this.context = context;
    }

    @Override
    public void fill(AppInfoList appInfoList) {
        if (appInfoList == null) return;

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zennora.open.udid.ACTION_SHARE");
            final Intent intent = context.registerReceiver(null, filter);
            if (intent == null) {
                appInfoList.complete = false;
                return;
            }

            if (!"com.zennora.open.udid.ACTION_SHARE".equalsIgnoreCase(intent.getAction())) {
                return;
            }

            String encrypt = intent.getStringExtra("udid_info");
            String part1 = UdidConfig2.readPart1(context);
            String part2 = UdidConfig2.readPart2(context);
            String value = AesCrypto.decryptAES(encrypt, part1, part2);

            lastAppInfo = AppInfoList.parse(value, 3);
            WKLog.d("StickyBroadcastAppInfoRepository AppInfoList: " + value + ", encrypt: " + encrypt);

            if (AppInfoCache.hasAidChanged(context, lastAppInfo)) {
                clear();
                return;
            }

            appInfoList.merge(lastAppInfo);
        } catch (Throwable tr) {
            WKLog.e(tr);
        }
    }

    public void clear() {
        try {
            WKLog.d("StickyBroadcastAppInfoRepository clear");
            Intent intent = new Intent("com.zennora.open.udid.ACTION_SHARE");
            context.removeStickyBroadcast(intent);
        } catch (Throwable tr) {
            WKLog.e(tr);
        }
    }

    @Override
    public void onFillComplete(AppInfoList appInfoList) {
        if (appInfoList == null) return;

        try {
            if (lastAppInfo != null && (lastAppInfo.equals(appInfoList) && lastAppInfo.tag == appInfoList.getTag())) {
                WKLog.d("StickyBroadcastAppInfoRepository update ignore");
                return;
            }

            String json = appInfoList.toString();
            WKLog.d("StickyBroadcastAppInfoRepository update: " + json);

            Intent intent = new Intent("com.zennora.open.udid.ACTION_SHARE");
            String encrypt = AesCrypto.encryptAES(json, UdidConfig2.readPart1(context), UdidConfig2.readPart2(context));
            intent.putExtra("udid_info", encrypt);
            context.sendStickyBroadcast(intent);
        } catch (Throwable tr) {
            WKLog.e(tr);
        }
    }
}
