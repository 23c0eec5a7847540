/*
 * Caches one BLConfig per asset file name, building a BLAssetConfig on the first request and
 * reusing it afterward.
 */
package com.raltarel.core.android;

import android.content.Context;

import com.raltarel.core.BLConfig;

import java.util.concurrent.ConcurrentHashMap;

public class BLConfigFactory {
    public static ConcurrentHashMap<String, BLConfig> configCache = new ConcurrentHashMap<>();

    public static BLConfig getAssetConfig(Context context, String assetFile) {
        // context is used only on the first request for a name; later calls ignore it.
        BLConfig config = configCache.get(assetFile);
        if (config == null) {
            config = new BLAssetConfig(context, assetFile);
            configCache.put(assetFile, config);
        }
        return config;
    }
}
