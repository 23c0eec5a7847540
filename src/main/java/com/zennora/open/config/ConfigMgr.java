/*
 * Shared entry point that turns each config source into a Config: encrypted local storage, push
 * messages (live or saved in preferences) and the server fetch. It also writes merged config back
 * through ConfigByLocal. The load methods return null rather than throwing on parse or sign
 * errors, and merge treats null as nothing to merge.
 */
package com.zennora.open.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;

import java.util.Map;

import org.json.JSONException;

public class ConfigMgr {
    public Context context;

    public ConfigMgr(Context context) {
        this.context = context;
    }

    public static volatile ConfigMgr ourInstance;

    /**
     * Double-checked singleton; later context arguments are ignored.
     */
    public static ConfigMgr getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (ConfigMgr.class) {
                if (ourInstance == null) {
                    ourInstance = new ConfigMgr(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * Returns null when stored config fails to parse.
     */
    public Config loadConfigFromLocal() {
        try {
            ConfigByLocal localConfig = new ConfigByLocal(context);
            WKLog.d("#ConfigSDK# Get local config[%s]", localConfig);
            return localConfig;
        } catch (JSONException jsonException) {
            WKLog.w(jsonException, "#ConfigSDK# local config JSON parse error");
            return null;
        }
    }

    /**
     * isRemotePush only changes the log line. Returns null when ConfigByPush.create throws
     * JSONException or SignException.
     */
    public Config loadConfigFromPush(String pushMsg, boolean isRemotePush) {
        try {
            ConfigByPush pushConfig = ConfigByPush.create(pushMsg);
            if (isRemotePush) {
                WKLog.d("#ConfigSDK# Get push REMOTE config[%s]", pushConfig);
            } else {
                WKLog.d("#ConfigSDK# Get push LOCAL config[%s]", pushConfig);
            }
            return pushConfig;
        } catch (JSONException jsonException) {
            WKLog.w(jsonException, "#ConfigSDK# JSON parse error");
        } catch (SignException signException) {
            WKLog.w(signException, "#ConfigSDK# sign error");
        }
        return null;
    }

    /**
     * Reads the last push message saved under a fixed preferences key; returns null when none is
     * stored, otherwise parses it as a non-remote push.
     */
    public Config loadConfigFromPushLocal() {
        SharedPreferences sp = context.getSharedPreferences("WkPushSDK_Transfer", Context.MODE_PRIVATE);
        String msg = sp.getString("com.zennora.open.Config", "");
        if(TextUtils.isEmpty(msg)){
            return null;
        }
        return loadConfigFromPush(msg, false);
    }

    /**
     * Asynchronous; the result arrives through the callback on a background thread.
     */
    public void loadConfigFromServer(Map<String, String> others, ConfigByServer.ConfigCallback configCallback) {
        ConfigByServer.fetch(others, configCallback);
    }

    public boolean isNew() {
        return false;
    }

    public void saveConfig(Config config) {
        ConfigByLocal.flush(config, context);
    }
}
