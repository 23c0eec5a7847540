package com.elbebex.taichi.listener;

import com.elbebex.taichi.data.ConfigData;

import java.util.Map;

/**
 * Told when a fetch changed the stored AB configs; gets all configs by key.
 */
public interface ConfigChangeListener {
    void onConfigChanged(Map<String, ConfigData> configs);
}
