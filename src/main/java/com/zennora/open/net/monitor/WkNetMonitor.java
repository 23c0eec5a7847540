/*
 * Holds the most recent CallMetrics for the whole process. The field is volatile, so a value set
 * on one thread is seen by readers on other threads, and each set is logged.
 */
package com.zennora.open.net.monitor;

import com.zennora.open.data.log.WKLog;

public final class WkNetMonitor {
    public static WkNetMonitor instance = new WkNetMonitor();

    public static WkNetMonitor getInstance() {
        return instance;
    }

    public volatile CallMetrics lastCallMetrics;

    public final CallMetrics getLastCallMetrics() {
        return lastCallMetrics;
    }

    public final void setLastCallMetrics(CallMetrics lastCallMetrics) {
        this.lastCallMetrics = lastCallMetrics;
        WKLog.d("callMetrics = "+lastCallMetrics);
    }

}
