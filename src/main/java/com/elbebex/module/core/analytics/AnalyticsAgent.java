/*
 * Sets up app-wide crash and ANR monitoring behind one shared agent. init builds the agent once
 * from the application context. The constructor picks a crash directory for each process, creates
 * the shared Crashlytics instance if there is none, and attaches itself as handler of a new
 * CrashManager and as listener of the AnrManager's watchdog. It also registers a screen-off
 * receiver that looks at the network type. BaseApplication.mInstance must be set before
 * construction, and the watchdog later casts its listener back to this class to reach mContext.
 */
package com.elbebex.module.core.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.crashlytics.CrashVariable;
import com.elbebex.crashlytics.Crashlytics;
import com.elbebex.crashlytics.util.CrashLog;
import com.elbebex.module.core.analytics.anr.ANRWatchDog;
import com.elbebex.module.core.analytics.manager.AnrManager;
import com.elbebex.module.core.analytics.manager.CrashManager;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import java.io.File;
import java.util.concurrent.Executors;

public class AnalyticsAgent implements CrashManager.CrashHandler, ANRWatchDog.ANRListener {
    public static AnalyticsAgent sAgent;
    public CrashManager mCrashManager;
    public Context mContext;
    public AnrManager anrManager;

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static AnalyticsAgent init(Context context) {
        if (null == sAgent) {
            sAgent = new AnalyticsAgent(context.getApplicationContext());
        }
        return sAgent;
    }

    /**
     * BaseApplication.mInstance must be non-null here, or the read of mProcessName below throws a
     * NullPointerException.
     */
    public AnalyticsAgent(final Context context) {
        Executors.newSingleThreadExecutor();
        mContext = context;
        String processName = null;
        if (BaseApplication.mInstance.mProcessName != null) {
            // Example: the process "com.app:push" splits into two parts, so processName is "push"
            // and the directory is "crash_push". A name with no colon, or with more than one
            // colon, leaves processName null and uses "crash".
            if (BaseApplication.mInstance.mProcessName.contains(":")) {
                String[] splitProcess = BaseApplication.mInstance.mProcessName.split(":");
                if (splitProcess != null && splitProcess.length == 2) {
                    processName = splitProcess[1];
                }
            }
        }

        Variable variable = new Variable(context);
        BaseApplication mInstance = BaseApplication.mInstance;
        CrashLog.debugFormat("Crashlytics init, ver %s", 1);

        // Only the first instance survives; a Crashlytics already set elsewhere keeps its own
        // variable, and this one is unused.
        if (Crashlytics.instance == null) {
            Crashlytics.instance = new Crashlytics(mInstance, variable);
        }
        File log = null;
        if (null != processName) {
            //多进程
            log = new File(context.getFilesDir(), "crash_" + processName);
        } else {
            log = new File(context.getFilesDir(), "crash");
        }
        // mkdir's result is ignored, so if it fails to create the directory the constructor
        // carries on without error.
        if (!log.exists()) {
            log.mkdir();
        }

        mCrashManager = new CrashManager();
        mCrashManager.mHandler = this;

        anrManager = new AnrManager(context);
        // ANRWatchDog's runnable casts _anrListener to AnalyticsAgent, so this listener must be an
        // AnalyticsAgent.
        anrManager.anrWatchDog._anrListener = this;

        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        // mScreenReceiver is set by a field initializer, and those run before the constructor
        // body, so it is already non-null here even though it is declared below.
        mContext.registerReceiver(mScreenReceiver, screenStatusIF);
    }

    public BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            WtLog.i(action);
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (CrashUtil.isNetworkConnected(mContext)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                    // A null active network counts as not Wi-Fi; on screen-off with a non-Wi-Fi
                    // connection the receiver only logs.
                    boolean isWifi = activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
                    if (!isWifi) {
                        WtLog.e("is not wifi connected, sumbitCrashLog not upload");
                    }
                }
            }
        }
    };

    /**
     * Adds nothing to CrashVariable and is built only to be passed to the Crashlytics constructor.
     */
    public class Variable extends CrashVariable {
        public Variable(Context context) {
            super(context);
        }
    }

}
