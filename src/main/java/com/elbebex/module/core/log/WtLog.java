package com.elbebex.module.core.log;

import android.util.Log;

/**
 * The app's logger: plain messages, String.format patterns with arguments, and throwables.
 */
public class WtLog {

    public static final String TAG = "WtLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String pattern, Object... args) {
        Log.d(TAG, format(pattern, args));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String pattern, Object... args) {
        Log.i(TAG, format(pattern, args));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String pattern, Object... args) {
        Log.e(TAG, format(pattern, args));
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static String format(String pattern, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(pattern);
        }
        try {
            return String.format(pattern, args);
        } catch (RuntimeException e) {
            return String.valueOf(pattern);
        }
    }
}
