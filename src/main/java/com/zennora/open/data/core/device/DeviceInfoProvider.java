package com.zennora.open.data.core.device;

import android.content.Context;
import android.os.Build;

/**
 * Build facts reported in the "mapSp" parameter; read once and kept.
 */
public class DeviceInfoProvider {
    private static volatile DeviceInfoProvider instance;

    private final String ub;

    private DeviceInfoProvider(Context context) {
        ub = Build.BRAND + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT;
    }

    /**
     * @param refresh read the values again instead of the kept ones
     */
    public static DeviceInfoProvider get(Context context, boolean refresh) {
        if (instance == null || refresh) {
            synchronized (DeviceInfoProvider.class) {
                if (instance == null || refresh) {
                    instance = new DeviceInfoProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * Brand, maker, model and API level, '/'-separated.
     */
    public String getUb() {
        return ub;
    }
}
