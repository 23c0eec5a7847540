// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not on Maven Central): an in-process
// rewarded-video ad service with the members TTAdManagerUtils uses.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Loads ads for one slot. A request without an app id or a code id fails with code 40000;
 * otherwise a rewarded video for the slot is delivered on the main thread.
 */
public class TTAdNative {
    private final TTAdManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(TTAdManager manager) {
        this.manager = manager;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(manager.config.appId) || TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(40000, "no app id or code id");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot.getCodeId()));
                listener.onRewardVideoCached();
            }
        });
    }
}
