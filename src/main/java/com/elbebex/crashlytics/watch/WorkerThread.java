package com.elbebex.crashlytics.watch;

import android.content.Context;

/**
 * Background thread that asks its callback to upload the stored reports shortly after start and
 * then every UPLOAD_INTERVAL.
 */
public class WorkerThread extends Thread {
    public static final long FIRST_DELAY = 10 * 1000L;
    public static final long UPLOAD_INTERVAL = 60 * 60 * 1000L;

    /**
     * Gets asked to upload.
     */
    public interface Callback {
        void uploadLogs();
    }

    public final Context context;
    public volatile Callback callback;

    public WorkerThread(Context context) {
        super("crashlytics-worker");
        this.context = context;
        setDaemon(true);
    }

    @Override
    public void run() {
        long delay = FIRST_DELAY;
        while (!isInterrupted()) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                return;
            }
            Callback cb = callback;
            if (cb != null) {
                try {
                    cb.uploadLogs();
                } catch (RuntimeException ignored) {
                    // the next round tries again
                }
            }
            delay = UPLOAD_INTERVAL;
        }
    }
}
