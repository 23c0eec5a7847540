/*
 * Serves the identifier from the sticky-broadcast cache: a value that decrypts and verifies is
 * returned directly. Otherwise later interceptors run, and a successful result's encrypted form is
 * broadcast again.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.internal.util.SecurityUtils;

public class StickyBroadcastInterceptor implements Interceptor {

    public final Context context;

    public StickyBroadcastInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) {
        WKLog.i("#RDID# call StickyBroadcastInterceptor");
        String encryptUdid = StickyBroadcastCache.getInstance().get(this.context);
        // The raw value goes to decryption with no emptiness check; only a non-empty decrypted
        // result counts as a hit.
        String udid = SecurityUtils.decryptAndVerifyUdid(encryptUdid);
        if (!TextUtils.isEmpty(udid)) {
        	Response response = new Response(encryptUdid, udid);
        	// source 3: sticky broadcast cache
        	response.udid_source = 3;
            return response;
        }

        Response response = chain.proceed();
        if (response != null && response.isSuccess()) {
            StickyBroadcastCache.getInstance().put(this.context, response.encryptData);
        }
        return response;
    }

}
