package com.zennora.open.udid.core.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts of the app-info upload.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getAndroidID(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceFingerprint() {
        return Build.FINGERPRINT;
    }
}
