package com.zennora.data.open;

import android.util.Log;

/**
 * Work posted to {@link TaskExecutor}; an exception in runTask is logged, not thrown.
 */
public abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable t) {
            Log.e("WKData", "task failed", t);
        }
    }
}
