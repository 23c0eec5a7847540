package com.elbebex.module.core.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Small helpers: connectivity, quiet close, safe activity start, resource URIs, reflection,
 * double-tap guard and text checks.
 */
public class WtUtil {

    public static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static long sLastClickTime;

    public static boolean isNetworkConnected(Context context) {
        return CrashUtil.isNetworkConnected(context);
    }

    public static boolean isWifiNetwork(Context context) {
        return "w".equals(ContentJobSchedulerHelper.getNetworkType(context));
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            // ignore
        }
    }

    public static boolean safeStartActivity(Context context, Intent intent) {
        return ComponentUtil.safeStart(context, intent);
    }

    /**
     * An android.resource:// address of a drawable of the app, for image loaders.
     */
    public static String getLocalDrawablePath(int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + BaseApplication.getAppContext().getPackageName() + "/" + resId;
    }

    /**
     * Calls the public static method of that name and argument count; primitive parameters take
     * their boxed arguments.
     */
    public static Object invokeStaticMethod(String className, String methodName, Object... args) throws Exception {
        Class<?> cls = Class.forName(className);
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                return method.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(className + "." + methodName);
    }

    /**
     * True for a tap within 500 ms of the previous one, which callers then drop.
     */
    public static boolean fittleQuickClick() {
        long now = System.currentTimeMillis();
        boolean quick = now - sLastClickTime < 500;
        sLastClickTime = now;
        return quick;
    }

    public static String formatDouble(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    public static boolean isChinaPhone(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }
}
