/*
 * Listens for connectivity broadcasts and asks the ConfigManager singleton to request
 * configuration again whenever a mobile or Wi-Fi network becomes connected and available;
 * disconnections are only logged.
 */
package com.elbebex.taichi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elbebex.taichi.config.ConfigManager;
import com.elbebex.taichi.log.TCLog;

/**
 * 自定义网络变化接受者
 */
public class TaichiNetChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Broadcasts without a NetworkInfo extra are ignored entirely.
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // 网络断开回调
                if (NetworkInfo.State.CONNECTED != info.getState()
                        || !info.isAvailable()) {
                    // A type other than mobile or Wi-Fi logs an empty network label here.
                    TCLog.i((info.getType() == ConnectivityManager.TYPE_MOBILE ? "数据网络" : (info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI网络" : "")) + "断开");
                } else {
                    // A connected network of any other type neither logs nor triggers a request.
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE
                            || info.getType() == ConnectivityManager.TYPE_WIFI) {
                        TCLog.i((info.getType() == ConnectivityManager.TYPE_MOBILE ? "数据网络" : (info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI网络" : "")) + "连上");
                        // Runs on the thread the receiver was registered with; TaiChiApi registers
                        // it on ConfigManager.handler.
                        ConfigManager.getInstance(context).requestConfig();
                    }
                }
            }
        }
    }
}
