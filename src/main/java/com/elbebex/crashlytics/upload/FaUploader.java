/*
 * Sends each stored report as the body of a POST to the fa.do endpoint. BaseUploader handles
 * reading, the success check and deletion. The reporter must be an HttpReporter, or the cast
 * throws ClassCastException.
 */
package com.elbebex.crashlytics.upload;

import com.elbebex.crashlytics.report.HttpReporter;
import com.elbebex.crashlytics.report.Reporter;
import com.elbebex.crashlytics.store.CrashFileStore;

public class FaUploader extends BaseUploader {

    public Reporter reporter;

    public FaUploader(CrashFileStore store, Reporter reporter) {
        super(store);
        this.reporter = reporter;
    }

    @Override
    public String sendPayload(String content) {
        HttpReporter rep = (HttpReporter) reporter;
        return rep.post("http://crash-report.example/dc/fa.do", content);
    }
}
