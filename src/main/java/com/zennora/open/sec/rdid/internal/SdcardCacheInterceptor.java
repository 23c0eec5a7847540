/*
 * Serves the identifier from the external-storage cache: a cached value that decrypts and verifies
 * is returned directly. Otherwise the rest of the chain runs, and a successful result's encrypted
 * form is stored back so later calls can stop here.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.internal.util.SecurityUtils;

public class SdcardCacheInterceptor implements Interceptor {

    public Context context;

    public SdcardCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
    	WKLog.i("#RDID# call SdcardCacheInterceptor");
        String encryptUdid = SdcardCache.getInstance().get(this.context);

        if (!TextUtils.isEmpty(encryptUdid)) {
            String udid = SecurityUtils.decryptAndVerifyUdid(encryptUdid);
            if (!TextUtils.isEmpty(udid)) {
            	Response response = new Response(encryptUdid, udid);
            	// source 2: sdcard cache
            	response.udid_source = 2;
                return response;
            } else {
            	WKLog.wtf("11");
            }
        }

        Response response = chain.proceed();
        // A null or failed downstream response is passed back without touching the cache.
        if (response != null && response.isSuccess()) {
            SdcardCache.getInstance().put(this.context, response.encryptData);
        }
        return response;
    }
}
