/*
 * Collects, once at construction, the app's version, localized language tag, device build
 * properties, kernel version, baseband and package details into public fields that report code
 * reads later. Each lookup that can fail has its own fallback, so a failed step does not stop the
 * steps after it. The class is abstract, so a subclass is what gets constructed.
 * Crashlytics.buildReport reads appItem and buildInfo from it.
 */
package com.elbebex.crashlytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.crashlytics.util.CrashLog;
import com.elbebex.crashlytics.model.AppItem;
import com.elbebex.crashlytics.model.BuildInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class CrashVariable {
    public String versionName;
    public int versionCode;
    public AppItem appItem;
    public BuildInfo buildInfo;
    public String language;

    public CrashVariable(Context context) {

        // Only the language code is checked, so any region is ignored. For example "ZH" gives "cn"
        // because the match ignores case, "fr" gives "en", and an empty code gives "cn".
        String locale = Locale.getDefault().getLanguage();
        // 只支持中英文两国语言
        language = TextUtils.isEmpty(locale) || locale.equalsIgnoreCase("zh") ? "cn" : "en";

        // Version name and version code each have their own lookup and fallback, so a missing
        // package leaves versionName "0.0" and versionCode 0.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CrashLog.logException(e);
            CrashLog.logWithCaller("No app version found");
            versionName = "0.0";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            CrashLog.logException(e);
            CrashLog.logWithCaller("No app version found");
            versionCode = 0;
        }

        // Build fields are static platform constants read straight into BuildInfo, with no failure
        // path.
        buildInfo = new BuildInfo();
        buildInfo.mDevice = Build.DEVICE;
        buildInfo.mBuildDisplay = Build.DISPLAY;
        buildInfo.mBuildType = Build.TYPE;
        buildInfo.mModel = Build.MODEL;
        buildInfo.mProduct = Build.PRODUCT;
        buildInfo.mSdk_int = Build.VERSION.SDK_INT;
        buildInfo.mFirmware = Build.VERSION.RELEASE;
        buildInfo.mBuildIncremental = Build.VERSION.INCREMENTAL;
        buildInfo.mBoard = Build.BOARD;

        //Kernel Version
        String kernelVersion;
        // Only the first line of /proc/version is read and handed to CrashUtil.formatKernelVersion.
        BufferedReader bfr;
        try {
            // Get kernel version
            bfr = new BufferedReader(new FileReader(
                    "/proc/version"), 256);
            try {
                String line = bfr.readLine();
                kernelVersion = CrashUtil.formatKernelVersion(line);
            } finally {
                // Closing in finally releases the file even when reading or CrashUtil.formatKernelVersion throws.
                bfr.close();
            }
        } catch (IOException e) {
            CrashLog.logWithException(
                    "IO Exception when getting kernel version for Device Info screen",
                    e);
            // Any IOException from opening, reading or closing /proc/version leads here, so
            // mKernel is never left null.
            kernelVersion = "Unavailable";
        }

        buildInfo.mKernel = kernelVersion;


        // Base Band
        Object baseband = getSystemPropertyByReflect("gsm.version.baseband", "unknown");
        // getSystemPropertyByReflect returns null when the class or method cannot be reached or
        // the call throws, and this check turns null or a non-String result into "unknown".
        if (baseband instanceof String) {
            buildInfo.mBaseBand = (String) baseband;
        } else {
            buildInfo.mBaseBand = "unknown";
        }

        //App Info
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo appInfo;
        // If the package lookup throws, this.appItem keeps its previous value, which is null for a
        // new object. buildReport then leaves out every app field.
        try {
            appInfo = packageManager.getApplicationInfo(packageName, 0);
            AppItem appItem = new AppItem();
            appItem.mPackageName = appInfo.packageName;
            appItem.mProcessName = appInfo.processName;
            CharSequence cs = appInfo.loadLabel(packageManager);
            appItem.mName = (cs != null ? cs.toString() : appInfo.packageName);
            PackageInfo pinfo;
            pinfo = packageManager.getPackageInfo(packageName, 0);
            appItem.mVersionName = pinfo.versionName;
            appItem.mVersionCode = pinfo.versionCode;
            appItem.mInstallerPackageName = packageManager.getInstallerPackageName(packageName);

            // A non-zero result of the FLAG_SYSTEM bit test marks the app as installed in the
            // system image.
            if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                appItem.mSystem = true;
            } else {
                appItem.mSystem = false;
            }

            // The field is set only after every member is filled, so a lookup that fails partway
            // never exposes a half-built item.
            this.appItem = appItem;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the static SystemProperties.get by reflection, choosing the overload from the runtime
     * types of key and defaultObj. Two String arguments select get(String, String). It returns
     * null whenever the class is missing or the lookup or call throws.
     */
    private static Object getSystemPropertyByReflect(String key,
                                                    Object defaultObj) {
        Object ret = null;
        Class<?> cls = null;
        try {
            cls = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        if (cls != null) {
            Object[] parameters = new Object[]{key, defaultObj};
            Class<?>[] parTypes = new Class<?>[parameters.length];
            // Boxed Boolean, Integer and Long map to their primitive types so that primitive
            // overloads can match. Every other argument uses its own class, so each argument must
            // be non-null to reach getClass().
            for (int i = 0; i < parameters.length; i++) {
                if (parameters[i] instanceof Boolean) {
                    parTypes[i] = Boolean.TYPE;
                } else if (parameters[i] instanceof Integer) {
                    parTypes[i] = Integer.TYPE;
                } else if (parameters[i] instanceof Long) {
                    parTypes[i] = Long.TYPE;
                } else if (parameters[i] instanceof Context) {
                    parTypes[i] = Context.class;
                } else {
                    parTypes[i] = parameters[i].getClass();
                }
            }
            try {
                // SystemProperties.get is static, so no receiver is needed
                Method getMethodValue = cls.getMethod("get", parTypes);
                ret = getMethodValue.invoke(null, parameters);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
