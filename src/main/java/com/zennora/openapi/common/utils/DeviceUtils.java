package com.zennora.openapi.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zennora.openapi.common.permission.PermissionUtils;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * MAC address of the Wi-Fi interface.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * @param enforce also ask the network interfaces when WifiManager gives none
     * @return the MAC, or "" when it can not be read
     */
    @SuppressLint("HardwareIds")
    public static String getMac(Context context, boolean enforce) {
        String mac = null;
        try {
            if (PermissionUtils.checkWifiStatePermissionGranted(context)) {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wm == null ? null : wm.getConnectionInfo();
                mac = info == null ? null : info.getMacAddress();
            }
            if (enforce && (mac == null || "02:00:00:00:00:00".equals(mac))) {
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    byte[] hw = ni.getHardwareAddress();
                    if ("wlan0".equals(ni.getName()) && hw != null) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hw) {
                            sb.append(String.format("%02x:", b));
                        }
                        mac = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : null;
                    }
                }
            }
        } catch (Exception e) {
            mac = null;
        }
        return mac == null ? "" : mac;
    }
}
