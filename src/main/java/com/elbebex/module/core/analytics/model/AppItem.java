/*
 * Describes an app and renders it as a JSON object string, omitting null string fields and adding
 * the channel ID read from the running BaseApplication.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AppItem {

    public String mName;
    public String mPackageName;
    public String mProcessName;
    public int mVersionCode;
    public String mVersionName;
    public boolean mSystem;
    public String mInstallerPackageName;

    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            if (mName != null) {
                obj.put("name", mName);
            }
            if (mPackageName != null) {
                obj.put("packageName", mPackageName);
            }
            if (mProcessName != null) {
                obj.put("processName", mProcessName);
            }
            // The version code is written as a string, so the default 0 appears as "0".
            obj.put("versioncode", String.valueOf(mVersionCode));
            if (mVersionName != null) {
                obj.put("versionName", mVersionName);
            }
            obj.put("system", mSystem);
            // The enabled key is written as false whatever the fields hold.
            obj.put("enabled", false);
            if (mInstallerPackageName != null) {
                obj.put("installer", mInstallerPackageName);
            }
            // Needs BaseApplication.mInstance and its mServer to be set when toString runs;
            // otherwise this dereference throws.
            obj.put("channelid", BaseApplication.mInstance.mServer.mChannelID);
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }
}
