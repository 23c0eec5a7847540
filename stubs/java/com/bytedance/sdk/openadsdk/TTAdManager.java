// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not on Maven Central): an in-process
// rewarded-video ad service with the members TTAdManagerUtils uses.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    final Context context;
    final TTAdConfig config;

    TTAdManager(Context context, TTAdConfig config) {
        this.context = context;
        this.config = config;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(this);
    }
}
