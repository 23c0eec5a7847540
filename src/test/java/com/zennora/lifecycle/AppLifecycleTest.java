package com.zennora.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import com.elbebex.core.business.BusinessManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * App and page lifecycle inside the app's own Application (WtApp starts the data SDK, which starts
 * AppLifecycleDetector): a page shown and left reaches the page listener of DataAgent2, and the
 * switch to background, 300 ms later, reaches the trigger source (SystemEventTrigger reports it).
 */
@RunWith(RobolectricTestRunner.class)
// The detector and the stored events live on from case to case; the first case counts every event.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppLifecycleTest {

    private static int stored(String eventId) throws InterruptedException {
        int rows = 0;
        for (int i = 0; i < 50 && rows == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Cursor c = BusinessManager.instance.coreConfig.dbHelper.getReadableDatabase().query(
                    "wk_analytics_table", null, "EVENT_ID = ?", new String[]{eventId}, null, null, null);
            rows = c.getCount();
            c.close();
        }
        return rows;
    }

    @Test
    public void pageEventsAndTheSwitchToBackgroundReachTheirListeners() throws Exception {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create();
        // an activity without content is left out of page tracking
        page.get().setContentView(new TextView(page.get()));
        page.start().resume();
        // shown for more than the 300 ms debounce: the app switched to foreground
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, stored("$auto_page_s"));
        assertEquals(0, stored("$bg_active"));

        page.pause().stop();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(1, stored("$auto_page_e"));
        assertEquals(1, stored("$bg_active"));
    }

    @Test
    public void resumeBeforeTheDetectorStillReportsTheLastAbnormalSession() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // the last session opened at 1000 and was last active at 61000, with no switch to background
        PersistMgr.getInstance(app).saveLastOpenTs(1000, 1000);
        PersistMgr.getInstance(app).updateActiveTs(61000, 61000);
        PersistMgr.executorService.submit(() -> { }).get();
        Activity page = Robolectric.buildActivity(Activity.class).create().get();
        page.setContentView(new TextView(page));
        AppLifecycleDetector.activityOnResumed(page);
        final List<Long> durations = new ArrayList<>();
        try {
            new AppLifecycleDetector(app).registerListener(new AppLifecycleListener() {
                public void onPageStart(String pageName, int hashCode, long startTs) {}
                public void onPageEnd(String pageName, int hashCode, long startTs, long endTs, long duration) {}
                public void onActivityDestroyed(String activityName, int hashCode) {}
                public void onSwitchToForeground(long openTs, boolean isBoot) {}
                public void onSwitchToBackground(long openTs, long leaveTs, long duration) {}
                public void onLastAbnormalSwitchToBackground(long openTs, long leaveTs, long duration) { durations.add(duration); }
            });
        } finally {
            AppLifecycleDetector.hasActivityResumed = false;
        }
        assertEquals(java.util.Arrays.asList(60000L), durations);
    }

    /** The open times of the switches to foreground that the detector reports from now on. */
    private static List<Long> foregroundSwitches() {
        final List<Long> opened = new ArrayList<>();
        AppLifecycleDetector.getInstance().registerListener(new AppLifecycleListener() {
            public void onPageStart(String pageName, int hashCode, long startTs) {}
            public void onPageEnd(String pageName, int hashCode, long startTs, long endTs, long duration) {}
            public void onActivityDestroyed(String activityName, int hashCode) {}
            public void onSwitchToForeground(long openTs, boolean isBoot) { opened.add(openTs); }
            public void onSwitchToBackground(long openTs, long leaveTs, long duration) {}
            public void onLastAbnormalSwitchToBackground(long openTs, long leaveTs, long duration) {}
        });
        return opened;
    }

    /**
     * A page with content, resumed. Its resume and pause are handed to the detector directly: the
     * detector starts once per process, with the application of the first case.
     */
    private static Activity shownPage() {
        Activity page = Robolectric.buildActivity(Activity.class).create().get();
        page.setContentView(new TextView(page));
        AppLifecycleDetector.getInstance().callback.onActivityResumed(page);
        return page;
    }

    private static void leave(Activity page) {
        AppLifecycleDetector.getInstance().callback.onActivityPaused(page);
    }

    @Test
    public void pageLeftWithin300msForTheNextStillSwitchesToForeground() {
        List<Long> opened = foregroundSwitches();
        Activity first = shownPage();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        leave(first);
        Activity second = shownPage();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        leave(second);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, opened.size());
    }

    @Test
    public void pageOpeningAnotherIsNoNewSwitchToForeground() {
        List<Long> opened = foregroundSwitches();
        Activity first = shownPage();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        leave(first);
        Activity second = shownPage();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        leave(second);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, opened.size());
    }
}
