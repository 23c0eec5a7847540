package com.elbebex.auth.core;

import android.util.Log;

/**
 * Logging for the transport classes. info takes a format and its arguments.
 */
public class Log2 {
    private static final String TAG = "WkAuthNet";

    public static void info(String format, Object... args) {
        try {
            Log.i(TAG, args == null || args.length == 0 ? format : String.format(format, args));
        } catch (Exception e) {
            Log.i(TAG, format);
        }
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
