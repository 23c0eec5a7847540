package com.zennora.open.data.report.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * SSID and BSSID of the connected Wi-Fi.
 */
public class WifiInfo2 {
    public final String ssid;
    public final String bssid;

    public WifiInfo2(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    /**
     * The connected network, or null when there is none or it can not be read.
     */
    public static WifiInfo2 getCurrent(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            if (info == null || info.getBSSID() == null) {
                return null;
            }
            String ssid = info.getSSID();
            if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return new WifiInfo2(ssid, info.getBSSID());
        } catch (Exception e) {
            return null;
        }
    }
}
