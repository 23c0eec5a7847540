/*
 * On construction it installs itself as the process-wide default uncaught exception handler. On a
 * crash it queues the APP_CRASH policy and then passes the exception on to the handler installed
 * before it.
 */
package com.zennora.open.data.trigger;

import com.zennora.open.data.log.WKLog;

/**
 * App crash监听
 */
public class CrashListener implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler mDefaultHandler;
    public TriggerSource triggerSource;

    public CrashListener(TriggerSource triggerSource) {
        this.triggerSource = triggerSource;
        // 获取默认UncaughtExceptionHandler
        Thread.UncaughtExceptionHandler preHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when it is already installed keeps the handler from recording itself as its own
        // predecessor.
        if (preHandler == this) {
            return;
        }

        mDefaultHandler = preHandler;
        // 设置该CrashListener为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // This only queues the policy on the source's executor, and the queued work is not
            // waited for before the previous handler runs.
            triggerSource.triggerPolicy("APP_CRASH");
        } catch (Throwable t) {
            WKLog.wtf(t);
        }
        // 交给之前的默认异常处理器处理
        if (mDefaultHandler != null && mDefaultHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
