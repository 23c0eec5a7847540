package com.zennora.openapi.common.permission;

import android.os.Build;

/**
 * Tells phone makers apart by Build.MANUFACTURER.
 */
public final class RomUtil {
    private RomUtil() {
    }

    private static boolean is(String maker) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(maker);
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    public static boolean isGionee() {
        return is("gionee");
    }
}
