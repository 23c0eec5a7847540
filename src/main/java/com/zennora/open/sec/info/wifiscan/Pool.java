/*
 * Builds one shared thread pool for background tasks, sized from the device's processor count.
 * Core threads can also time out after idling. Its threads are named with a running counter.
 */
package com.zennora.open.sec.info.wifiscan;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Pool {

    public static final int KEEP_ALIVE_TIME = 30;

    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    /**
     * Keeps between 2 and 4 core threads. For example, 8 processors give min(7, 4) = 4, and 2
     * processors give min(1, 4) = 1, which is then raised to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(AVAILABLE_PROCESSORS - 1, 4));

    /**
     * With 8 processors this is 17 threads.
     */
    public static final int MAX_POOL_SIZE = AVAILABLE_PROCESSORS * 2 + 1;

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {

        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable r) {
            return new Thread(r, "ThreadPoolUtils #" + mCount.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks. ThreadPoolExecutor adds threads beyond the core count only
     * once this queue is full. When the queue is full and all MAX_POOL_SIZE threads are busy,
     * execute throws RejectedExecutionException under the default policy.
     */
    public static final BlockingQueue BLOCKING_QUEUE = new LinkedBlockingQueue(128);

    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    static {
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                TimeUnit.SECONDS,
                BLOCKING_QUEUE,
                THREAD_FACTORY);

        // Lets even core threads exit after 30 idle seconds, so an idle pool holds no threads.
        THREAD_POOL_EXECUTOR.allowCoreThreadTimeOut(true);

    }
}
