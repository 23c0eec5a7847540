package com.elbebex.module.core.analytics.manager;

import android.app.ApplicationErrorReport;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reports uncaught exceptions: each one is logged as a crash report (ReportManager), then handed
 * on to the handler that was installed before.
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {

    /**
     * The agent that owns this manager.
     */
    public interface CrashHandler {
    }

    public CrashHandler mHandler;
    public final Thread.UncaughtExceptionHandler mDefaultHandler;

    public CrashManager() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            ApplicationErrorReport report = new ApplicationErrorReport();
            report.packageName = BaseApplication.getAppContext().getPackageName();
            report.processName = BaseApplication.mInstance.mProcessName;
            report.time = System.currentTimeMillis();
            report.type = ApplicationErrorReport.TYPE_CRASH;
            report.crashInfo = new ApplicationErrorReport.CrashInfo();
            report.crashInfo.exceptionClassName = ex.getClass().getName();
            report.crashInfo.exceptionMessage = ex.getMessage();
            StackTraceElement[] trace = ex.getStackTrace();
            if (trace.length > 0) {
                report.crashInfo.throwFileName = trace[0].getFileName();
                report.crashInfo.throwClassName = trace[0].getClassName();
                report.crashInfo.throwMethodName = trace[0].getMethodName();
                report.crashInfo.throwLineNumber = trace[0].getLineNumber();
            }
            StringWriter sw = new StringWriter();
            ex.printStackTrace(new PrintWriter(sw));
            report.crashInfo.stackTrace = sw.toString();
            WtLog.e("crashInfo:" + new ReportManager(BaseApplication.getAppContext(), report).getContent());
        } catch (Throwable t) {
            // Reporting must never hide the original crash.
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
