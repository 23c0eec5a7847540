package com.zennora.open.dcupload.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Device values of the DC upload.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * "widthxheight" in pixels.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
