package com.elbebex.module.core.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The registered configuration items: class name to server key, and key to item.
 */
public class Configuration {

    public Map<String, String> mKeyMap = new HashMap<String, String>();
    public Map<String, AbstractConfig> mConfMap = new HashMap<String, AbstractConfig>();

    public void register(String key, AbstractConfig config) {
        mKeyMap.put(config.getClass().getName(), key);
        mConfMap.put(key, config);
    }
}
