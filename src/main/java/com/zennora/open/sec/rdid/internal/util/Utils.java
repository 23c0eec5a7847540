package com.zennora.open.sec.rdid.internal.util;

import android.content.Context;

import com.zennora.data.open.util.ProcessUtils;

/**
 * Process and package facts of the udid SDK.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
