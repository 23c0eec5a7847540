package com.raltarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.tea.crash.util.d;
import com.elbebex.crashlytics.CrashVariable;
import com.elbebex.crashlytics.Crashlytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;

/**
 * Crash records: Crashlytics, installed as the default handler, writes an uncaught exception as a
 * crash-* JSON file.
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
            JSONObject report = new JSONObject(new String(d.readStreamToBytes(new FileInputStream(dumps[0])), "UTF-8"));
            assertEquals("java.lang.IllegalStateException", report.getString("exceptionClassName"));
            assertEquals("boom", report.getString("exceptionMessage"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
