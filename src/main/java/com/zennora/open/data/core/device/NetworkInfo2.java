package com.zennora.open.data.core.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Kind of the active network as the DC server expects it: "w" Wi-Fi, "g" mobile, "" none.
 */
public final class NetworkInfo2 {
    private NetworkInfo2() {
    }

    public static String getNetModel(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "w" : "g";
        } catch (Exception e) {
            return "";
        }
    }
}
