package com.zennora.open.data.log;

import android.util.Log;

/**
 * Prints every entry to logcat, tagged with the class that logged it.
 */
public class DebugTree extends ReleaseTree {
    @Override
    public String getTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!cls.startsWith(WKLog.class.getName()) && !cls.equals(DebugTree.class.getName())) {
                return createStackElementTag(element);
            }
        }
        return "WKLog";
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (message.length() < MAX_LOG_LENGTH) {
            Log.println(priority, tag, message);
            return;
        }
        for (int i = 0; i < message.length(); i += MAX_LOG_LENGTH) {
            Log.println(priority, tag, message.substring(i, Math.min(message.length(), i + MAX_LOG_LENGTH)));
        }
    }
}
