package com.zennora.open.net.monitor;

/**
 * Timing of one finished call, kept by WkNetMonitor as the last call's metrics.
 */
public class CallMetrics {
    public final String url;
    public final int statusCode;
    public final long startTime;
    public final long costTime;

    public CallMetrics(String url, int statusCode, long startTime, long costTime) {
        this.url = url;
        this.statusCode = statusCode;
        this.startTime = startTime;
        this.costTime = costTime;
    }

    @Override
    public String toString() {
        return "CallMetrics{url=" + url + ", statusCode=" + statusCode + ", costTime=" + costTime + "ms}";
    }
}
