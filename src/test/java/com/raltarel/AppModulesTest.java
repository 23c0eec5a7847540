package com.raltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.provider.Settings;

import com.elbebex.core.business.BusinessManager;
import com.raltarel.core.BLApiKey;
import com.raltarel.core.BLApp;
import com.raltarel.core.msg.MsgApplication;
import com.zennora.data.open.WKData;
import com.zennora.openapi.common.WKCommon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Module start-up as WtApp.initAppAra runs it (init, registerModules, onCreate), and a business
 * event reaching the event store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModulesTest {
    private static final String[] MODULES = {"com.raltarel.analytics.AnalyticsApp",
            "com.raltarel.security.SecurityApp", "com.raltarel.upgrade.UpgradeApp"};

    @Before
    public void startModules() {
        Application app = RuntimeEnvironment.getApplication();
        if (WKCommon.getInstance().getApplication() == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            MsgApplication.getInstance().init(app);
            MsgApplication.getInstance().registerModules(MODULES,
                    new BLApiKey("TEST_APP", "0123456789abcdef", "fedcba9876543210", "md5key"), "test");
            MsgApplication.getInstance().onCreate();
        }
    }

    @Test
    public void modulesAreRegisteredAndCreated() {
        List<String> names = new ArrayList<>();
        for (BLApp module : MsgApplication.getInstance().mAppManager.apps) {
            names.add(module.getClass().getName());
        }
        assertEquals(3, names.size());
        assertTrue(names.containsAll(java.util.Arrays.asList(MODULES)));
        assertEquals("TEST_APP", WKCommon.getInstance().getAppId());
        assertNotNull("WKData registered no agent", WKCommon.getInstance().getDataAgent());
        assertNotNull("report SDK did not start the event core", BusinessManager.instance);
    }

    @Test
    public void businessEventIsStored() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("page", "home");
        WKData.onEvent("wakeUp", values);

        int rows = 0;
        for (int i = 0; i < 50 && rows == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            Cursor c = BusinessManager.instance.coreConfig.dbHelper.getReadableDatabase().query(
                    "wk_analytics_table", null, "EVENT_ID = ?", new String[]{"wakeUp"}, null, null, null);
            rows = c.getCount();
            c.close();
        }
        assertEquals(1, rows);
    }
}
