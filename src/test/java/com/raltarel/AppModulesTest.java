package com.raltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;

import com.elbebex.core.business.BusinessManager;
import com.raltarel.core.BLApiKey;
import com.raltarel.core.BLApp;
import com.raltarel.core.msg.MsgApplication;
import com.zennora.data.open.WKData;
import com.zennora.open.config.ConfigMgr;
import com.zennora.open.config.ConfigSDK;
import com.zennora.open.data.trigger.TriggerMgr;
import com.zennora.open.net.WkNet;
import com.zennora.open.data.storage.WKStorage;
import com.zennora.open.net.http.WkNetworkResponse;
import com.zennora.open.sec.Global;
import com.zennora.open.sec.core.CollectMgr;
import com.zennora.open.sec.core.DBEvent;
import com.zennora.open.sec.core.SpMgr;
import com.zennora.open.sec.rdid.WKUdid;
import com.zennora.open.sec.rdid.internal.AppInternalCache;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.utils.AESUtils;
import com.zennora.openapi.common.utils.Md5Util;

import org.json.JSONObject;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Module start-up as WtApp.initAppAra runs it (init, registerModules, onCreate), and the jobs the
 * modules start: events reaching the event store and the DC upload, the device udid, the
 * security fingerprint. The DC and udid servers answer on the test's side of WkNet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModulesTest {
    private static final String[] MODULES = {"com.raltarel.analytics.AnalyticsApp",
            "com.raltarel.security.SecurityApp", "com.raltarel.upgrade.UpgradeApp"};
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";
    private static final String UDID = "a1b2c3d4e5f60718293a4b5c6d7e8f90";
    private static final String DC_URL = "http://dcmdaa.domestic.example/dc/fcompb.pgs";
    private static final String SEC_URL = DC_URL + "?pid=00500201";
    private static final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void startModules() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (WKCommon.getInstance().getApplication() == null) {
            WkNet.setCallFactory(request -> () -> {
                calls.add(request.url);
                if (request.url.contains(".udid.")) {
                    return reply("{\"retCd\":\"0\",\"dhid\":\"" + AESUtils.encrypt(UDID, KEY, IV) + "\"}");
                }
                return request.url.contains("?pid=") ? reply("{\"retCd\":\"0\"}") : dcTaken();
            });
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            MsgApplication.getInstance().init(app);
            MsgApplication.getInstance().registerModules(MODULES, new BLApiKey("TEST_APP", KEY, IV, "md5key"), "test");
            MsgApplication.getInstance().onCreate();
            // the app runs a minute (Robolectric drops the background threads' pending messages
            // after the first test): the udid is fetched, the trigger source's minute check fires
            // MAX_DELAY, due for the security change check (every 10 minutes, never run yet)
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            for (int i = 0; i < 50 && (WKUdid.getUdid() == null || !calls.contains(SEC_URL)); i++) {
                Thread.sleep(100);
            }
        }
    }

    private static WkNetworkResponse reply(String json) {
        return new WkNetworkResponse(json.getBytes(), 200);
    }

    /** A DC reply that took the batch: rc 0, not gzipped, one empty part, AES/CBC with the app's key. */
    private static WkNetworkResponse dcTaken() throws java.io.IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(IV.getBytes()));
            byte[] parts = new byte[16];
            parts[0] = 1;
            byte[] sec = cipher.doFinal(parts);
            byte[] body = new byte[6 + sec.length];
            System.arraycopy(sec, 0, body, 6, sec.length);
            return new WkNetworkResponse(body, 200);
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    private static int stored(String eventId, String column) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Cursor c = BusinessManager.instance.coreConfig.dbHelper.getReadableDatabase().query(
                    "wk_analytics_table", new String[]{column}, "EVENT_ID = ?", new String[]{eventId}, null, null, null);
            int value = c.moveToFirst() ? c.getInt(0) : -1;
            c.close();
            if (value != -1) {
                return value;
            }
            Thread.sleep(100);
        }
        return -1;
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
    public void businessEventIsStoredAtItsDefaultLevel() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("page", "home");
        WKData.onEvent("wakeUp", values);
        WKData.onEvent("appopen", values);

        // no config server answered: ConfigService's defaults give "appopen" level 1, others 2
        assertEquals(2, stored("wakeUp", "EVENT_LEVEL"));
        assertEquals(1, stored("appopen", "EVENT_LEVEL"));
    }

    @Test
    public void storedEventsAreUploadedWhenTheScreenTurnsOn() throws Exception {
        WKData.onEvent("screenOnUpload", null);
        assertTrue(stored("screenOnUpload", "EVENT_LEVEL") > 0);

        Application app = RuntimeEnvironment.getApplication();
        boolean gone = false;
        for (int i = 0; i < 20 && !gone; i++) {
            // the receiver TriggerSource registered; a batch already in flight skips this one
            TriggerMgr.getInstance().triggerSource.receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            Cursor c = BusinessManager.instance.coreConfig.dbHelper.getReadableDatabase().query(
                    "wk_analytics_table", null, "EVENT_ID = ?", new String[]{"screenOnUpload"}, null, null, null);
            gone = c.getCount() == 0;
            c.close();
        }
        assertTrue("the DC server took the batch, yet it is still stored", gone);
        assertTrue(calls.contains(DC_URL));
    }

    @Test
    public void deviceUdidComesFromTheServerAndIsCached() {
        assertEquals(UDID, WKUdid.getUdid());
        // kept where the SDK keeps it (preferences and database of the application it runs in)
        AppInternalCache cache = new AppInternalCache(WKCommon.getInstance().getApplication());
        assertEquals(UDID, AESUtils.decrypt(cache.get(), KEY, IV).trim());
    }

    @Test
    public void securityFingerprintIsUploadedAtTheMaxDelayCheck() {
        assertTrue("no security records reached the DC server: " + calls, calls.contains(SEC_URL));
    }

    @Test
    public void securityUploadDeletesOnlyTheRecordsItSent() {
        WKStorage db = new WKStorage(Global.context, "wk_sec.db", null);
        int before = db.queryForList(DBEvent.class, null, null, 0).size();
        for (int i = 0; i < 51; i++) {
            db.insert(new DBEvent("t", "x"));
        }
        // one batch takes at most 50
        CollectMgr.getInstance().upload();
        assertEquals(before + 1, db.queryForList(DBEvent.class, null, null, 0).size());
    }

    @Test
    public void tagWithoutStoredHashGivesZero() {
        assertEquals(0, SpMgr.getInstance(Global.context).getHashcode("never-collected"));
    }

    @Test
    public void pushedConfigIsKeptForStartsWithoutServer() throws Exception {
        String data = "{\"data\":{\"_seq\":6,\"on\":1}}";
        Intent push = new Intent("com.zennora.open.Config").putExtra("push_msg",
                "{\"data\":" + JSONObject.quote(data) + ",\"sign\":\"" + Md5Util.md5(data + "md5key") + "\"}");
        // the receiver ConfigSDK registered when WKData started
        ConfigSDK.pushReceiver.onReceive(RuntimeEnvironment.getApplication(), push);

        assertEquals(1, ConfigSDK.getConfig("data").getInt("on"));
        // the encrypted local copy a later start reads before (or without) a server answer
        Application sdkApp = WKCommon.getInstance().getApplication();
        assertEquals(1, ConfigMgr.getInstance(sdkApp).loadConfigFromLocal().getConfig("data").getInt("on"));
    }
}
