/*
 * Keeps one process-wide Config and fills it from three sources. init, run only once and only in
 * the main process, starts a server fetch, loads saved local and push config on a background
 * thread, and registers a receiver for live pushes. Each server or push result goes through
 * updateConfig, which merges by version, notifies listeners of changed domains and saves locally
 * when anything changed. getConfig loads local config synchronously if the background load has not
 * finished yet.
 */
package com.zennora.open.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.zennora.open.config.util.Utils;
import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigSDK {

    public static Config config               = new Config();
    /**
     * Listeners are called in registration order for each update.
     */
    public static List<ConfigUpdateListener> listeners  = new ArrayList<>();
    public static ConfigMgr                  configMgr;
    /**
     * Set only after a successful local load, so after a failure the next getConfig tries again.
     */
    public static AtomicBoolean              isLocalConfigLoaded = new AtomicBoolean(false);
    public static boolean isInited = false;

    public static synchronized void init(Context context) {
        init(context, null);
    }

    /**
     * Returns early for a null context, a non-main process or a repeat call. The application
     * context is used so the receiver outlives any single component.
     */
    public static synchronized void init(final Context context, final Map<String, String> others) {
        if (context == null) {
            WKLog.e("#ConfigSDK# init error context is null");
            return;
        }

        final Context finalContext = context.getApplicationContext();

        if (!Utils.isMainProcess(finalContext)) {
            return;
        }

        WKLog.d("#ConfigSDK# init start");

        if (isInited) {
            return;
        }

        configMgr = ConfigMgr.getInstance(finalContext);

        configMgr.loadConfigFromServer(others, new ConfigByServer.ConfigCallback() {
            @Override
            public void onConfig(Config config) {
                updateConfig(config, "Server");
            }
        });

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCfgSync();
                }
            }).start();
        } catch (Throwable ignore) {
        }

        // get config from push
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zennora.open.Config");
        finalContext.registerReceiver(pushReceiver, filter);
        WKLog.d("#ConfigSDK# Listen config change from push");

        isInited = true;
    }

    /**
     * The static class lock serializes the init thread and getConfig callers; after the first
     * success the flag check returns at once. Local storage is merged first with isLoadLocal true,
     * then the saved push message by version; only the second merge can trigger a save.
     */
    public static synchronized void loadCfgSync() {
        if(isLocalConfigLoaded.get()){
            return;
        }
        try {
            config.merge(configMgr.loadConfigFromLocal(), true);
            List<String> updateConfigList;
            updateConfigList = config.merge(configMgr.loadConfigFromPushLocal(), false);
            if (updateConfigList.size() > 0) {
                configMgr.saveConfig(config);
            } else {
                WKLog.d("#ConfigSDK# Config not change no need save");
            }
            isLocalConfigLoaded.set(true);
        } catch (Throwable e) {
            WKLog.e(e, "#ConfigSDK# sync load error");
        }
    }

    /**
     * The first call can block the caller on reading and decrypting storage; returns null for an
     * unknown domain.
     */
    public static JSONObject getConfig(final String domain) {
        if (!isLocalConfigLoaded.get()) {
            loadCfgSync();
        }
        return config.getConfig(domain);
    }

    /**
     * Handles only the config action; an empty "push_msg" is ignored, and any error is logged
     * instead of thrown.
     */
    public static BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                WKLog.d("#ConfigSDK# Receive msg of action[%s]", action);
                if ("com.zennora.open.Config".equals(action)) {
                    String msg = intent.getStringExtra("push_msg");
                    WKLog.d("#ConfigSDK# Receive config msg[%s]", msg);
                    if(TextUtils.isEmpty(msg)){
                        WKLog.i("#ConfigSDK# Push msg is empty");
                        return;
                    }
                    updateConfig(configMgr.loadConfigFromPush(msg, true), "Push");
                }
            } catch (Throwable e) {
                WKLog.e(e, "#ConfigSDK# receive push error");
            }
        }
    };

    public static void register(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    public static void unregister(ConfigUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners hear only about domains this merge reported as changed, and the merged config is
     * saved only in that case.
     */
    public static void updateConfig(Config other, String where) {
        WKLog.v("#ConfigSDK# [%s] %s", where, other.toString());
        List<String> updateConfigList = config.merge(other, false);
        if (updateConfigList.size() == 0) {
            WKLog.d("#ConfigSDK# No config change");
        }
        // notify listeners
        for (ConfigUpdateListener listener : listeners) {
            for (String domain : config.getAllConfigDomain()) {
                if (updateConfigList.contains(domain)) {
                    listener.onConfig(domain, config.getConfig(domain));
                }
            }
        }
        // save local
        if (updateConfigList.size() > 0) {
            configMgr.saveConfig(config);
        }
    }

    public interface ConfigUpdateListener {

        /**
         * 配置更新
         */
        void onConfig(String cfgDomain, JSONObject cfgContent);
    }

    /**
     * Forwards only the "app_cfg" domain to the single-argument onConfig.
     */
    public abstract class AppConfigListener implements ConfigUpdateListener {

        @Override
        public void onConfig(String cfgDomain, JSONObject cfgContent) {
            if ("app_cfg".equals(cfgDomain)) {
                onConfig(cfgContent);
            }
        }

        public abstract void onConfig(JSONObject config);
    }
}
