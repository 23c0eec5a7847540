package com.zennora.open.net.http;

import android.os.Process;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.net.WkNet;

import java.io.IOException;

/**
 * Runnable that performs a single request on the network and posts the
 * parsed response or the error back to the caller via a
 * {@link WkResponseDelivery}.
 */
public final class WkNetworkDispatcher implements Runnable {
    public WkResponseDelivery mDelivery;
    public WkRequest mRequest;

    public WkNetworkDispatcher(WkRequest request, WkResponseDelivery responseDelivery) {
        this.mRequest = request;
        this.mDelivery = responseDelivery;
    }

    public final WkNetworkResponse performRequest(WkRequest request) throws IOException {
        return WkNet.getCallFactory().newCall(request).execute();
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // execute call
        try {
            WkNetworkResponse networkResponse = performRequest(mRequest);
            WkResponse response = mRequest.parseNetworkResponse(networkResponse);
            mDelivery.postResponse(mRequest, response);
        } catch (IOException e) {
            // 一般来讲，IOException,往往是网络连接问题
            WKLog.e(e, "#WKNet# IOExeception");
            mDelivery.postError(mRequest, e);
        } catch (Throwable e) {
            WKLog.e(e, "#WKNet# Fatal Error");
            mDelivery.postError(mRequest, e);
        }
    }

}
