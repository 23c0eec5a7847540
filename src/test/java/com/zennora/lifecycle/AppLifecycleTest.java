package com.zennora.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import com.elbebex.core.business.BusinessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * App and page lifecycle inside the app's own Application (WtApp starts the data SDK, which starts
 * AppLifecycleDetector): a page shown and left reaches the page listener of DataAgent2, and the
 * switch to background, 300 ms later, reaches the trigger source (SystemEventTrigger reports it).
 */
@RunWith(RobolectricTestRunner.class)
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
}
