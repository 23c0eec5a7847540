/*
 * Reports a double click when called less than 500 ms after the last accepted call. A rejected
 * call leaves the stored time as it was.
 */
package com.elbebex.module.core.utils;

/**
 * 防止快速重复点击
 */
public class CheckDoubleUtil {

    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A difference of 0 or less, as after a clock change, counts as a normal click and resets
        // the stored time.
        if ( 0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
