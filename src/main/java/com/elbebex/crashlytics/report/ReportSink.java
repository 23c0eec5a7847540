package com.elbebex.crashlytics.report;

/**
 * The reporter Crashlytics hands its uploaders.
 */
public interface ReportSink extends Reporter {
}
