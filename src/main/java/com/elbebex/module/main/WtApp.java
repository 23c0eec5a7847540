/*
 * Sets up the whole app process as it starts, through the Application subclass. attachBaseContext
 * installs MultiDex, stores a DaemonHelper instance with a callback that restarts MsgService, and
 * initializes ARouter. initApp starts the daemon. Only in the main process, initApp then activates
 * the client, registers the messaging modules and OAuth, submits the daily report, and starts push
 * and analytics. It also creates the sub-module applications through AppManager and reports
 * wake-up callbacks as analytics events. onTerminate passes termination on to those sub-module
 * applications when they exist.
 */
package com.elbebex.module.main;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarel.core.BLApiKey;
import com.raltarel.core.msg.MsgApplication;
import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.daemon.DaemonHelper;
import com.elbebex.daemon.IDaemonCallback;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.analytics.AnalyticsAgent;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.MsgService;
import com.elbebex.module.core.common.task.ActivateClientTask;
import com.elbebex.module.core.core.manager.DailyManager;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.main.manager.AppManager;
import com.wft.caller.IWfcListener;
import com.wft.caller.WfcEntry;
import com.zennora.data.open.WKData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content application
 *
 */
public class WtApp extends BaseApplication {
    /**
     * Class names handed to MsgApplication.registerModules, together with the key and the channel
     * name built in initAppAra.
     */
    public static final String[] MODULES = new String[] {"com.raltarel.analytics.AnalyticsApp",
            "com.raltarel.security.SecurityApp", "com.raltarel.upgrade.UpgradeApp"};

    public AppManager mAppManager;

    /**
     * Calls MsgApplication in a fixed order: init with the application, register the modules with
     * the key and channel, then onCreate.
     */
    public static void initAppAra(Application app, String appId, String appKey,
            String debugKey, String releaseKey, String channelId) {
        MsgApplication.getInstance().init(app);
        BLApiKey key = new BLApiKey(appId, appKey, debugKey, releaseKey);
        MsgApplication.getInstance().registerModules(MODULES, key, channelId);
        MsgApplication.getInstance().onCreate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before any class in a secondary dex file is touched,
        // which is what MultiDex requires.
        MultiDex.install(this);
        IDaemonCallback callback = new IDaemonCallback() {
            @Override
            public void onLive(String type) {
                // Uses the shared application context rather than the base context captured here,
                // so the service starts from the application.
                MsgService.startSelf(BaseApplication.getAppContext());
            }
        };
        // The helper and its callback are stored in static fields, so they are set before onCreate
        // runs anywhere in the process.
        DaemonHelper.sInstance = new DaemonHelper(base);
        DaemonHelper.liveCallback = callback;

        ARouter.init(this);
    }

    @Override
    public void initApp() {
        super.initApp();
        
        try {
            // Catches Throwable so that a daemon failure is only printed and the rest of the
            // startup below still runs.
            DaemonHelper.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        mProcessName = BaseApplication.getCurProcessName();
        // Only the main process, whose name equals the package name ignoring case, runs the setup
        // below; an empty or other process name skips all of it.
        if (!TextUtils.isEmpty(mProcessName) && mProcessName.equalsIgnoreCase(getPackageName())) {

            ActivateClientTask.activateClient();
            // The channel name is looked up again for each call rather than stored once.
            initAppAra(this, "APP_ID_PLACEHOLDER", "APP_KEY_PLACEHOLDER", "DEBUG_SECRET_PLACEHOLDER",
                    "RELEASE_SECRET_PLACEHOLDER",
                    ContentJobSchedulerHelper.getChannelName(BaseApplication.getAppContext()));
            OAuthApi.init(this, "APP_ID_PLACEHOLDER",
                    ContentJobSchedulerHelper.getChannelName(BaseApplication.getAppContext()),
                    3, null);
            DailyManager.getInstance(this).sumbitDaily();
            ContentJobSchedulerHelper.startPush(this);
            AnalyticsAgent.init(this);

            // Mode 1 makes AppManager load the settings, user, topic and chat applications; each
            // one that loads gets onCreate at once.
            mAppManager = new AppManager(this, 1);
            mAppManager.onCreate();

            // Each listener callback sends one analytics event named after the callback, with the
            // received values as extras.
            WfcEntry.init(this, new IWfcListener() {
                @Override
                public void onWakedUp(String ext) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ext", ext);
                    WKData.onEvent("onWakedUp", map);
                }

                @Override
                public void wakeUp(String packageName, int type) {
                    // If a put fails, the exception is only printed and the partly filled object
                    // is still sent.
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("packageName", packageName);
                        obj.put("type", type);
                        obj.put("brand", Build.BRAND);
                        obj.put("model", Build.MODEL);
                        obj.put("sdkVer", Build.VERSION.SDK_INT);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    WKData.onEvent("wakeUp", EventUtil.json2ExtraMap(obj));
                }

                @Override
                public void wakeUpCustomActivity(String ext) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ext", ext);
                    WKData.onEvent("wakeUpCustomActivity", map);
                }

                @Override
                public void wakeUpService(String ext) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ext", ext);
                    WKData.onEvent("wakeUpService", map);
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The manager is still null when this is not the main process, so the check avoids a crash
        // here.
        if (mAppManager != null) {
            mAppManager.onTerminate();
        }
    }
}
