/*
 * Holds one app's identity record (app id, Android ID, package name, timestamp and source). It
 * converts the record to and from a JSON object with the keys appId, aid, pkg, source and ts.
 * parse turns a string into an instance and returns null on empty or malformed input, while
 * fromJson and toJson do the field mapping. Equality and hashing use only the three identity
 * strings, so the same app seen at different times or from different sources compares equal.
 */
package com.zennora.open.udid.appinfo;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.core.util.StringUtils;

import org.json.JSONObject;

public class AppInfo2 {



    public String androidId;
    public String appId;
    public String packageName;
    /**
     * Where the record came from; it is set from the argument passed to parse or fromJson, not
     * read from JSON.
     */
    public int source;


    /**
     * Milliseconds, read from key ts; it is 0 when the key is absent.
     */
    public long timestamp;

    /**
     * Returns null for an empty string, and also when the JSON cannot be parsed, in which case the
     * exception is logged.
     */
    public static AppInfo2 parse(String appInfoList, int source) {
        if (StringUtils.isEmpty(appInfoList)) {
            return null;
        }
        try {
            JSONObject jsonArray = new JSONObject(appInfoList);
            return fromJson(jsonArray, source);
        } catch (Exception e) {
            WKLog.e(e);
            return null;
        }
    }

    /**
     * from json
     */
    public static AppInfo2 fromJson(JSONObject jsonObj, int source) {
        if (jsonObj == null) {
            return null;
        }
        AppInfo2 appInfo = new AppInfo2();
        // optString yields an empty string rather than null for a missing key, so incomplete
        // records from JSON fail isValid instead of carrying nulls.
        appInfo.appId = jsonObj.optString("appId");
        appInfo.androidId = jsonObj.optString("aid");
        appInfo.packageName = jsonObj.optString("pkg");
        appInfo.timestamp = jsonObj.optLong("ts");
        appInfo.source = source;
        return appInfo;
    }

    /**
     * to json
     */
    public JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (appId != null) {
                jsonObj.put("appId", appId);
            }
            if (androidId != null) {
                jsonObj.put("aid", androidId);
            }
            if (packageName != null) {
                jsonObj.put("pkg", packageName);
            }
            // source is written out, but fromJson never reads it back; the source argument given
            // at parse time is used instead.
            jsonObj.put("source", source);
            jsonObj.put("ts", timestamp);
        } catch (Exception e) {
            WKLog.e(e);
        }
        return jsonObj;
    }

    /**
     * Compares packageName, appId and androidId with null-safe equality and ignores timestamp and
     * source, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppInfo2)) {
            return false;
        }
        AppInfo2 another = (AppInfo2) o;
        if (packageName == null) {
            if (another.packageName != null) {
                return false;
            }
        } else if (!packageName.equals(another.packageName)) {
            return false;
        }

        if (appId == null) {
            if (another.appId != null) {
                return false;
            }
        } else if (!appId.equals(another.appId)) {
            return false;
        }

        if (androidId == null) {
            if (another.androidId != null) {
                return false;
            }
        } else if (!androidId.equals(another.androidId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same three fields that equals checks;
        // when all three are null the result is 0.
        int result = appId != null ? appId.hashCode() : 0;
        result = 31 * result + (androidId != null ? androidId.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        return result;
    }

    /**
     * A record counts only when all three identity strings are non-empty, and AppInfoList drops
     * any record that fails this.
     */
    public boolean isValid() {
        return !StringUtils.isEmpty(androidId)
                && !StringUtils.isEmpty(appId)
                && !StringUtils.isEmpty(packageName);
    }

    public String toString() {
        JSONObject jsonObj = toJson();
        // This JSON text is the plaintext payload that ProviderAppInfoRepository encrypts and
        // sends to other apps' providers.
        return jsonObj == null ? null : jsonObj.toString();
    }
}
