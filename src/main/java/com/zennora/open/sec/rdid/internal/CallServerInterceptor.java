/*
 * Asks the server to generate a udid with a blocking request. It never calls proceed, so the chain
 * ends here. A successful reply is decrypted, marked SOURCE_SERVER and reported as "udid_create".
 * A failed request returns null.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.sec.rdid.internal.request.UdidGenerateRequest;
import com.zennora.open.sec.rdid.internal.util.SecurityUtils;

import java.util.HashMap;
import java.util.Map;

public class CallServerInterceptor implements Interceptor {
    public Context context;

    public CallServerInterceptor(Context appContext) {
        this.context = appContext;
    }

    @Override
    public Response intercept(Chain chain) {
        WKLog.i("#RDID# call CallServerInterceptor");

        Response response = null;
        UdidGenerateRequest request = new UdidGenerateRequest(context);
        WkResponse wkResponse = request.syncSubmit();
        if (wkResponse.isSuccess) {
            String encryptData = (String) wkResponse.result;
            // If verification fails the udid is empty. The response then fails isSuccess, and the
            // event is still sent without "new".
            String udid = SecurityUtils.decryptAndVerifyUdid(encryptData);
            response = new Response(encryptData, udid);
            response.udid_source = WKUdid.SOURCE_SERVER;

            Map map = new HashMap();
            if (!TextUtils.isEmpty(response.udid)) {
                map.put("new", response.udid);
            }
            DataReporterProxy.getInstance().onEvent("udid_create", map);
        }
        return response;
    }

}
