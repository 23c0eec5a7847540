/*
 * Wraps android.util.Log so debug and error messages are written only while the public static flag
 * is true. The flag starts as AppDebug.ENV_DEBUG and can be changed at runtime, and the tagless
 * overloads use the tag LogUtil.
 */
package com.elbebex.module.core.utils;

import android.util.Log;

import com.elbebex.module.core.data.AppDebug;

public class LogUtil {
    public static boolean flag = AppDebug.ENV_DEBUG;

    public static void d(String TAG, String msg) {
        if (flag) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (flag) {
            Log.e(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (flag) {
            Log.d("LogUtil", msg);
        }
    }

    public static void e(String msg) {
        if (flag) {
            Log.e("LogUtil", msg);
        }
    }

    public static void e(Exception msg) {
        if (flag && msg != null) {
            Log.e("LogUtil", String.valueOf(msg.getMessage()));
        }
    }
}
