package com.zennora.openapi.common.log;

import com.zennora.open.data.log.WKLog;

/**
 * Logger of the openapi common helpers; it writes through {@link WKLog}, so the trees planted there
 * print these entries too.
 */
public final class WkLog {
    private WkLog() {
    }

    public static void d(String message, Object... args) {
        WKLog.d(message, args);
    }

    public static void i(String message, Object... args) {
        WKLog.i(message, args);
    }

    public static void w(String message, Object... args) {
        WKLog.w(message, args);
    }

    public static void e(String message, Object... args) {
        WKLog.e(message, args);
    }

    public static void e(Throwable t) {
        WKLog.e(t);
    }
}
