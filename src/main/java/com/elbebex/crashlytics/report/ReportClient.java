package com.elbebex.crashlytics.report;

import android.content.Context;

import com.elbebex.crashlytics.CrashVariable;

/**
 * The HTTP reporter Crashlytics uploads its crash, ANR and dump files with.
 */
public class ReportClient extends HttpReporter implements ReportSink {
    public final Context context;

    public ReportClient(Context context, CrashVariable variable) {
        super(variable);
        this.context = context;
    }
}
