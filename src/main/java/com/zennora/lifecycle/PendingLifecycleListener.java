/*
 * Stands in for real listeners until one registers. Each event method wraps its arguments in a
 * PendingCallback and queues it instead of acting. consumePendingCallbacks later drains the queue
 * in order, calling the same method with the same arguments on the given listener.
 * AppLifecycleDetector registers it as the callback's first listener, drains it into the first
 * real listener and then removes it.
 */
package com.zennora.lifecycle;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class PendingLifecycleListener implements AppLifecycleListener {
    /**
     * FIFO queue, so the replay keeps the order in which the events arrived.
     */
    public final Queue<PendingCallback> pendingCallbackQueue = new LinkedBlockingQueue<>();

    /**
     * Holds one event with its arguments until a target listener is known.
     */
    public interface PendingCallback {
        void run(AppLifecycleListener listener);
    }

    /**
     * Shares the instance lock with consumePendingCallbacks, so an offer waits for any drain in
     * progress to finish.
     */
    private synchronized void savePendingCallback(PendingCallback callback) {
        pendingCallbackQueue.offer(callback);
    }

    public synchronized void consumePendingCallbacks(final AppLifecycleListener listener) {
        // The early return also covers every registration after the first, when the queue is
        // already drained.
        if (pendingCallbackQueue.isEmpty()) {
            return;
        }

        // Polls until empty, running each callback while the lock is held; polled callbacks are
        // gone, so each event is replayed to exactly one listener.
        while (true) {
            PendingCallback cb = pendingCallbackQueue.poll();
            if (cb != null) {
                cb.run(listener);
            } else {
                break;
            }
        }
    }

    @Override
    public void onActivityDestroyed(final String activityName, final int hashCode) {
        // The final parameters are captured by the anonymous callback; the same pattern repeats
        // for each event method below.
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onActivityDestroyed(activityName, hashCode);
            }
        });
    }

    @Override
    public void onLastAbnormalSwitchToBackground(final long openTs, final long leaveTs, final long duration) {
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onLastAbnormalSwitchToBackground(openTs, leaveTs, duration);
            }
        });
    }

    @Override
    public void onPageEnd(final String activityName, final int hashCode, final long startTs, final long endTs, final long duration) {
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onPageEnd(activityName, hashCode, startTs, endTs, duration);
            }
        });
    }

    @Override
    public void onPageStart(final String activityName, final int hashCode, final long startTs) {
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onPageStart(activityName, hashCode, startTs);
            }
        });
    }

    @Override
    public void onSwitchToBackground(final long openTs, final long leaveTs, final long duration) {
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onSwitchToBackground(openTs, leaveTs, duration);
            }
        });
    }

    @Override
    public void onSwitchToForeground(final long openTs, final boolean isBoot) {
        savePendingCallback(new PendingCallback() {
            @Override
            public void run(AppLifecycleListener listener) {
                listener.onSwitchToForeground(openTs, isBoot);
            }
        });
    }
}
