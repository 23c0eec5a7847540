package com.zennora.open.config.util;

import android.content.Context;

import com.zennora.data.open.util.ProcessUtils;

/**
 * Process check of the config SDK.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean isMainProcess(Context context) {
        return ProcessUtils.isMainProcess(context);
    }
}
