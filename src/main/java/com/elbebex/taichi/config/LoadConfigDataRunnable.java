/*
 * Runs a load of stored config data. The store loads its data and fills its configs, the
 * ConfigManager's configMap is pointed at them, the API's initial status is set to 2, and then the
 * manager is asked to request config.
 */
package com.elbebex.taichi.config;

import com.elbebex.taichi.TaiChiApi;
import com.elbebex.taichi.data.ConfigData;
import com.elbebex.taichi.storage.ConfigStoreManager;

import java.util.Map;

public class LoadConfigDataRunnable implements Runnable {
    public final ConfigManager manager;

    public LoadConfigDataRunnable(ConfigManager configManager) {
        this.manager = configManager;
    }

    @Override
    public void run() {
        ConfigStoreManager store = this.manager.settings;
        store.loadExpData();
        store.configs = store.getAllData();
        // After this line the manager's configMap and the store's configs refer to the same map
        // object.
        this.manager.configMap = this.manager.settings.configs;
        TaiChiApi.setInitialStatus(2);
        Map<String, ConfigData> configMap = this.manager.configMap;
        String loadMessage = "-----loadConfigData------ "
                + (configMap == null ? "" : Integer.valueOf(configMap.size()));
        // Called last, once configMap has been assigned and the initial status set.
        this.manager.requestConfig();
    }
}
