/*
 * Watches the main thread from a background HandlerThread for messages that run too long. start
 * installs a Printer as the main Looper's message logger. Looper prints one line before and one
 * after each message it dispatches, so alternating println calls arm and then cancel a delayed
 * runnable on the watchdog thread. If a message outlasts _timeoutInterval, the runnable builds an
 * ANRError and an ApplicationErrorReport and hands them to ReportManager. A receiver for the
 * system ANR broadcast logs a stack. The printer runs on the main thread and the runnable and
 * receiver run on the watchdog thread, and they share plain flag fields; quit undoes what start
 * registered.
 */
package com.elbebex.module.core.analytics.anr;

import android.app.ApplicationErrorReport;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Printer;

import com.elbebex.module.core.analytics.AnalyticsAgent;
import com.elbebex.module.core.analytics.manager.ReportManager;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A watchdog timer thread that detects when the UI thread has frozen.
 * <p>
 * 把anr问题上报
 */
public class ANRWatchDog extends HandlerThread {

    public Handler handler;
    public ANRListener _anrListener;

    /**
     * The limit is in milliseconds, so a main-thread message that runs 5000 ms or longer fires the
     * runnable.
     */
    public int _timeoutInterval = 5000;
    /**
     * An empty prefix is still non-null, so the runnable uses ANRError.New; only null selects
     * NewMainOnly.
     */
    public String _namePrefix = "";
    public boolean _logThreadsWithoutStackTrace = false;
    public boolean _ignoreDebugger = false;

    public Context context;
    /**
     * Both flags default to false and turn on the execution-time log in the printer and the
     * broadcast log in the receiver.
     */
    public boolean dcExecutionTime;
    public boolean dcSystemAnrBroadcast;
    public long startPrintlnTime = 0L;
    public boolean runableExecuted = false;
    public boolean systemAnrBroadcasted = false;

    //主线程消息耗时日志
    public Printer printer = new Printer() {
        // Works as a toggle, so it depends on the looper's before and after lines strictly taking
        // turns.
        public boolean startPrintln = false;

        @Override
        public void println(String x) {
            if (!startPrintln) {
                startPrintln = true;
                // Clears both flags for each new message, so the end-of-message log reports only
                // this message.
                startPrintlnTime = System.currentTimeMillis();
                runableExecuted = false;
                systemAnrBroadcasted = false;
                if (handler != null) {
                    handler.postDelayed(runnable, _timeoutInterval);
                }
            } else {
                startPrintln = false;
                if (handler != null) {
                    // Cancelling at message end means a message shorter than the timeout never
                    // fires the runnable.
                    handler.removeCallbacks(runnable);
                }
                if (dcExecutionTime) {
                    // Logs only when the runnable fired. Example: a message from 0 to 7200 ms with
                    // a 5000 ms timeout fires at about 5000 and logs execTime 7200.
                    if (runableExecuted) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("execTime", System.currentTimeMillis() - startPrintlnTime);
                            jsonObject.put("systemAnrBroadcasted", systemAnrBroadcasted);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WtLog.d("println: anr_et " + jsonObject.toString());
                    }
                }
                runableExecuted = false;
            }
        }
    };

    //监控anr系统广播
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The elapsed time is measured from the start of the current main-thread message.
            WtLog.d("onReceive: anr %d", System.currentTimeMillis() - startPrintlnTime);
            if (intent != null) {
                String action = intent.getAction();
                if ("android.intent.action.ANR".equals(action)) {
                    // Counts only if the timeout already fired for the current message;
                    // systemAnrBroadcasted is then read by the printer when the message ends.
                    if (runableExecuted && dcSystemAnrBroadcast) {
                        systemAnrBroadcasted = true;
                        long execTime = System.currentTimeMillis() - startPrintlnTime;
                        ANRError exception = ANRError.NewMainOnly(execTime);
                        String err = Log.getStackTraceString(exception);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("execTime", execTime);
                            jsonObject.put("stackTrace", err);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        WtLog.d("println: anr_br " + jsonObject.toString());
                    }
                }
            }
        }
    };

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The flag is set before the debugger check, so even a skipped report counts as fired
            // for the printer and receiver.
            runableExecuted = true;
            long execTime = System.currentTimeMillis() - startPrintlnTime;
            WtLog.d("anr runnable time : %d", execTime);
            // A debugger can hold the main thread for a long time, so reports are skipped unless
            // _ignoreDebugger is true.
            if (!_ignoreDebugger && Debug.isDebuggerConnected()) {
                WtLog.w("调试状态忽略ANR(可以设置setIgnoreDebugger(true))");
                return;
            }

            ANRError exception = null;
            if (_namePrefix != null) {
                exception = ANRError.New(_namePrefix, _logThreadsWithoutStackTrace, execTime);
            } else {
                exception = ANRError.NewMainOnly(execTime);
            }

            // Throws a ClassCastException if the listener is some other ANRListener, and a
            // NullPointerException on mContext if it is null.
            AnalyticsAgent analyticsAgent = (AnalyticsAgent) _anrListener;
            ApplicationErrorReport report = new ApplicationErrorReport();
            report.packageName = analyticsAgent.mContext.getPackageName();
            report.processName = analyticsAgent.mContext.getPackageName();
            report.time = System.currentTimeMillis();
            report.type = ApplicationErrorReport.TYPE_ANR;
            report.crashInfo = new ApplicationErrorReport.CrashInfo();
            report.crashInfo.stackTrace = Log.getStackTraceString(exception);
            WtLog.e("anrInfo:" + report.crashInfo.toString());
            // The package name fills both the package and the process fields of the report.
            new ReportManager(analyticsAgent.mContext, report).getContent();
        }
    };

    /**
     * A marker with no methods, used only to hold the agent in _anrListener.
     */
    public interface ANRListener {
    }

    public ANRWatchDog(Context _context) {
        super("|ANR-WatchDog|");
        context = _context;
    }


    @Override
    public boolean quit() {
        WtLog.d("run: ANR-WatchDog exit");
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // unregisterReceiver throws if the receiver was never registered, so quit must follow
        // start.
        context.unregisterReceiver(broadcastReceiver);
        handler = null;
        // Clears the main Looper's logger entirely, which also removes any printer other code may
        // have installed.
        context.getMainLooper().setMessageLogging(null);
        return super.quit();
    }

    @Override
    public synchronized void start() {
        super.start();
        WtLog.d("run: ANR-WatchDog start");
        // HandlerThread.getLooper blocks until the looper exists, which is why the handler is only
        // created after super.start.
        handler = new Handler(getLooper());
        context.getMainLooper().setMessageLogging(printer);
        //监控anr系统广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.ANR");
        // Passing the handler delivers the broadcast on the watchdog thread, the same thread the
        // runnable runs on.
        context.registerReceiver(broadcastReceiver, intentFilter, null, handler);
    }
}
