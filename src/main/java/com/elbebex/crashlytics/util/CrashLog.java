/*
 * Every log method here passes through logWithCaller. It tags the message with the file, line and
 * method found two frames up the stack, then writes it at WARNING level to the java.util.logging
 * logger named "BLLog".
 */
package com.elbebex.crashlytics.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

/**
 * 标准日志,加上调用位置信息
 */
public class CrashLog {

    public static Logger logger = null;

    static {
        logger = Logger.getLogger("BLLog");
    }

    public static void logException(Exception ex) {
        StringWriter writer = new StringWriter();
        // The PrintWriter flushes automatically, so the writer holds the whole stack trace before
        // it is logged.
        ex.printStackTrace(new PrintWriter(writer, true));
        logWithCaller(writer.toString());
    }

    public static void logWithException(String msg, Exception ex) {
        logWithCaller(msg + ex);
    }


    public static void logFormat(String format, Object... args) {

        // With no args the text is used as it is, so a literal % in a plain message is never
        // parsed as a format.
        if (args.length != 0) {
            format = String.format(format, args);
        }

        logWithCaller(format);
    }

    public static void log(String msg) {
        logWithCaller(msg);
    }

    public static void debugFormat(String format, Object... args) {
        if (args.length != 0) {
            format = String.format(format, args);
        }
        logWithCaller(format);
    }

    public static void logMessage(String format, Object... args) {

        if (args.length != 0) {
            format = String.format(format, args);
        }

        logWithCaller(format);
    }

    /**
     * 1. getStackTrace()[0] 代表当前位置
     * 2. getStackTrace()[1] 代表上一级call
     */
    public static void logWithCaller(String msg) {
        // Frame 0 is this method, frame 1 is its caller and frame 2 is the caller's caller. For a
        // call through a wrapper such as logFormat, the tag therefore names the code that called
        // the wrapper.
        StackTraceElement stackTraceElement = new Throwable().fillInStackTrace().getStackTrace()[2];

        msg = String.format("[%s,%d,%s] %s", stackTraceElement.getFileName(),
                stackTraceElement.getLineNumber(), stackTraceElement.getMethodName(), msg);

        logger.warning(msg);
    }
}
