package com.elbebex.sdk.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.elbebex.dm.DownloadManager;
import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.openapi.AppRegInfo;
import com.elbebex.sdk.upgrade.openapi.UpgradeStateListener;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;
import com.elbebex.sdk.upgrade.ui.AlertActivity;
import com.elbebex.sdk.upgrade.ui.ProgressAct;
import com.elbebex.sdk.upgrade.util.BLMessageDigest;
import com.elbebex.sdk.upgrade.util.BLResource;
import com.sun.net.httpserver.HttpServer;

import stub.upgrade.UpgradeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The upgrade SDK from the app's calls: a check that finds a newer version tells the listener and
 * offers it (alert), and accepting downloads the package through dm.DownloadManager and starts its
 * install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeFlowTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pkg.apk", exchange -> {
            byte[] body = "not really an apk".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        // each test has a new Application; the SDK keeps the first one it was given
        WKUpgrade.initialized = false;
        WKUpgrade.init(app, new AppRegInfo("app", "0123456789abcdef", "0123456789abcdef", "md5", "ch"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void manualCheckAsksTheServerAndReportsTheNewVersion() throws Exception {
        UpgradeServer upgradeServer = UpgradeServer.start("0123456789abcdef", "0123456789abcdef", "md5");
        try {
            // alert style 3: no strategy step runs, only the check is reported
            upgradeServer.publish(999, "9.9.9", "http://127.0.0.1:1/pkg.apk", "00", 0x19);
            final AtomicReference<com.elbebex.sdk.upgrade.openapi.UpgradeInfo> seen = new AtomicReference<>();
            WKUpgrade.registUpgradeStateListener(new UpgradeStateListener() {
                @Override
                public void onCheckFinish(com.elbebex.sdk.upgrade.openapi.UpgradeInfo upgradeInfo) {
                    seen.set(upgradeInfo);
                }
            });
            WKUpgrade.checkUpgrade();
            Intent progress = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ProgressAct.class.getName(), progress.getComponent().getClassName());
            Robolectric.buildActivity(ProgressAct.class, progress).setup();
            long deadline = System.currentTimeMillis() + 20000;
            while (seen.get() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, upgradeServer.checks());
            assertTrue(seen.get().hasNewVersion);
            assertEquals(999, seen.get().versionCode);
        } finally {
            upgradeServer.stop();
            System.clearProperty("upgrade.url");
        }
    }

    @Test
    public void newerVersionIsOfferedAndAcceptingDownloadsAndInstallsIt() throws Exception {
        final AtomicReference<com.elbebex.sdk.upgrade.openapi.UpgradeInfo> seen = new AtomicReference<>();
        WKUpgrade.registUpgradeStateListener(new UpgradeStateListener() {
            @Override
            public void onCheckFinish(com.elbebex.sdk.upgrade.openapi.UpgradeInfo upgradeInfo) {
                seen.set(upgradeInfo);
            }
        });
        UpgradeInfo info = new UpgradeInfo();
        info.retCd = "0";
        info.checkPoint = "about";
        info.versionCode = 999;
        info.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/pkg.apk";
        info.apkMD5 = BLMessageDigest.md5("not really an apk");
        // download type 1 (alert first, then download, then install), alert style 1, silent download
        info.strategyType = 0x09;
        UpgradeManager.sendUpgradeInfo(info);
        // the package is this app's, signed as it is
        Application app = RuntimeEnvironment.getApplication();
        Signature[] signed = {new Signature("0102")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = signed;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = signed;
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), info.genFileName());
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        assertTrue(seen.get().hasNewVersion);
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alert.getComponent().getClassName());

        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, alert).setup().get();
        View ok = ShadowDialog.getLatestDialog().findViewById(BLResource.getId("wk_upgrade_positiveButton", activity));
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager dm = new DownloadManager(activity);
        long deadline = System.currentTimeMillis() + 20000;
        String path = null;
        while (System.currentTimeMillis() < deadline) {
            android.database.Cursor c = dm.query(new DownloadManager.Query());
            if (c.moveToFirst() && c.getInt(c.getColumnIndex("status")) == 8) {
                path = c.getString(c.getColumnIndex("local_filename"));
            }
            c.close();
            if (path != null) {
                break;
            }
            Thread.sleep(50);
        }
        assertNotNull("package downloaded", path);
        assertEquals(apk.getPath(), path);
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // a content URI the installer may read (a file URI throws on Android 7+)
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("not really an apk", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void newDownloadOverAnOldFileGetsTheWholeFile() throws Exception {
        byte[] body = "the new package".getBytes(StandardCharsets.UTF_8);
        server.createContext("/range.apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "range.apk");
        java.nio.file.Files.write(file.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        DownloadManager dm = new DownloadManager(app);
        long id = dm.enqueue(new DownloadManager.Request(android.net.Uri.parse("http://127.0.0.1:"
                + server.getAddress().getPort() + "/range.apk"))
                .setDestinationInExternalFilesDir(Environment.DIRECTORY_DOWNLOADS, "range.apk"));
        int status = 0;
        for (int i = 0; i < 400 && status != 8; i++) {
            Thread.sleep(50);
            android.database.Cursor c = dm.query(new DownloadManager.Query().setFilterById(id));
            status = c.moveToFirst() ? c.getInt(c.getColumnIndex("status")) : 0;
            c.close();
        }
        assertEquals(8, status);
        assertEquals("the new package", new String(java.nio.file.Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void failedCheckReportsNoInfo() {
        final AtomicReference<Boolean> called = new AtomicReference<>(false);
        WKUpgrade.registUpgradeStateListener(new UpgradeStateListener() {
            @Override
            public void onCheckFinish(com.elbebex.sdk.upgrade.openapi.UpgradeInfo upgradeInfo) {
                called.set(true);
                assertNull(upgradeInfo);
            }
        });
        UpgradeManager.sendUpgradeInfo(null);
        assertTrue(called.get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
