/*
 * Writes to Android's log under one tag and prefixes each message with the calling file, line and
 * method, plus the thread name when verbose is set. The public helpers filter by mLevel before
 * calling log, while print skips that filter.
 */
package com.raltarel.core;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BLLog {
    public static boolean verbose = false;
    public static String tag = "BLLog";
    /**
     * Minimum level printed: 1 is debug, 2 is info and 4 is error. It defaults to 0, so everything
     * passes; with mLevel 3, d and i are dropped but e still logs.
     */
    public static int mLevel;

    /**
     * Must be reached through exactly one wrapper, because when it is called directly, ste[2]
     * names the caller's caller instead.
     */
    public static void log(int level, String msg) {
        // index 2 is the caller of the public logging method
        StackTraceElement[] ste = new Throwable().fillInStackTrace().getStackTrace();
        if (verbose) {
            msg = String.format("[%s,%s,%d,%s] %s", Thread.currentThread().getName(), ste[2].getFileName(), ste[2].getLineNumber(), ste[2].getMethodName(), msg);
        } else {
            msg = String.format("[%s,%d,%s] %s", ste[2].getFileName(), ste[2].getLineNumber(), ste[2].getMethodName(), msg);
        }
        // Level 3 (warn) is reachable only via print or log; levels other than 2, 3 or 4 log as
        // debug.
        if (level == 4) {
            Log.e(tag, msg);
        } else if (level == 3) {
            Log.w(tag, msg);
        } else if (level == 2) {
            Log.i(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    /**
     * Prints msg at level, whatever mLevel is; the caller checks the level first.
     */
    public static void print(int level, String msg) {
        log(level, msg);
    }

    public static void d(String msg) {
        if (1 >= mLevel) {
            log(1, msg);
        }
    }

    public static void i(String msg) {
        if (2 >= mLevel) {
            log(2, msg);
        }
    }

    public static void i(String pattern, Object... args) {
        if (2 >= mLevel) {
            // With no args the pattern is logged unformatted, so a literal % is kept as is.
            if (args.length != 0) {
                pattern = String.format(pattern, args);
            }
            log(2, pattern);
        }
    }

    public static void e(Exception msg) {
        if (4 >= mLevel) {
            if (msg != null) {
                StringWriter stringWriter = new StringWriter();
                msg.printStackTrace(new PrintWriter(stringWriter, true));
                log(4, stringWriter.toString());
                return;
            }
            log(4, "null Exception");
        }
    }

    public static void e(String msg, Exception e) {
        if (4 >= mLevel) {
            // Appends e.toString() only, without a stack trace; a null e prints as "null".
            log(4, msg + e);
        }
    }

    public static void e(String msg) {
        if (4 >= mLevel) {
            log(4, msg);
        }
    }

    public static void e(Throwable msg) {
        if (4 >= mLevel) {
            if (msg != null) {
                StringWriter stringWriter = new StringWriter();
                msg.printStackTrace(new PrintWriter(stringWriter, true));
                log(4, stringWriter.toString());
                return;
            }
            log(4, "null Throwable");
        }
    }
}
