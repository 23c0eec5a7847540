/*
 * Loads a JSON object from an app asset once, at construction, and serves typed lookups from it.
 * When the asset is missing, unreadable, empty or not valid JSON, the error is logged, jsonConfig
 * stays null, and every lookup returns the caller's default.
 */
package com.raltarel.core.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.raltarel.core.BLConfig;
import com.raltarel.core.BLLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class BLAssetConfig implements BLConfig {
    public JSONObject jsonConfig;

    public BLAssetConfig(Context ctx, String fileName) {
        String strConfig = null;
        AssetManager am = ctx.getAssets();
        try {

            InputStream stm = am.open(fileName);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the stream in 4096-byte chunks until read returns -1, so an asset of any size
            // is read whole.
            for (int n; (n = stm.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            stm.close();
            strConfig = new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            BLLog.e(e);
        }

        if (strConfig != null && strConfig.length() != 0) {
            try {
                jsonConfig = new JSONObject(strConfig);
            } catch (JSONException e) {
                BLLog.e(e);
            }
        }
        // Logged in every case, including when loading or parsing failed.
        BLLog.i("Init asset config OK:" + fileName);
    }

    @Override
    public int getInt(String key, int defValue) {
        if (jsonConfig != null && jsonConfig.has(key)) {
            try {
                // org.json coerces numeric strings, so {"a":"7"} gives 7; a non-numeric value
                // throws, is logged, and the default is returned.
                return jsonConfig.getInt(key);
            } catch (JSONException e) {
                BLLog.e(e);
            }
        }
        return defValue;
    }

    @Override
    public String getString(String key, String defValue) {
        if (jsonConfig != null && jsonConfig.has(key)) {
            try {
                // Non-string values are coerced, so {"a":5} returns "5".
                return jsonConfig.getString(key);
            } catch (JSONException e) {
                BLLog.e(e);
            }
        }
        return defValue;
    }

            @Override
            public String toString() {
                if (jsonConfig != null)
            	return jsonConfig.toString();
                return "empty config";
            }
            }
