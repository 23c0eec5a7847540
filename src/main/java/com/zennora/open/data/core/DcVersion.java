package com.zennora.open.data.core;

/**
 * Versions and the session id every reported event carries.
 */
public final class DcVersion {
    /**
     * Version of the event format.
     */
    public static String dcVer = "3.0";
    /**
     * Version of the report SDK; ReportSdk sets it on init.
     */
    public static String rVer;
    /**
     * Session of the current page visit; the data agent updates it before each event.
     */
    public static volatile String sessionId;

    private DcVersion() {
    }
}
