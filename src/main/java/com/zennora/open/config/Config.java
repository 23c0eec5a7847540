/*
 * Holds a map from domain name to that domain's JSON config and merges another Config into it by
 * version. getVersion reads each version from the "_seq" field. merge calls updateByDomain for
 * every incoming domain and returns the ones that actually changed. An incoming entry replaces an
 * existing one only if its version is strictly higher, except during a local load, when it is
 * stored unconditionally and never reported as a change.
 */
package com.zennora.open.config;

import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Config {
    /**
     * ConcurrentHashMap lets merges and reads run on different threads; it rejects null keys and
     * values.
     */
    public Map<String, JSONObject> configMap = new ConcurrentHashMap<>(); // domain config map

    public Config() {}

    public Set<String> getAllConfigDomain() {
        return configMap.keySet();
    }

    public JSONObject getConfig(String domain) {
        return configMap.get(domain);
    }

    /**
     * Returns -9 for a null config or a "_seq" that cannot be read as a long, and -10 when "_seq"
     * is absent; callers treat anything <= -9 as unversioned, so a stored "_seq" of -9 or lower
     * looks the same as these codes.
     */
    public long getVersion(JSONObject config) {
        if (config == null) {
            return -9;
        }
        if (!config.has("_seq")) {
            return -10;
        }
        try {
            return config.getLong("_seq");
        } catch (JSONException e) {
            return -9;
        }
    }

    public boolean isEmpty() {
        return getAllConfigDomain().isEmpty();
    }

    /**
     * A null argument yields an empty list, so callers can pass a failed load straight in.
     */
    public List<String> merge(Config config, boolean isLoadLocal) {
        List<String> updateConfigList = new ArrayList<>();
        if (config == null) {
            return updateConfigList;
        }
        for (String domain: config.getAllConfigDomain()) {
            if (updateByDomain(domain, config.getConfig(domain), isLoadLocal)) {
                updateConfigList.add(domain);
            }
        }
        return updateConfigList;
    }

    /**
     * Example: stored "_seq" 3 and incoming 5 means the entry is replaced and true is returned;
     * incoming 3 means it is ignored and false is returned. A stored config without "_seq" reads
     * as -10, so any validly versioned incoming config replaces it.
     */
    public boolean updateByDomain(String domain, JSONObject config, boolean isLoadLocal) {
        WKLog.d("#ConfigSDK# Update config by domain[%s]", domain);
        if (TextUtils.isEmpty(domain) || config == null) {
            WKLog.d("#ConfigSDK# Domain[%s]: EMPTY config");
            return false;
        }
        // Local loads skip version checks and return false, so restoring saved state never counts
        // as an update.
        if (isLoadLocal) {
            WKLog.d("#ConfigSDK# Domain[%s]: Load local config[%s]", domain, config);
            configMap.put(domain, config);
            return false;
        }
        long updateVersion = getVersion(config);
        if (updateVersion <= -9) {
            WKLog.w("#ConfigSDK# Domain[%s] version[%s]: IGNORE no version Config[%s]", domain, updateVersion, config);
            return false;
        }
        if (!configMap.containsKey(domain)) {
            WKLog.d("#ConfigSDK# Domain[%s] version[%s]: A fresh config[%s]", domain, updateVersion, config);
            configMap.put(domain, config);
            return true;
        }

        long currentVersion = getVersion(configMap.get(domain));
        if (updateVersion > currentVersion) {
            WKLog.d("#ConfigSDK# Domain[%s] version[%s->%s]: Update config[%s]", domain, currentVersion, updateVersion, config);
            configMap.put(domain, config);
            return true;
        } else {
            WKLog.d("#ConfigSDK# Domain[%s] version[%s->%s]: IGNORE", domain, currentVersion, updateVersion);
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces entries like domain="{...}" joined by ", ", in map iteration order.
        for (Iterator<Map.Entry<String, JSONObject>> iterator = configMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, JSONObject> kv = iterator.next();
            builder.append(kv.getKey()).append('=').append('"').append(kv.getValue()).append('"');
            if (iterator.hasNext()) {
                builder.append(',').append(' ');
            }
        }
        return builder.toString();
    }
}
