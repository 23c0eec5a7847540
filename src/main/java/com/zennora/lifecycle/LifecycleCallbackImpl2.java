/*
 * Turns activity resume and pause callbacks into page start and end events and into app foreground
 * and background events, and persists the active and open timestamps through PersistMgr. Resumes
 * and pauses of non-ignored activities move a visible-activity counter. Crossing zero schedules a
 * visible or hidden message 300 ms later on a main-thread handler, and only the handled message
 * fires onSwitchToForeground or onSwitchToBackground, so a pause quickly followed by a resume
 * produces no switch. Start times kept per name#hash key give each page its duration from
 * elapsedRealtime. On resumes before the first foreground, a previous session that ended without a
 * reported background is reported from the persisted timestamps.
 */
package com.zennora.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分三部分：Activity引用计数，界面Visibility变化情况(用于切入切后台判断)，将Visibility延迟300判定切入切后台消除切换界面的影响
 */
public class LifecycleCallbackImpl2 implements Application.ActivityLifecycleCallbacks {
    
    public static final int WHAT_UI_VISIBLE = 0;
    public static final int WHAT_UI_HIDDEN = 1;
    public static final int UI_VISIBILITY_DELAY_MS = 300;
    
    public final List<AppLifecycleListener> listeners = new ArrayList<>();
    
    public int mVisibilityCounter; // 展示的Activity数量
    /**
     * True from the first resume until the counter drops to zero. The delayed messages, not this
     * flag, decide when listeners are told.
     */
    public boolean mUiVisible;
    public Handler mUiVisibilityHandler;
    
    /**
     * Captured when the counter reaches zero and read when the hidden message is handled, up to
     * 300 ms later.
     */
    public long tmpLeaveTs;
    public long tmpLeaveTsFromBoot;

    /**
     * Candidate open time, copied into openTs only when the visible message is actually handled.
     */
    public long tmpOpenTs;
    public long tmpOpenTsFromBoot;

    /**
     * Open time of the last reported foreground. It stays set after a background switch and is
     * compared with tmpOpenTs to tell whether a pending background belongs to a reported
     * foreground.
     */
    public long openTs;
    public long openTsFromBoot;

    /**
     * Gates the abnormal-session check, which therefore runs on each resume until the first
     * foreground is reported.
     */
    public boolean isBoot = true;

    /**
     * An entry is added on resume and removed by the matching pause; two instances of the same
     * class get separate entries because the key includes the hash.
     */
    public final Map<String, Long> startPages = new HashMap<>();
    public final Map<String, Long> startPagesFromBoot = new HashMap<>();

    public PersistMgr persistMgr;
    
    public LifecycleCallbackImpl2(PersistMgr persistMgr, AppLifecycleListener pendingListener) {
        this.persistMgr = persistMgr;
        // The pending listener is always first in the list, so it receives every event before any
        // real listener.
        listeners.add(pendingListener);
        // Bound to the main looper so the visibility decisions run on the main thread whatever
        // thread posts them.
        mUiVisibilityHandler = new Handler(Looper.getMainLooper(), new UpdateUiVisibilityHandlerCallback());
        
        // Replays a resume recorded before construction so the visible counter starts at 1. Only the
        // pending listener is registered yet: it queues what the replay reports for the first real
        // listener.
        if (AppLifecycleDetector.hasActivityResumed) {
            onActivityResumed(AppLifecycleDetector.activityName, AppLifecycleDetector.activityHashCode);
        }
    }

    /**
     * Synchronized with decrementUiCounter so the counter, the flag and the queued messages change
     * together.
     */
    private synchronized void incrementUiCounter(long ts, long fromBoot) {
        mVisibilityCounter++;
        
        // Only the hidden-to-visible transition schedules work; further resumes while visible only
        // raise the counter.
        if (!mUiVisible) {
            mUiVisible = true;
            // A resume within 300 ms keeps the foreground already reported; a foreground that the
            // pause cancelled before it was reported is sent again.
            if (mUiVisibilityHandler.hasMessages(WHAT_UI_HIDDEN) && openTs == tmpOpenTs) {
                mUiVisibilityHandler.removeMessages(WHAT_UI_HIDDEN);
            } else {
                // Example: a resume at 1000 ms stores 1000 here and the visible message runs about
                // 300 ms later, copying it into openTs. Removing a pending hidden message here
                // drops the background of a foreground that was never reported.
                tmpOpenTs = ts;
                tmpOpenTsFromBoot = fromBoot;
                mUiVisibilityHandler.removeMessages(WHAT_UI_HIDDEN);
                mUiVisibilityHandler.sendEmptyMessageDelayed(WHAT_UI_VISIBLE, UI_VISIBILITY_DELAY_MS);
            }
        }
    }
    
