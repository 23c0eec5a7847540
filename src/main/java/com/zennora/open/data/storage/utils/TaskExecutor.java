/*
 * Runs delayed work on one lazily created, process-wide scheduled pool of three low-priority
 * threads. A caller can replace a pending delayed task by passing back the future it got last
 * time.
 */
package com.zennora.open.data.storage.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    public static final AtomicInteger integer = new AtomicInteger();
    public static TaskExecutor instance;
    public static ScheduledExecutorService threadPoolExecutor;

    /**
     * Synchronized so that concurrent first calls create only one pool.
     */
    public static synchronized ScheduledExecutorService getDefaultThreadPoolExecutor() {
        if (threadPoolExecutor == null)
            threadPoolExecutor = Executors.newScheduledThreadPool(3, new STThreadFactory(Thread.MIN_PRIORITY));

        return threadPoolExecutor;
    }

    public synchronized static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /**
     * Cancels the given future, with interruption, if it has not finished, then schedules runnable
     * after cast milliseconds. The caller must keep the returned future and pass it in next time
     * for the replacement to take effect.
     */
    public final ScheduledFuture schedule(ScheduledFuture scheduledFuture, Runnable runnable, long cast) {
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        scheduledFuture = getDefaultThreadPoolExecutor().schedule(runnable, cast, TimeUnit.MILLISECONDS);
        return scheduledFuture;
    }

    public static class STThreadFactory implements ThreadFactory {

        public int priority;

        public STThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter is static and shared by every factory, so thread names run "st:0",
            // "st:1" and onward across all pools.
            int andIncrement = integer.getAndIncrement();
            Thread thread = new Thread(r, "st:" + andIncrement);
            thread.setPriority(this.priority);
            return thread;
        }
    }
}
