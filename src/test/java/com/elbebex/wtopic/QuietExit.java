package com.elbebex.wtopic;

import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Surefire run listener: before a test JVM exits, the app's background looper threads (WtApp starts several, some
 * of them writing to SQLite) finish what they were handed and stop, and no thread is left inside SQLite, so that
 * the JVM's exit doesn't tear the native runtime down under them.
 */
public class QuietExit extends RunListener {

    @Override
    public void testRunFinished(Result result) throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && isHandlerThread(thread.getClass())) {
                try {
                    Object looper = thread.getClass().getMethod("getLooper").invoke(thread);
                    if (looper != null) {
                        looper.getClass().getMethod("quitSafely").invoke(looper);
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // not a looper we can stop; the wait below still covers it
                }
                thread.join(3000);
            }
        }
        long deadline = System.currentTimeMillis() + 5000;
        while (insideSqlite() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    private static boolean isHandlerThread(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getName().equals("android.os.HandlerThread")) {
                return true;
            }
        }
        return false;
    }

    private static boolean insideSqlite() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("android.database.sqlite.")) {
                    return true;
                }
            }
        }
        return false;
    }
}