    private synchronized void decrementUiCounter(long ts, long fromBoot) {
        mVisibilityCounter--;
        
        // Reaching zero means no tracked activity is resumed.
        if (mVisibilityCounter <= 0) {
            // Happens when pauses outnumber the resumes seen, so the counter is clamped back to
            // zero.
            if (mVisibilityCounter < 0) {
                WKLog.e("#lifecycle# ActivityLifecycleCallbacks must be register before activity on resume!!!");
                mVisibilityCounter = 0;
            }
            
            if (mUiVisible) {
                tmpLeaveTs = ts;
                tmpLeaveTsFromBoot = fromBoot;
                mUiVisible = false;
                // Cancels a foreground that has not been reported yet, so a visible period under
                // 300 ms is not reported as a foreground.
                mUiVisibilityHandler.removeMessages(WHAT_UI_VISIBLE);
                mUiVisibilityHandler.sendEmptyMessageDelayed(WHAT_UI_HIDDEN, UI_VISIBILITY_DELAY_MS);
            }
        }
    }
    
    public class UpdateUiVisibilityHandlerCallback implements Handler.Callback {
        private UpdateUiVisibilityHandlerCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Any message other than WHAT_UI_VISIBLE is treated as hidden.
            onUiVisibilityChanged(msg.what == WHAT_UI_VISIBLE);
            return true;
        }
    }

    private String getActivityName(Activity activity) {
        return activity.getClass().getCanonicalName();
    }

    /**
     * For example, a name MainActivity with hash 42 gives MainActivity#42; resume and pause build
     * the same key, so durations pair up.
     */
    private String getActivityPageKey(String activityName, int hashCode) {
        return activityName + "#" + hashCode;
    }

    /**
     * Shared by the framework callback and by the constructor's replay, which passes the stored
     * name and hash.
     */
    private void onActivityResumed(String activityName, int hashCode) {
        // getCanonicalName returns null for anonymous and local classes, so such activities are
        // never tracked on resume.
        if (TextUtils.isEmpty(activityName)) {
            return;
        }

        // 启动时补报上次异常结束的前台时段
        if (isBoot && persistMgr.isLastAppLifecycleAbnormal()) {
            Pair<Long, Long> tsPair = persistMgr.findActiveTs();
            Pair<Long, Long> openTsPair = persistMgr.findLastOpenTs();

            // Reports only when an open time was saved and it differs from the last active time.
            // The duration uses the boot-relative values: an open at 500 and an active time at
            // 60500 give 60000.
            if (openTsPair.first > 0 && !openTsPair.first.equals(tsPair.first)) {
                long duration = tsPair.second - openTsPair.second;
                WKLog.i("#lifecycle# [onSwitchToBackground(abnormal)] lastOpenTs[%s] lastLeaveTs[%s] duration[%s]",
                        openTsPair.first, tsPair.first, duration);

                for (AppLifecycleListener listener : listeners) {
                    listener.onLastAbnormalSwitchToBackground(openTsPair.first, tsPair.first, duration);
                }
            }

            // Runs whether or not a report was sent, so the same stored session is not reported
            // again.
            persistMgr.clearAll();
        }

        // An exception anywhere below, including one from a listener, is swallowed and skips the
        // remaining steps for this resume.
        try {
            long ts = System.currentTimeMillis();
            long fromBoot = SystemClock.elapsedRealtime();

            WKLog.d("#lifecycle# [onResumed] %s#%s startTs[%s]", activityName, hashCode, ts);

            String pageKey = getActivityPageKey(activityName, hashCode);

            // A second resume without a pause overwrites the earlier start time for the key.
            startPages.put(pageKey, ts);
            startPagesFromBoot.put(pageKey, fromBoot);

            for (AppLifecycleListener listener : listeners) {
                listener.onPageStart(activityName, hashCode, ts);
            }

            incrementUiCounter(ts, fromBoot);
            // Refreshes the stored active time on each resume and pause; the abnormal-session
            // check reads it later through findActiveTs.
            persistMgr.updateActiveTs(ts, fromBoot);
        } catch (Throwable t) {

        }
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }

        // Ignore tiny or empty activities.
        if (ActivityUtils.isIgnorableActivity(activity)) {
            return;
        }

        onActivityResumed(activity.getClass().getCanonicalName(), activity.hashCode());
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == null) {
            return;
        }

        // Ignore tiny or empty activities.
        if (ActivityUtils.isIgnorableActivity(activity)) {
            return;
        }

        try {
            String activityName = getActivityName(activity);
            int activityHashCode = activity.hashCode();

            String pageKey = getActivityPageKey(activityName, activityHashCode);

            long ts = System.currentTimeMillis();
            long fromBoot = SystemClock.elapsedRealtime();
        
            // A pause with no recorded resume reports -1 as its start time.
            Long startTs = startPages.remove(pageKey);
            if (startTs == null) {
                WKLog.w("#lifecycle# No onResumed activity is found for onPaused, " +
                        "may be ActivityLifecycleCallbacks is not register before activity on resume.");
                startTs = -1L;
            }

            Long startTsFromBoot = startPagesFromBoot.remove(pageKey);
            long duration = 0L;
            // Uses elapsedRealtime so that wall-clock changes do not affect the duration; it stays
            // 0 when no start was recorded.
            if (startTsFromBoot != null && fromBoot != 0) {
                duration = fromBoot - startTsFromBoot;
            }

            WKLog.d("#lifecycle# [onPaused] %s startTs[%s] endTs[%s]", pageKey, startTs, ts);

            for (AppLifecycleListener listener : listeners) {
                listener.onPageEnd(activityName, activityHashCode, startTs, ts, duration);
            }

            decrementUiCounter(ts, fromBoot);
            persistMgr.updateActiveTs(ts, fromBoot);
        } catch (Throwable t) {

        }
    }
    
    /**
     * Not filtered through isIgnorableActivity and not wrapped in a try, so listeners hear about
     * ignored activities too, and a listener exception propagates.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == null) {
            return;
        }

        for (AppLifecycleListener listener : listeners) {
            listener.onActivityDestroyed(getActivityName(activity), activity.hashCode());
        }
    }
    
    /**
     * Called from the handler on the main thread once the 300 ms delay has passed without a
     * cancellation.
     */
    public void onUiVisibilityChanged(boolean visible) {
        if (visible) {
            openTs = tmpOpenTs;
            openTsFromBoot = tmpOpenTsFromBoot;

            // Persisted so that, after the app ends abnormally, the next start can report this
            // open time.
            persistMgr.saveLastOpenTs(openTs, openTsFromBoot);

            WKLog.i("#lifecycle# [onSwitchToForeground] openTs[%s] isBoot[%s]", openTs, isBoot);

            for (AppLifecycleListener listener : listeners) {
                listener.onSwitchToForeground(openTs, isBoot);
            }

            isBoot = false; // 第一次切到前台后置为false
        } else {
            // Locals capture the leave time once for both the log line and the listeners.
            long tmpLeaveTs = this.tmpLeaveTs;
            long tmpLeaveTsFromBoot = this.tmpLeaveTsFromBoot;

            // 从前台切换到后台
            if (openTs > 0 && openTsFromBoot > 0) {
                WKLog.i("#lifecycle# [onSwitchToBackground] openTs[%s] leaveTs[%s] duration[%s]",
                        openTs, tmpLeaveTs, tmpLeaveTsFromBoot - openTsFromBoot);

                for (AppLifecycleListener listener : listeners) {
                    listener.onSwitchToBackground(openTs, tmpLeaveTs, tmpLeaveTsFromBoot - openTsFromBoot);
                }

                // Clears the persisted timestamps only after a background has been reported.
                persistMgr.clearAll();
            }
        }
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        
    }

    @Override
    public void onActivityStarted(Activity activity) {
        
    }

    @Override
    public void onActivityStopped(Activity activity) {
        
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        
    }

    /**
     * Listeners get events in registration order, after the pending listener added in the
     * constructor.
     */
    public synchronized void registerListener(AppLifecycleListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean unregisterListener(AppLifecycleListener listener) {
        return listeners.remove(listener);
    }

}
