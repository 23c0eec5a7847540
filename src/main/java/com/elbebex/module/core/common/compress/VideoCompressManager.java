/*
 * Process-wide holder of what compression tasks share: a one-thread executor, two flags
 * CompressTask sets and polls, and a lock used for timed waits. getInstance creates it lazily with
 * double-checked locking on the volatile field.
 */
package com.elbebex.module.core.common.compress;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoCompressManager {

    public static volatile VideoCompressManager sInstance = null;
    public ExecutorService mCompressExecutor = Executors.newFixedThreadPool(1); // 负责视频压缩的任务
    public Object mWaitObg = new Object();
    public AtomicBoolean isCompressing = new AtomicBoolean(false);
    public AtomicBoolean isTimeOut = new AtomicBoolean(false);

    public static VideoCompressManager getInstance() {
        if(sInstance == null ) {
            synchronized (VideoCompressManager.class) {
                if(sInstance == null) {
                    sInstance = new VideoCompressManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Blocks up to time milliseconds on mWaitObg, earlier if notified; an interrupt is caught and
     * printed, not rethrown.
     */
    public final void waitForReady(long time) {
        synchronized (mWaitObg) {
            try {
                mWaitObg.wait(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
