package com.elbebex.core.log;

import android.util.Log;

import com.elbebex.core.logging.LogConfig;

/**
 * Debug log of the event core; prints only while LogConfig.debugMode is on.
 */
public final class CoreLog {
    private static final String TAG = "WKCore";

    private CoreLog() {
    }

    /**
     * @param tag a sub-tag appended to the core tag; empty for none
     */
    public static void log(String tag, String message) {
        if (LogConfig.debugMode) {
            Log.d(tag == null || tag.length() == 0 ? TAG : TAG + "_" + tag, message);
        }
    }
}
