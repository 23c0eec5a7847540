/*
 * Turns app lifecycle callbacks into trigger policies on the given TriggerSource. The first page
 * start fires the first-activity path once, while activity destruction and each foreground or
 * background switch fires its own policy.
 */
package com.zennora.open.data.trigger;

import com.zennora.lifecycle.AppLifecycleListener;
import com.zennora.open.data.log.WKLog;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App状态监听
 */
public class AppListener implements AppLifecycleListener {

    public TriggerSource triggerSource;

    public AtomicBoolean firstActivityOpen = new AtomicBoolean(false);

    public AppListener(TriggerSource triggerSource) {

        this.triggerSource = triggerSource;
    }

    @Override
    public void onPageStart(String pageName, int pageId, long openTime) {
        // Each callback catches and logs any throwable, so a failing trigger path cannot break
        // lifecycle dispatch.
        try {
            // The flag is never reset, so later page starts on this listener do nothing here.
            if (!firstActivityOpen.get()) {
                firstActivityOpen.set(true);
                triggerSource.onFirstActivityOpenAfterBoot();
            }
        } catch (Throwable t) {
            WKLog.wtf(t);
        }
    }

    @Override
    public void onPageEnd(String pageName, int pageId, long openTime, long closeTime, long duration) {

    }

    @Override
    public void onActivityDestroyed(String activityName, int activityAmount) {
        try {
            triggerSource.triggerPolicy("ACTIVITY_DESTROY");
        } catch (Throwable t) {
            WKLog.wtf(t);
        }
    }

    @Override
    public void onSwitchToForeground(long time, boolean appIsJustLaunched) {
        try {
            // appIsJustLaunched is not consulted, so every switch to the foreground fires the same
            // policy.
            triggerSource.triggerPolicy("APP_FOREGROUND");
        } catch (Throwable t) {
            WKLog.wtf(t);
        }
    }

    @Override
    public void onSwitchToBackground(long time, long limitTime, long duration) {
        try {
            triggerSource.triggerPolicy("APP_BACKGROUND");
        } catch (Throwable t) {
            WKLog.wtf(t);
        }
    }

    @Override
    public void onLastAbnormalSwitchToBackground(long time, long limitTime, long duration) {

    }
}
