package com.zennora.open.sec.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUtil {
    public static void addBoolean(JSONObject json, String str, boolean z) {
        if (json != null) {
            if (str != null) {
                try {
                    json.put(str, z);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addInt(JSONObject json, String str, int i) {
        if (json != null) {
            if (str != null) {
                try {
                    json.put(str, i);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addLong(JSONObject json, String str, long j) {
        if (json != null) {
            if (str != null) {
                try {
                    json.put(str, j);
                } catch (JSONException unused) {
                }
            }
        }
    }

    public static void addString(JSONObject json, String str, String str2) {
        if (json != null) {
            if (!(str2 == null || TextUtils.isEmpty(str2.trim()))) {
                if (str != null) {
                    try {
                        json.put(str, str2.trim());
                    } catch (JSONException unused) {
                    }
                }
            }
        }
    }


    public static void addStringWithDefault(JSONObject json, String str, String str2) {
        if (json != null) {
            if (!(str2 == null || TextUtils.isEmpty(str2.trim()))) {
                if (str != null) {
                    try {
                        json.put(str, str2.trim());
                    } catch (JSONException unused) {
                    }
                }
            } else {
                try {
                    json.put(str, "-998");
                } catch (JSONException unused) {
                }
            }
        }
    }
}
