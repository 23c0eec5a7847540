/*
 * Process-wide singleton that sets up the messaging core and starts named modules. init must run
 * first: it stores the application context, sets BLLog's level and tag, reads version and install
 * times from the package, ensures a ReportManager exists, and creates the MsgObsever and
 * AppManager. registerModules then loads each module class by name, adds it to AppManager.apps and
 * calls its init. onCreate later forwards to every registered module in the same order. A second
 * init call leaves all state as the first call set it.
 */
package com.raltarel.core.msg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.raltarel.core.BLApiKey;
import com.raltarel.core.BLApp;
import com.raltarel.core.BLLog;
import com.raltarel.core.android.BLConfigFactory;
import com.raltarel.core.android.BLPlatform;
import com.raltarel.core.report.ReportManager;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * 应用运行环境单例
 */
@SuppressWarnings("unused")
public class MsgApplication {

    /**
     * Holds the application context, not the caller's context, so the singleton does not keep an
     * Activity alive; it is null until init runs.
     */
    public Context mContext;


    /**
     * 启动信息管理
     */
    public AppManager mAppManager;
    /**
     * 消息分发管理
     */
    public MsgObsever mMsgObserver;

    /**
     * app启动时相对于设备的时间
     */
    public long startElapsedTime = SystemClock.elapsedRealtime();
    /**
     * app启动的系统时间
     */
    public long startMillisTime = System.currentTimeMillis();
    /**
     * app首次安装时系统时间
     */
    public long firstInstallTime;
    /**
     * app最后一次升级的系统时间
     */
    public long lastUpdateTime;
    /**
     * 版本名
     */
    public String versionName;
    /**
     * 版本号
     */
    public int versionCode;

    /**
     * 是否为系统应用
     */
    public boolean isSystemApp;

    private MsgApplication() {
    }

    public static MsgApplication getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns null until init has run, since mContext is only set there.
     */
    public static Context getAppContext() {
        MsgApplication app = getInstance();
        if (app == null) {
            throw new RuntimeException("MsgApplication need init first");
        }
        return app.mContext;

    }

    public MsgApplication init(Context context) {
        // Passes the default log tag "appara", so the class-name fallback below is not used by
        // this overload.
        return init(context, "appara");
    }

    public MsgApplication init(Context context, String tag) {
        // The context check makes init run its setup only once; later calls skip to the log lines
        // below.
        if (mContext == null) {
            mContext = context.getApplicationContext();
            ApplicationInfo info = mContext.getApplicationInfo();
            if (info != null) {
                boolean isDebug = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                if (isDebug) {
                    // Level 1 for debuggable builds and 2 otherwise; the asset config read below
                    // can override either.
                    BLLog.mLevel = 1;
                } else {
                    BLLog.mLevel = 2;
                }

                // With no tag, the application class's simple name is used, e.g.
                // "com.example.MainApp" gives "MainApp". A class name of one character or less
                // leaves the tag unset.
                if (tag == null || tag.length() == 0) {
                    String className = info.className;
                    if (className != null && className.length() > 1) {
                        int idx = className.lastIndexOf('.');
                        if (idx >= 0) {
                            tag = className.substring(idx + 1);
                        } else {
                            tag = className;
                        }
                    }
                }
                isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;

                if (tag != null && tag.length() > 0) {
                    BLLog.tag = tag;
                }
                BLLog.i("isDebug=%s, tag=%s, isSystemApp=%s", isDebug, tag, isSystemApp);
            }
            // -1 means the key is absent, which leaves the level chosen above in place.
            int level = BLConfigFactory.getAssetConfig(mContext, "appara_config.dat").getInt("log_level", -1);
            if (level != -1) {
                BLLog.mLevel = level;
            }

            String ntag = BLConfigFactory.getAssetConfig(mContext, "appara_config.dat").getString("log_tag", null);
            if (ntag != null && ntag.length() > 0) {
                BLLog.tag = ntag;
            }

            try {
                PackageManager pm = mContext.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 16384);
                if (pi != null) {
                    versionName = pi.versionName;
                    versionCode = pi.versionCode;

                    BLPlatform.isIcecreamSandwich4_0OrLater();
                    // Install and update times are read in their own try, so a failure there still
                    // keeps the version values.
                    try {
                        firstInstallTime = pi.firstInstallTime;
                        lastUpdateTime = pi.lastUpdateTime;
                    } catch (Throwable e) {
                        BLLog.e(e);
                    }
                }
            } catch (Throwable e) {
                BLLog.e(e);
            }

            Resources resource = mContext.getResources();
            if (resource != null) {
                resource.getDisplayMetrics();
            }

            // An existing ReportManager is kept; AppManager's fallback module reads its context
            // later.
            if (ReportManager.instance == null) {
                ReportManager.instance = new ReportManager(mContext.getApplicationContext());
            }
            mMsgObserver = new MsgObsever();
            mAppManager = new AppManager();

            Executors.newSingleThreadExecutor();
            Executors.newFixedThreadPool(3);

            new Handler(Looper.getMainLooper());
        } else {
            // Nothing is reset; the logging below still runs and reports the first init's values.
            BLLog.e("MsgApplication init twice!!!");
        }

        BLLog.i("MANUFACTURER:%s MODEL:%s BRAND:%s", Build.MANUFACTURER, Build.MODEL, Build.BRAND);
        BLLog.i("package:%s versionCode:%s versionName:%s", mContext.getPackageName(), versionCode, versionName);
        BLLog.i("appara:%s %s", 190006, "19.0.6");
        BLLog.i("firstInstallTime:%s lastUpdateTime:%s startMillisTime:%s startElapsedTime:%s", firstInstallTime, lastUpdateTime, startMillisTime, startElapsedTime);

        return this;
    }

    public void onCreate() {
        // Throws NullPointerException if init has not run, because mAppManager is created there.
        List<BLApp> apps = mAppManager.apps;
        for (BLApp app : apps) {
            app.onCreate();
        }
    }


    /**
     * Requires init and non-null modules and key. A failure for one module is logged and the loop
     * moves on, so later modules still start. Each module's init receives the context, key and
     * ext.
     */
    public MsgApplication registerModules(String[] modules, BLApiKey key, String ext) {
        if (mContext == null) {
            throw new RuntimeException("MsgApplication need init with context");
        }
        if (modules == null || key == null) {
            throw new RuntimeException("MsgApplication args null");
        }

        for (String name : modules) {
            try {
                BLApp app = register(mContext, name);
                app.init(mContext, key, ext);
            } catch (Exception e) {
                BLLog.e(e);
            }
        }

        return this;
    }

    public BLApp register(Context context, String name) {
        List<BLApp> apps = mAppManager.apps;
        BLApp app = null;
        if (name != null && name.length() != 0) {
            try {
                // The class needs a public no-argument constructor. A class that loads but is not
                // a BLApp throws ClassCastException, which is not caught here and so reaches the
                // caller; registerModules logs it, and that name is not added.
                app = (BLApp) context.getClassLoader().loadClass(name).newInstance();
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                BLLog.e("Unable to instantiate app " + name
                        + ": make sure class name exists, is public, and has an empty constructor that is public", e);
            }
        }
        // 加载失败时使用默认的启动上报
        if (app == null) {
            // Null or empty names and load failures all fall back to the shared initializer, which
            // is still added and returned.
            app = AppManager.initializer;
        }
        apps.add(app);
        return app;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely, so getInstance never returns null.
         */
        public static final MsgApplication instance = new MsgApplication();
    }

}
