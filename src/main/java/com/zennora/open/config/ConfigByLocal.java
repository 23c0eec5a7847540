/*
 * Builds a Config from one encrypted JSON string in private preferences, and flush writes a Config
 * back in the same form. The decrypted JSON maps each domain to its config object; SecUtils
 * converts between that JSON and the stored string.
 */
package com.zennora.open.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennora.open.config.util.SecUtils;
import com.zennora.open.data.log.WKLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local config should be safe
 * We encrypt and decrypt it by a secret key
 */
public class ConfigByLocal extends Config {

    /**
     * A missing stored value or an empty decrypt result leaves the map empty. Malformed JSON, or a
     * domain value that is not an object, throws JSONException to the caller; empty domain keys
     * are skipped.
     */
    public ConfigByLocal(Context context) throws JSONException {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
        String encryptedConfig = sharedPreferences.getString(KEY, "");
        if (TextUtils.isEmpty(encryptedConfig)) {
            return;
        }
        String cfgJsonStr = SecUtils.decrypt(encryptedConfig);
        if (TextUtils.isEmpty(cfgJsonStr)) {
            return;
        }
        JSONObject configJson = new JSONObject(cfgJsonStr);
        Iterator<String> keyIterator = configJson.keys();
        while(keyIterator.hasNext()){
            final String domain = keyIterator.next();
            if (TextUtils.isEmpty(domain)) {
                continue;
            }
            configMap.put(domain, configJson.getJSONObject(domain));
        }
    }

    /**
     * Serializes every domain into one JSON object, encrypts it and commits synchronously,
     * replacing the whole stored value; a domain that putOpt rejects is left out.
     */
    public static void flush(Config config, Context context) {
        WKLog.d("#ConfigSDK# Start save config[%s]", config);
        JSONObject cfgJson = new JSONObject();
        for (String key: config.getAllConfigDomain()) {
            try {
                cfgJson.putOpt(key, config.getConfig(key));
            } catch (JSONException e) {
            }
        }
        String cfgJsonStr = cfgJson.toString();
        String encryptedConfig = SecUtils.encrypt(cfgJsonStr);
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, encryptedConfig);
        editor.commit();
        WKLog.d("#ConfigSDK# Save config success!");
    }

    public static final String SP_FILE = "__wk_agent_cfg02";
    public static final String KEY = "k";
}
