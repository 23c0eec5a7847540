package com.elbebex.crashlytics.report;

/**
 * Sends crash reports to the crash server.
 */
public interface Reporter {
    /**
     * Posts content to url.
     *
     * @return the server's reply, or null when it could not be sent
     */
    String post(String url, String content);
}
