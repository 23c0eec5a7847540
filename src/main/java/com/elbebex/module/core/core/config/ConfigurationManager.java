package com.elbebex.module.core.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.core.config.conf.AppMessageConf;
import com.elbebex.module.core.core.config.conf.AppStartConf;
import com.elbebex.module.core.core.config.conf.Crty5Conf;
import com.elbebex.module.core.core.config.conf.LoginGuideConf;
import com.elbebex.module.core.core.config.conf.LoginSessionConf;
import com.elbebex.module.core.core.config.conf.SettingPushConf;
import com.elbebex.module.core.core.config.task.ConfigUpdateTask;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONObject;

import java.util.Map;

/**
 * Remote configuration: the six items are loaded from their stored copies when the manager is
 * created; asyncUpdate sends the stored copies to the config server (ConfigUpdateTask) and hands
 * each item of a successful reply ("data": {key: item}) to its onUpdate, then stores it.
 */
public class ConfigurationManager {

    public static final String SP_CONFIG = "wt_config";

    public static ConfigurationManager sInstance;

    public Context mContext;
    public Configuration mConfiguration = new Configuration();

    public ConfigurationManager(Context context) {
        mContext = context.getApplicationContext();
        mConfiguration.register(AppMessageConf.KEY_AppMessageConf, new AppMessageConf(mContext));
        mConfiguration.register(AppStartConf.KEY_AppStartConf, new AppStartConf(mContext));
        mConfiguration.register("crty5", new Crty5Conf(mContext));
        mConfiguration.register(LoginGuideConf.KEY_LoginGuideConf, new LoginGuideConf(mContext));
        mConfiguration.register(LoginSessionConf.KEY_LoginSessionConf, new LoginSessionConf(mContext));
        mConfiguration.register(SettingPushConf.KEY_SettingPushConf, new SettingPushConf(mContext));
        for (Map.Entry<String, AbstractConfig> entry : mConfiguration.mConfMap.entrySet()) {
            entry.getValue().onLoad(getLocalConfig().optJSONObject(entry.getKey()));
        }
    }

    public static synchronized ConfigurationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigurationManager(context);
        }
        return sInstance;
    }

    public SharedPreferences prefs() {
        return mContext.getSharedPreferences(SP_CONFIG, Context.MODE_PRIVATE);
    }

    /**
     * The stored copy of every item, keyed like the server's reply.
     */
    public JSONObject getLocalConfig() {
        JSONObject local = new JSONObject();
        for (String key : mConfiguration.mConfMap.keySet()) {
            String stored = prefs().getString(key, null);
            if (stored != null) {
                try {
                    local.put(key, new JSONObject(stored));
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }
        return local;
    }

    /**
     * Asks the config server for new items; decompress asks for a gzip-compressed reply.
     */
    public void asyncUpdate(boolean decompress) {
        new ConfigUpdateTask(new ICallback() {
            @Override
            public void run(int result, String message, Object data) {
                if (result == 1 && data instanceof String) {
                    onConfigReply((String) data);
                }
            }
        }, getLocalConfig(), decompress).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onConfigReply(String reply) {
        try {
            JSONObject items = new JSONObject(reply).optJSONObject("data");
            if (items == null) {
                return;
            }
            SharedPreferences.Editor editor = prefs().edit();
            for (Map.Entry<String, AbstractConfig> entry : mConfiguration.mConfMap.entrySet()) {
                JSONObject item = items.optJSONObject(entry.getKey());
                if (item != null) {
                    entry.getValue().onUpdate(item);
                    editor.putString(entry.getKey(), item.toString());
                }
            }
            editor.apply();
        } catch (Exception e) {
            WtLog.e(e);
        }
    }
}
