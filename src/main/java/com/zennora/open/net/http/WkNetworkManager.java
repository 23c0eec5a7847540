/*
 * Runs each request on a shared thread pool as a WkNetworkDispatcher, and posts its result back
 * through one delivery object tied to the main looper. The singleton is built eagerly when the
 * class loads. execute rebuilds the pool or the delivery object if either field has been set to
 * null.
 */
package com.zennora.open.net.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池分发优化，WkNetworkManager
 *
 */
public final class WkNetworkManager {
    public final static WkNetworkManager ourInstance = new WkNetworkManager();
    public ExecutorService fixedThreadPool;
    public WkResponseDelivery mDelivery;

    public WkNetworkManager() {
        // A cached pool starts threads on demand and reuses idle ones, so the number of requests
        // running at once has no fixed limit.
        fixedThreadPool = Executors.newCachedThreadPool();
        mDelivery = new WkResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    public static WkNetworkManager getInstance() {
        return ourInstance;
    }

    /**
     * Adds a Request to the dispatch queue.
     *
     * @param request The request to service
     */
    public final synchronized void execute(WkRequest request) {
        if (fixedThreadPool == null) {
            fixedThreadPool = Executors.newCachedThreadPool();
        }

        if (mDelivery == null) {
            mDelivery = new WkResponseDelivery(new Handler(Looper.getMainLooper()));
        }
        fixedThreadPool.execute(new WkNetworkDispatcher(request, mDelivery));
    }

}
