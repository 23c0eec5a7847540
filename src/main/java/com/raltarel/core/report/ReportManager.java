package com.raltarel.core.report;

import android.content.Context;

/**
 * Holds the application context the raltarel modules report with; MsgApplication creates the one
 * instance on init.
 */
public class ReportManager {
    public static volatile ReportManager instance;

    public final Context context;

    public ReportManager(Context context) {
        this.context = context;
    }
}
