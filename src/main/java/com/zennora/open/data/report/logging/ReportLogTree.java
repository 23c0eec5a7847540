package com.zennora.open.data.report.logging;

import android.content.Context;

import com.zennora.open.data.log.AbsErrorHandleTree;
import com.zennora.open.data.report.ReportSdk;

/**
 * Reports the SDK's own fatal log entries (WKLog.wtf) as "$sdk_error" events.
 */
public class ReportLogTree extends AbsErrorHandleTree {
    public ReportLogTree(Context context) {
        super(context);
    }

    @Override
    public void handleError(Context context, ErrorEvent error) {
        ReportSdk.sendEventLocal("$sdk_error", error.toMap(), error.ts);
    }
}
