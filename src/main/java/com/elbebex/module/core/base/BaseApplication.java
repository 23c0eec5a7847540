package com.elbebex.module.core.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Process;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.raltarel.core.msg.MsgObsever;

import java.util.List;

/**
 * Base of the app's Application: holds the instance, the device/user server state, the message
 * observer every MsgHandler registers with, and the foreground/current-activity state.
 * Subclasses put their start-up in initApp, which runs once: in onCreate when the privacy consent
 * was given on an earlier start, else through initApplicaiton once the user gives it.
 */
public class BaseApplication extends Application {

    public static BaseApplication mInstance;

    public WtServer mServer;
    public MsgObsever mObsever;
    public String mProcessName;
    public Activity mCurActivity;
    public boolean isAppForeground;
    /** Session id of the current foreground stay, sent with analytics events. */
    public String mSectionId;
    public String mVersionName;
    public int mVersionCode;
    public long mLastUpdateTime;
    public int mStartedCount;

    public static Context getAppContext() {
        return mInstance;
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }

    public static WtServer getServer() {
        return mInstance.mServer;
    }

    public static void dispatch(Message msg) {
        mInstance.mObsever.dispatch(msg, 0L);
    }

    public static void addListener(MsgHandler handler) {
        MsgObsever obsever = mInstance.mObsever;
        synchronized (obsever) {
            obsever.handlers.add(handler);
        }
    }

    public static void removeListener(MsgHandler handler) {
        MsgObsever obsever = mInstance.mObsever;
        synchronized (obsever) {
            obsever.handlers.remove(handler);
        }
    }

    /**
     * Name of this process (e.g. "com.app" or "com.app:push"), or null when it can't be found.
     */
    public static String getCurProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) mInstance.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mInstance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mObsever = new MsgObsever();
        mProcessName = getCurProcessName();
        PackageInfo info = ContentJobSchedulerHelper.packageInfo(this);
        if (info != null) {
            mVersionName = info.versionName;
            mVersionCode = info.versionCode;
            mLastUpdateTime = info.lastUpdateTime;
        }
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        mServer = new WtServer(this);
        if (ContentJobSchedulerHelper.getBooleanValuePrivate("done_protocol_key", false)) {
            initApp();
        }
    }

    /**
     * Start-up hook of the subclass.
     */
    public void initApp() {
    }

    /**
     * Runs the start-up once the user has accepted the privacy terms (MainActivity's consent dialog).
     */
    public void initApplicaiton() {
        initApp();
    }

    /**
     * Tracks the resumed activity and whether any activity of the app is started.
     */
    public class ForegroundTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (mStartedCount++ == 0) {
                isAppForeground = true;
                mSectionId = String.valueOf(System.currentTimeMillis());
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--mStartedCount <= 0) {
                mStartedCount = 0;
                isAppForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (mCurActivity == activity) {
                mCurActivity = null;
            }
        }
    }
}
