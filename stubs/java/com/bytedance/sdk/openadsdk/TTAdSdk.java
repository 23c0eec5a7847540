// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not on Maven Central): an in-process
// rewarded-video ad service with the members TTAdManagerUtils uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point: init keeps the configuration, getAdManager hands out the one ad manager.
 */
public final class TTAdSdk {
    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static synchronized void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager(context.getApplicationContext(), config);
    }

    public static synchronized TTAdManager getAdManager() {
        if (adManager == null) {
            throw new IllegalStateException("TTAdSdk.init must run first");
        }
        return adManager;
    }
}
