/*
 * Holds the process-wide entry point. initialize builds one instance, whose constructor creates
 * the lifecycle callback with a pending listener as its first listener, installs the crash handler
 * and registers the callback with the application. getInstance throws until initialize has run.
 * registerListener adds a real listener, replays the queued events into it and then removes the
 * pending listener. activityOnResumed records a resume seen before initialization, so that the
 * callback's constructor can replay it.
 */
package com.zennora.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.zennora.open.data.log.WKLog;

import java.util.Set;

/**
 * 用法：
 * 1. 初始化: AppLifecycleDetector.initialize(application)
 * 2. 注册listener: AppLifecycleDetector.getInstance().registerListener()
 * 3. app被手动关闭时，调用appManualClose。
 */
public class AppLifecycleDetector {
    /**
     * Volatile so the double-checked locking in initialize publishes a fully built instance.
     */
    public static volatile AppLifecycleDetector ourInstance;
    public Context mCtx;

    public LifecycleCallbackImpl2 callback;

    /**
     * Written by activityOnResumed and read once, by the LifecycleCallbackImpl2 constructor; only
     * the latest non-ignored resume is kept.
     */
    public static boolean hasActivityResumed;
    public static int activityHashCode;
    public static String activityName;

    public PendingLifecycleListener pendingLifecycleListener = new PendingLifecycleListener();

    public AppLifecycleDetector(Application application) {
        mCtx = application.getApplicationContext();
        // The callback constructor may replay the recorded resume, so activityOnResumed must run
        // before this point to have any effect.
        callback = new LifecycleCallbackImpl2(PersistMgr.getInstance(mCtx), pendingLifecycleListener);
        CrashMgr.getInstance().init(mCtx);
        application.registerActivityLifecycleCallbacks(callback);
    }

    public static AppLifecycleDetector getInstance() {
        if (ourInstance == null) {
            throw new IllegalStateException("#lifecycle# Must be initialized before getInstance");
        } else {
            return ourInstance;
        }
    }

    public static void initialize(Application application) {
        initialize(application, true);
    }

    /**
     * Turns auto filtering off so only the given names are skipped; if an instance already exists,
     * autoFilter is left as is but the names are still added.
     */
    public static void initialize(Application application, Set<String> activities) {
        initialize(application, false);
        ActivityUtils.skipActivityNames.addAll(activities);
    }

    public static void initialize(Application application, boolean isAutoFilter) {
        // Only logs; a null application then fails with a NullPointerException in the constructor.
        if (application == null) {
            WKLog.e("#lifecycle# Argument application is null when initialize!");
        }

        if (ourInstance == null) {
            synchronized (AppLifecycleDetector.class) {
                if (ourInstance == null) {
                    ourInstance = new AppLifecycleDetector(application);
                    // Applied only when this call creates the instance; later initialize calls
                    // change nothing.
                    ActivityUtils.autoFilter = isAutoFilter;
                }
            }
        }
    }

    // ********************************* Api **********************************

    /**
     * 同步记录当前时间作为最后活跃时间戳，用于标记app被手动关闭。
     */
    public void appManualClose() {
        // Stores wall-clock and boot-relative time together, synchronously, so the active
        // timestamp is saved before the app goes away.
        PersistMgr.getInstance(mCtx).updateActiveTsSync(System.currentTimeMillis(),
                SystemClock.elapsedRealtime());
    }

    /**
     * The listener is added first, the queued events are then replayed into it in arrival order,
     * and the pending listener is removed. Later registrations find the queue empty, because the
     * pending listener no longer receives events, and the removal returns false.
     */
    public void registerListener(AppLifecycleListener listener) {
        if (listener != null) {
            callback.registerListener(listener);
            if (pendingLifecycleListener != null) {
                pendingLifecycleListener.consumePendingCallbacks(listener);
                unregisterListener(pendingLifecycleListener);
            }
        }
    }

    public boolean unregisterListener(AppLifecycleListener listener) {
        if (listener == null) {
            return false;
        } else {
            return callback.unregisterListener(listener);
        }
    }

    // 记录在生命周期回调注册前已resume的Activity，回调创建时补发
    public static void activityOnResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        // Each accepted call overwrites the stored name and hash.
        if (ActivityUtils.isIgnorableActivity(activity)) {
            return;
        } else {
            hasActivityResumed = true;
            activityName = activity.getClass().getCanonicalName();
            activityHashCode = activity.hashCode();
        }
    }


}
