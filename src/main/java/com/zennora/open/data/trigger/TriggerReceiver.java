/*
 * Maps system broadcasts for screen off, screen on, unlock and connectivity changes to trigger
 * policies on its TriggerSource. Screen on also schedules a follow-up policy three seconds later
 * through the source's handler.
 */
package com.zennora.open.data.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zennora.open.data.log.WKLog;

/**
 * 触发器系统广播监听，屏幕开关、网络状态变更
 */
public class TriggerReceiver extends BroadcastReceiver {

    private final TriggerSource triggerSource;

    public TriggerReceiver(TriggerSource triggerSource) {
        this.triggerSource = triggerSource;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // 灭屏
                triggerSource.triggerPolicy("SCREEN_OFF");
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 亮屏
                triggerSource.triggerPolicy("SCREEN_ON");
                // TriggerSourceHandler receives this message 3000 ms later and fires
                // SCREEN_ON_3_SECONDS.
                triggerSource.handler.sendEmptyMessageDelayed(TriggerSource.MSG_SCREEN_ON_3_SECONDS, 3000);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                // 解锁
                triggerSource.triggerPolicy("USER_PRESENT");
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // 判断是wifi，还是移动网络并联网
                ConnectivityManager conn = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
                // Only a connected active network is reported, and only if it is Wi-Fi or mobile;
                // a lost network or any other type fires nothing. Both the type-specific policy
                // and NETWORK_CONNECT are passed, yet TriggerWorker runs a trigger registered for
                // both only once.
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    // Connected
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // wifi on
                        triggerSource.triggerPolicy("WIFI_CONNECT", "NETWORK_CONNECT");
                    } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // mobile on
                        triggerSource.triggerPolicy("MOBILE_CONNECT", "NETWORK_CONNECT");
                    }
                }
            }
        }catch (Throwable t){
            // Any failure, including a null connectivity manager, is logged rather than thrown out
            // of the receiver.
            WKLog.wtf(t);
        }
    }
}
