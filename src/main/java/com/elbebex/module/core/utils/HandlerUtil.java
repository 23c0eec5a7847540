/*
 * Gives lazy, process-wide access to one Handler on the main looper. Tasks run at once when posted
 * with no delay from the main thread; otherwise they are queued, possibly delayed, on that
 * handler.
 */
package com.elbebex.module.core.utils;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    public static HandlerUtil mInstance;

    public Handler mMainHandler;

    public static synchronized HandlerUtil getInstance() {
        if (mInstance == null) {
            mInstance = new HandlerUtil();
        }

        return mInstance;
    }

    public synchronized Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        return mMainHandler;
    }

    public static synchronized void removeMainHandlerTask(Runnable task) {
        // 移除主线程中待执行的任务
        Handler mainHandler = HandlerUtil.getInstance().getMainHandler();
        if (mainHandler != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    public static synchronized void postMainHandlerTask(Runnable task) {
        postMainHandlerTask(task, 0);
    }

    public static synchronized void postMainHandlerTask(Runnable task, long delayMillis) {
        // 不延迟且已在主线程时，立即执行
        if (delayMillis <= 0 && Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
            return;
        }

        Handler mainHandler = HandlerUtil.getInstance().getMainHandler();
        if (mainHandler != null) {
            // Any delay of zero or less from a background thread is queued to run as soon as
            // possible.
            mainHandler.postDelayed(task, delayMillis);
        }
    }
}
