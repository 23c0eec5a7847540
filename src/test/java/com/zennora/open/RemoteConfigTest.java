package com.zennora.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zennora.open.config.Config;
import com.zennora.open.config.ConfigMgr;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.Md5Util;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Remote config by push: a signed push updates the domains whose "_seq" is newer; a push whose
 * signature does not match is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class RemoteConfigTest {
    private static final String MD5_KEY = "test-md5-key";
    private ConfigMgr mgr;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        WKCommon.getInstance().init(app, "TEST_APP", "0123456789abcdef", "fedcba9876543210", MD5_KEY, "test");
        mgr = ConfigMgr.getInstance(app);
    }

    private static String push(String data, String key) {
        return "{\"data\":" + JSONObject.quote(data) + ",\"sign\":\"" + Md5Util.md5(data + key) + "\"}";
    }

    @Test
    public void signedPushUpdatesNewerDomainsOnly() throws Exception {
        Config current = new Config();
        current.updateByDomain("data", new JSONObject("{\"_seq\":5,\"on\":0}"), false);
        current.updateByDomain("sec", new JSONObject("{\"_seq\":9,\"on\":0}"), false);

        Config pushed = mgr.loadConfigFromPush(
                push("{\"data\":{\"_seq\":6,\"on\":1},\"sec\":{\"_seq\":8,\"on\":1}}", MD5_KEY), true);
        List<String> updated = current.merge(pushed, false);

        assertEquals(1, updated.size());
        assertTrue(updated.contains("data"));
        assertEquals(1, current.getConfig("data").getInt("on"));
        assertEquals(0, current.getConfig("sec").getInt("on"));
    }

    @Test
    public void pushWithWrongSignIsDropped() {
        assertNull(mgr.loadConfigFromPush(push("{\"data\":{\"_seq\":6}}", "other-key"), true));
    }
}
