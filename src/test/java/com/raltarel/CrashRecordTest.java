package com.raltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.crashlytics.CrashVariable;
import com.elbebex.crashlytics.Crashlytics;
import com.elbebex.crashlytics.report.ReportClient;
import com.elbebex.crashlytics.util.ForegroundTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Crash records: Crashlytics, installed as the default handler, writes an uncaught exception as a
 * crash-* JSON file; the files are uploaded when the screen turns off on Wi-Fi, and deleted once the
 * server took them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashRecordTest {
    @Test
    public void uncaughtExceptionIsWrittenAsCrashFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            Crashlytics crashlytics = new Crashlytics(app, new CrashVariable(app) {
            });
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom"));

            File[] dumps = crashlytics.crashLogger.listDumps();
            assertEquals(1, dumps.length);
            assertTrue(dumps[0].getName().startsWith("crash-"));
            JSONObject report = new JSONObject(new String(CrashUtil.readStreamToBytes(new FileInputStream(dumps[0])), "UTF-8"));
            assertEquals("java.lang.IllegalStateException", report.getString("exceptionClassName"));
            assertEquals("boom", report.getString("exceptionMessage"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void twoCrashesInOneSecondKeepBothFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            Crashlytics crashlytics = new Crashlytics(app, new CrashVariable(app) {
            });
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first"));
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("second"));

            assertEquals(2, crashlytics.crashLogger.listDumps().length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void pageCreatedAndStoppedIsASwitchToBackground() {
        final int[] backgrounds = {0};
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ForegroundTracker() {
            @Override
            public void onBackground() {
                backgrounds[0]++;
            }
        });
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(1, backgrounds[0]);
    }

    @Test
    public void foregroundTimeIsTheResumedTime() throws Exception {
        ForegroundTracker tracker = new ForegroundTracker() {
            @Override
            public void onBackground() {
            }
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        Thread.sleep(1200);
        page.pause().stop();
        assertTrue(tracker.totalForegroundMs >= 1200);
    }

    @Test
    public void crashFilesAreUploadedWhenTheScreenTurnsOffOnWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            Crashlytics crashlytics = new Crashlytics(app, new CrashVariable(app) {
            });
            final List<String> posts = new CopyOnWriteArrayList<>();
            // the crash server, on the test's side of the reporter
            crashlytics.uploader = new ReportClient(app, crashlytics.variable) {
                @Override
                public String post(String url, String content) {
                    posts.add(url + " " + content);
                    return "{\"retCd\":\"0\"}";
                }
            };
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom"));

            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            ShadowLooper.idleMainLooper();
            crashlytics.executor.shutdown();
            assertTrue(crashlytics.executor.awaitTermination(5, TimeUnit.SECONDS));

            assertEquals(1, posts.size());
            assertTrue(posts.get(0).startsWith("http://crash-report.example/dc/fa.do "));
            assertTrue(posts.get(0).contains("boom"));
            assertEquals(0, crashlytics.crashLogger.listDumps().length);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
