/*
 * Coordinates persisted configuration: it owns the ConfigStore and points JSONUtil's static
 * SharedPreferences at the private "taichi_pref" file, from which loadExpData copies experiment,
 * group and bucket ids and the config version into fields. applyResponse saves a server response's
 * configs, then, if the version changed, writes the new ids to preferences and refreshes
 * ConfigManager's cached map and exp data. expId stays 0 until loadExpData runs, and applyResponse
 * compares against that field.
 */
package com.elbebex.taichi.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.taichi.TaiChiApi;
import com.elbebex.taichi.config.ConfigManager;
import com.elbebex.taichi.data.ConfigData;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.taichi.protobuf.TaichiConfigResponseBeanOuterClass;

import java.util.List;
import java.util.Map;

/**
 * Taichi数据库以及缓存管理调度类
 */
public class ConfigStoreManager {

    public ConfigStore store;
    public Map<String, ConfigData> configs;
    public long expId, groupId, bucketId;
    public long configVersion;

    public volatile static ConfigStoreManager instance;

    public static ConfigStoreManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStoreManager.class) {
                if (instance == null) {
                    instance = new ConfigStoreManager(context);
                }
            }
        }
        return instance;
    }

    public ConfigStoreManager(Context context) {
        store = ConfigStore.getInstance(context);
        // Overwrites a static shared through JSONUtil, so every later getLongPref call in the
        // process reads this file.
        JSONUtil.sharedPreferences = context.getSharedPreferences("taichi_pref", Context.MODE_PRIVATE);
    }

    public void loadExpData() {
        expId = JSONUtil.getLongPref("exp_id", 0);
        groupId = JSONUtil.getLongPref("group_id", 0);
        bucketId = JSONUtil.getLongPref("bucket_id", 0);
        configVersion = JSONUtil.getLongPref("config_version", 1);
        TCLog.d("ExpID=%s GroupID=%s BucketID=%s ConfigVersion=%s", expId, groupId, bucketId, configVersion);
    }

    public Map<String, ConfigData> getAllData() {
        Map<String, ConfigData> configDataMap = store.getAllData();
        TCLog.i("TCStoreManager getAllData=%s", (configDataMap == null) ? "" : configDataMap.size());
        return configDataMap;
    }

    /**
     * 应用配置服务器返回值，并存表
     *
     * @return 0 失败，1 成功，3 成功且实验ID发生变化
     */
    public int applyResponse(TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean bean) {
        // Versions 1 and below are rejected outright; 1 is also the default stored version.
        if (bean == null || bean.version_ <= 1) {
            return 0;
        }

        boolean storeSucc = true;
        List<TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean.Config> configs = bean.configs_;
        if (configs != null && !configs.isEmpty()) {
            //保存本次返回的配置
            storeSucc = store.saveConfigs(bean.all_, configs);
        }

        // Configs are already saved before this check, so a response with an unchanged version
        // still updates the table yet returns 0.
        long oldCfgVersion = JSONUtil.getLongPref("config_version", 1);
        if (oldCfgVersion != bean.version_ && storeSucc) {
            // Taken from the in-memory field set by loadExpData, not from preferences. Example:
            // expId 10, stored version 5, bean version 6 with expId 12 and a successful save gives
            // 3; a bean expId of 10 would give 1.
            long oldExpId = expId;
            //存储配置成功后，再更新ExpID, GroupID, BucketID, CfgVersion
            SharedPreferences.Editor editor = JSONUtil.getSharedPreferences().edit();
            editor.putLong("exp_id", bean.expId_);
            editor.putLong("group_id", bean.groupId_);
            editor.putLong("bucket_id", bean.bucketId_);
            editor.putLong("config_version", bean.version_);
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so loadExpData below already sees the new values.
            editor.apply();

            //重新加载配置管理类中的配置数据
            ConfigManager configManager = ConfigManager.getInstance(TaiChiApi.appContext);
            configManager.configMap = configManager.settings.getAllData();
            configManager.settings.loadExpData();

            //实验ID变化时返回3，否则返回1
            return oldExpId == bean.expId_ ? 1 : 3;
        }

        return 0;
    }
}
