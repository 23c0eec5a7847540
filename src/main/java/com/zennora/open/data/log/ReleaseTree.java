/*
 * Writes WARN and higher log calls to Android's Log, sending ASSERT through Log.wtf and cutting
 * long messages into line-based chunks, and swallows any failure raised while logging.
 * createStackElementTag derives a short tag from a stack frame's class name.
 */
package com.zennora.open.data.log;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 只输出WARN及以上级别的日志
 */
public class ReleaseTree extends WKLog.Tree {
    public static final int MAX_LOG_LENGTH = 4000;
    public static final int MAX_TAG_LENGTH = 23;
    public static final int CALL_STACK_INDEX = 5;
    public static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    /**
     * Strips trailing anonymous-class suffixes and the package, then cuts the result to 23
     * characters, so "com.x.LoginActivity$1$2" becomes "LoginActivity".
     */
    public String createStackElementTag(StackTraceElement element) {
        String tag = element.getClassName();
        Matcher m = ANONYMOUS_CLASS.matcher(tag);
        if (m.find()) {
            tag = m.replaceAll("");
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1);
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // INFO, DEBUG and VERBOSE are dropped.
        if (priority <= Log.INFO) {
            return;
        }
        try {
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0, length = message.length(); i < length; i++) {
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        } catch (Throwable ignored) {
        }
    }
}
