/*
 * Holds ANR details as three optional strings and serializes them in toString to a JSON object
 * string that leaves out any null field.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AnrInfo {

    public String mActivity;
    public String mCause;
    public String mInfo;

    /**
     * Logs any JSONException and still returns the keys added so far.
     */
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            if (mActivity != null) {
                obj.put("activity", mActivity);
            }
            if (mCause != null) {
                obj.put("cause", mCause);
            }
            if (mInfo != null) {
                obj.put("info", mInfo);
            }
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }
}
