/*
 * Static helpers that write one key/value pair into a JSONObject. Each helper does nothing when
 * the JSONObject is null and discards any JSONException from the put, so callers need no try
 * block. The string variants trim the value before storing it and treat null or whitespace-only
 * values as absent; the default-taking variant stores the fixed marker "-998" in that case.
 */
package com.zennora.open.sec.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUtil {
    public static void addBoolean(JSONObject json, String key, boolean value) {
        if (json != null) {
            if (key != null) {
                try {
                    json.put(key, value);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addInt(JSONObject json, String key, int value) {
        if (json != null) {
            if (key != null) {
                try {
                    json.put(key, value);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addLong(JSONObject json, String key, long value) {
        if (json != null) {
            if (key != null) {
                try {
                    json.put(key, value);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addString(JSONObject json, String key, String value) {
        if (json != null) {
            // A whitespace-only value counts as absent: "  " trims to empty and nothing is
            // written, while " ab " is stored as "ab".
            if (!(value == null || TextUtils.isEmpty(value.trim()))) {
                if (key != null) {
                    try {
                        json.put(key, value.trim());
                    } catch (JSONException unused) {
                    }
                }
            }
        }
    }


    /**
     * Same trimming rule as addString, but an absent value still produces an entry holding the
     * marker string, so the key appears even when the value is missing.
     */
    public static void addStringWithDefault(JSONObject json, String key, String value) {
        if (json != null) {
            if (!(value == null || TextUtils.isEmpty(value.trim()))) {
                if (key != null) {
                    try {
                        json.put(key, value.trim());
                    } catch (JSONException unused) {
                    }
                }
            } else {
                try {
                    json.put(key, "-998");
                } catch (JSONException unused) {
                }
            }
        }
    }
}
