package com.zennora.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.zennora.open.sec.rdid.internal.AppInternalCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Udid cache of the app: a stored udid is kept in the preferences and in the WKStorage database, so
 * it survives losing the preferences copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdidCacheTest {
    @Test
    public void udidSurvivesLosingThePreferencesCopy() {
        Application app = RuntimeEnvironment.getApplication();
        AppInternalCache cache = new AppInternalCache(app);
        assertNull(cache.get());

        cache.put("ENCRYPTED-UDID-1");
        app.getSharedPreferences(AppInternalCache.SP_FILE, Context.MODE_PRIVATE).edit().clear().commit();

        assertEquals("ENCRYPTED-UDID-1", new AppInternalCache(app).get());
    }
}
