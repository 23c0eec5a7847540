/*
 * Wraps one report: type and time are always written as strings, the CID is written when non-null,
 * and the type decides which nested model objects are added. Nested models are put as objects, so
 * their own toString output is what the report holds for them.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportInfo {

    public int mType;
    public long mTime;
    public String mCID;
    public TelephonyInfo mTelephonyInfo;
    public AppItem mAppInfo;
    public BuildInfo mBuildInfo;
    public CrashInfo mCrashInfo;
    public AnrInfo mAnrInfo;

    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            // Example: mType 2 with app, build and ANR set produces the type, time, app, build and
            // anr keys; any crash data is ignored for that type.
            obj.put("type", String.valueOf(mType));
            obj.put("time", String.valueOf(mTime));
            if (mCID != null) {
                obj.put("cid", mCID);
            }
            if (mType == 1) {
                if (mAppInfo != null) {
                    obj.put("app", mAppInfo);
                }
                if (mBuildInfo != null) {
                    obj.put("build", mBuildInfo);
                }
                if (mTelephonyInfo != null) {
                    obj.put("telephony", mTelephonyInfo);
                }
                if (mCrashInfo != null) {
                    obj.put("crash", mCrashInfo);
                }
            } else if (mType == 2) {
                if (mAppInfo != null) {
                    obj.put("app", mAppInfo);
                }
                if (mBuildInfo != null) {
                    obj.put("build", mBuildInfo);
                }
                if (mTelephonyInfo != null) {
                    obj.put("telephony", mTelephonyInfo);
                }
                if (mAnrInfo != null) {
                    obj.put("anr", mAnrInfo);
                }
            } else if (mType == 101) {
                if (mBuildInfo != null) {
                    obj.put("build", mBuildInfo);
                }
            } else if (mType == 100) {
                if (mBuildInfo != null) {
                    obj.put("build", mBuildInfo);
                }
            }
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }

}
