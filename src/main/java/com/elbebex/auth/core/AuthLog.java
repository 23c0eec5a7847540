package com.elbebex.auth.core;

import android.util.Log;

/**
 * Logging for the SDK's screens and entry points.
 */
public class AuthLog {
    private static final String TAG = "WkAuth";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
