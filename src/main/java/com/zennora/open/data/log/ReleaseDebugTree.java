/*
 * Writes INFO and higher log calls to Android's Log, sending ASSERT through Log.wtf and splitting
 * long messages into chunks that fit the logcat limit.
 */
package com.zennora.open.data.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 输出INFO及以上级别的日志
 */
public class ReleaseDebugTree extends WKLog.Tree {
    public static final int MAX_LOG_LENGTH = 4000;

    public final String tag;

    public ReleaseDebugTree() {
        this(null);
    }

    public ReleaseDebugTree(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        // A tag given to the constructor wins, then the parent's tag, and "WKLog" when both are
        // empty.
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        String tag = super.getTag();
        if (!TextUtils.isEmpty(tag)) {
            return tag;
        }
        return "WKLog";
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (priority <= Log.DEBUG) {
            return;
        }
        // Messages under 4000 characters go out in a single call.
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
    }
}
