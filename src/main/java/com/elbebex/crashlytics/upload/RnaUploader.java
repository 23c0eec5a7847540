/*
 * Sends each stored report as the body of a POST to the rna.do endpoint. BaseUploader handles
 * reading, the success check and deletion. The reporter must be an HttpReporter, or the cast
 * throws ClassCastException.
 */
package com.elbebex.crashlytics.upload;

import com.elbebex.crashlytics.report.HttpReporter;
import com.elbebex.crashlytics.report.Reporter;
import com.elbebex.crashlytics.store.CrashFileStore;

public class RnaUploader extends BaseUploader {

    public Reporter reporter;

    public RnaUploader(CrashFileStore store, Reporter reporter) {
        super(store);
        this.reporter = reporter;
    }

    @Override
    public String sendPayload(String params) {
        HttpReporter rep = (HttpReporter) reporter;
        return rep.post("http://crash-report.example/dc/rna.do", params);
    }
}
