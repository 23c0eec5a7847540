package com.elbebex.taichi.log;

import android.util.Log;

/**
 * Log of the AB-config SDK. Lines go to logcat and, when the app set one, to the log callback.
 */
public final class TCLog {
    private static final String TAG = "TaiChi";

    public static volatile TaiChiLogCallback sLogCallback;
    public static volatile boolean debug;

    private TCLog() {
    }

    public static void d(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
        TaiChiLogCallback callback = sLogCallback;
        if (callback != null) {
            callback.onLog(Log.DEBUG, TAG, message);
        }
    }

    public static void i(String message) {
        Log.i(TAG, message);
        TaiChiLogCallback callback = sLogCallback;
        if (callback != null) {
            callback.onLog(Log.INFO, TAG, message);
        }
    }

    public static void d(String format, Object... args) {
        d(String.format(format, args));
    }

    public static void i(String format, Object... args) {
        i(String.format(format, args));
    }

    public static void e(String message) {
        Log.e(TAG, message);
        TaiChiLogCallback callback = sLogCallback;
        if (callback != null) {
            callback.onLog(Log.ERROR, TAG, message);
        }
    }

    public static void e(Throwable t) {
        e(Log.getStackTraceString(t));
    }

    /**
     * Hands a failure to the app for upload (only the callback sees it).
     */
    public static void uploadLog(String message) {
        TaiChiLogCallback callback = sLogCallback;
        if (callback != null) {
            callback.onUploadLog(message);
        }
    }
}
