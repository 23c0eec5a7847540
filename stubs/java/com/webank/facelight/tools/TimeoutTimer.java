/* Stand-in for the face SDK's page timeout (com.webank.facelight.tools.TimeoutTimer): counts only while started. */
package com.webank.facelight.tools;

import android.content.Context;

public class TimeoutTimer {
    private final long timeout;
    private long startedAt;
    private long used;
    private boolean running;

    public TimeoutTimer(long timeout) {
        this.timeout = timeout;
    }

    public void start(Context context) {
        startedAt = android.os.SystemClock.elapsedRealtime();
        running = true;
    }

    public void stop() {
        if (running) {
            used += android.os.SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    /** Whether the counted time has passed the timeout. */
    public boolean isTimeout() {
        long total = used + (running ? android.os.SystemClock.elapsedRealtime() - startedAt : 0);
        return total >= timeout;
    }
}
