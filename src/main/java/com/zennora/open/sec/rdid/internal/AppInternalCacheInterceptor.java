/*
 * Looks up the udid from the app's own caches. If the cached data decrypts and verifies, it
 * reconciles it with the sdcard copy, pushes the result to the sticky broadcast cache and returns
 * without calling the rest of the chain. Otherwise it defers to the next link and stores a
 * successful result in the app cache. When the sdcard copy is valid and differs, the sdcard copy
 * wins and replaces the app copy.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.sec.rdid.internal.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

public class AppInternalCacheInterceptor implements Interceptor {
    public Context context;

    public AppInternalCacheInterceptor(Context appContext) {
        this.context = appContext;
    }

    @Override
    public Response intercept(Chain chain) {
        WKLog.i("#RDID# call AppInternalCacheInterceptor");

        AppInternalCache appInternalCache = new AppInternalCache(context);
        String encryptData = appInternalCache.get();

        String udid;
        Response throughResponse = null;

        if (!TextUtils.isEmpty(encryptData)) {
            // An empty result means the cached data failed decryption or verification. Code "10"
            // is then logged and the chain is asked instead.
            udid = SecurityUtils.decryptAndVerifyUdid(encryptData);
            if (!TextUtils.isEmpty(udid)) {
                throughResponse = createResponse(appInternalCache, encryptData, udid);
                // 同步最新的加密内容到粘性广播
                StickyBroadcastCache.getInstance().put(context, throughResponse.encryptData);
                return throughResponse;
            } else {
                WKLog.wtf("10");
            }
        }

        throughResponse = chain.proceed();
        // The chain's end yields null, and a null or failed response is not cached.
        if (throughResponse != null && throughResponse.isSuccess()) {
            appInternalCache.put(throughResponse.encryptData);
        }
        return throughResponse;
    }

    /**
     * There are four cases. With an empty sdcard copy, the app data is written there and the
     * source is SOURCE_APP. An invalid sdcard copy is overwritten with the app data, also as
     * SOURCE_APP. A valid copy with a different udid replaces the app cache and fires a change
     * event, with source SOURCE_SDCARD. A valid copy with the same udid writes nothing and is also
     * SOURCE_SDCARD.
     */
    private Response createResponse(AppInternalCache appInternalCache, String envent, String udid) {
        Response response;
        {
            String sdcardEvent = SdcardCache.getInstance().get(context);
            if (TextUtils.isEmpty(sdcardEvent)) {
                SdcardCache.getInstance().put(context, envent);
                response = new Response(envent, udid);
                response.udid_source = WKUdid.SOURCE_APP;

            } else {
                String sdcardUdid = SecurityUtils.decryptAndVerifyUdid(sdcardEvent);
                if (TextUtils.isEmpty(sdcardUdid)) {
                    SdcardCache.getInstance().put(context, envent);
                    WKLog.wtf("11");
                    response = new Response(envent, udid);
                    response.udid_source = WKUdid.SOURCE_APP;

                } else {
                    if (!sdcardUdid.equals(udid)) {
                        appInternalCache.put(sdcardEvent);
                        onUdidChanged(sdcardUdid, udid);
                    }

                    // 这里使用 sdcard 的 encrypt data 保存到 sp & db 中，这样就保证一致了
                    response = new Response(sdcardEvent, sdcardUdid);
                    response.udid_source = WKUdid.SOURCE_SDCARD;
                }
            }
        }
        return response;
    }

    /**
     * "new" is always the sdcard udid, since the sdcard copy wins.
     */
    private void onUdidChanged(String sdcardUdid, String appUdid) {
        WKLog.i("#RDID# udid changed: sdcard = " + sdcardUdid + ", internal = " + appUdid);

        Map map = new HashMap();
        map.put("sd", sdcardUdid);
        map.put("app", appUdid);
        map.put("new", sdcardUdid);
        DataReporterProxy.getInstance().onEvent("udid_change", map);
    }

}
