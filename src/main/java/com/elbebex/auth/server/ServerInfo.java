package com.elbebex.auth.server;

import android.content.Context;

import com.elbebex.auth.util.DeviceInfo;

public class ServerInfo {
    private static final String SDK_VERSION = "1.0";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** The Wi-Fi session of the auth app; without that app there is none. */
    public static String getWifiSessionId(Context context) {
        return "";
    }

    /** "w" on Wi-Fi, "g" on mobile data, "" offline. */
    public static String getNetworkCode(Context context) {
        return DeviceInfo.getNetMode(context);
    }
}
