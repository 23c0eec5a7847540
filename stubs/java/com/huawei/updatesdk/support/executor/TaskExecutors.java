// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.support.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors of the store requests: one that runs them one at a time, one that runs up to four.
 */
public final class TaskExecutors {
    public static final ThreadPoolExecutor SERIAL_EXECUTOR =
            new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public static final ThreadPoolExecutor CONCURRENT_EXECUTOR =
            new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    private TaskExecutors() {
    }
}
