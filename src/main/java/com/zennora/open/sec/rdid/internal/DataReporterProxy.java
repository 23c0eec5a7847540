package com.zennora.open.sec.rdid.internal;

import com.zennora.open.sec.rdid.WKUdidDataReporter;

import java.util.Map;

/**
 * Hands the udid SDK's events to the reporter the app set; without one they are dropped.
 */
public class DataReporterProxy {
    private static final DataReporterProxy INSTANCE = new DataReporterProxy();

    private volatile WKUdidDataReporter dataReporter;

    public static DataReporterProxy getInstance() {
        return INSTANCE;
    }

    public void setDataReporter(WKUdidDataReporter dataReporter) {
        this.dataReporter = dataReporter;
    }

    public void onEvent(String eventId, Map eventMap) {
        WKUdidDataReporter reporter = dataReporter;
        if (reporter != null) {
            reporter.onEvent(eventId, eventMap);
        }
    }
}
