/*
 * API-level comparisons against the device's SDK_INT, plus ge9, which returns true on every device
 * without checking anything.
 */
package com.zennora.open.sec.utils;

import android.os.Build;

public class VersionUtil {

    public static boolean ge9() {
        return true;
    }
    public static boolean versionGE(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }
    public static boolean versionL(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }
}
