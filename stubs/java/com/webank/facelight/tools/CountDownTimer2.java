/* Stand-in for the face SDK's countdown (com.webank.facelight.tools.CountDownTimer2): ticks on the main thread. */
package com.webank.facelight.tools;

import android.os.Handler;
import android.os.Looper;

public abstract class CountDownTimer2 {
    private final long duration;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = stopAt - android.os.SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public CountDownTimer2(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
    }

    public final synchronized CountDownTimer2 start() {
        cancelled = false;
        stopAt = android.os.SystemClock.elapsedRealtime() + duration;
        handler.removeCallbacks(tick);
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
