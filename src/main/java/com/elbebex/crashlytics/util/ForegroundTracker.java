/*
 * Tracks whether the app is in the foreground and adds up how long activities stay resumed, driven
 * by Activity lifecycle callbacks. startedCount counts started activities. When a stop that isn't
 * a configuration change brings it to zero, the app is marked as in the background. The next start
 * sets foregroundPending, and a later resume switches to foreground only if the screen is
 * interactive. Resume records which instance was resumed and when, and the next pause or stop adds
 * the elapsed time to totalForegroundMs.
 */
package com.elbebex.crashlytics.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

/**
 * 统计应用的前后台时间
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    // activity计数
    public int startedCount = 0;
    // 是否正在切换configuration
    public boolean changingConfig = false;

    // 标识是否待切回前台
    public boolean foregroundPending = false;
    // 是否在前台
    public boolean inForeground = false;
    /**
     * Wall-clock milliseconds of the last switch to foreground.
     */
    public long foregroundTime;

    // 累加的前台时间
    public long totalForegroundMs = 0;
    public long resumeTime;
    public String activityName;
    public int activityHash;

    public ForegroundTracker() {
    }

    public final void accumulateForeground(Activity activity) {
        // The record is cleared whatever the result, so a pause followed by a stop of the same
        // instance counts the time only once. For example, a resume at t and a pause at t+2500
        // adds 2500, while a pause at t+1000 adds nothing.
        if (activity.getClass().getCanonicalName().equals(this.activityName) && activity.hashCode() == this.activityHash) {
            long dura = System.currentTimeMillis() - this.resumeTime;
            if (dura > 1000) // 去掉1秒以下的计数
                this.totalForegroundMs += dura;
        }
        this.activityName = null;
        this.activityHash = -1;
        this.resumeTime = 0;
    }

    /**
     * 切到后台
     */
    public void onBackground() {
        throw null;
    }

    /**
     * 界面创建
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // onActivityStarted follows and counts the activity once
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.startedCount == 0 || !this.inForeground) {
            this.foregroundPending = true;
        }

        // The stop before a configuration change didn't decrement the count, so the recreated
        // activity's start skips the increment and the count stays balanced.
        if (this.changingConfig) {
            this.changingConfig = false;
            return;
        }

        ++this.startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // 计时
        this.activityName = activity.getClass().getCanonicalName();
        this.activityHash = activity.hashCode();
        this.resumeTime = System.currentTimeMillis();

        if (this.foregroundPending) {
            // If the screen isn't interactive, foregroundPending stays true and a later resume
            // checks again.
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);

            boolean interactive;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                // 在API 20 中，PowerManager.isScreenOn() 被标识为过时的,由isInteractive()替代
                interactive = pm.isInteractive();
            } else {
                interactive = pm.isScreenOn();
            }

            if (interactive) {
                this.inForeground = true;
                this.foregroundTime = System.currentTimeMillis();
                android.util.Log.i("TAG", "switch to foreground[" + this.foregroundTime + "]");
            }
        }

        if (this.inForeground) {
            this.foregroundPending = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        accumulateForeground(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // 计时
        accumulateForeground(activity);

        // 切换configuration,忽略之
        if (activity.isChangingConfigurations()) {
            // During a rotation the count isn't decremented. The flag is consumed by the next
            // start.
            this.changingConfig = true;
            return;
        }

        // The count reaches zero only when no started activity remains, which marks the app as in
        // the background.
        this.startedCount--;
        if (this.startedCount == 0) {
            this.inForeground = false;
            onBackground();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Don't care about this state
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Don't care about this state
    }
}
