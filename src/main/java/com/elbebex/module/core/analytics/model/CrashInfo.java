/*
 * Holds the details of a thrown exception, its throw site and its stack trace, and serializes them
 * to a JSON object string that skips null fields.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashInfo {

    public String mExceptionClassName;
    public String mExceptionMessage;
    public String mThrowFileName;
    public String mThrowClassName;
    public String mThrowMethodName;
    /**
     * Serialized as a string; when no throw site was recorded it stays 0 and appears as "0".
     */
    public int mThrowLineNumber;
    public String mStackTrace;

    /**
     * A JSONException is logged and the object built so far is returned, so the result is always a
     * JSON string, possibly partial.
     */
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            if (mExceptionClassName != null) {
                obj.put("exceptionClassName", mExceptionClassName);
            }
            if (mExceptionMessage != null) {
                obj.put("exceptionMessage", mExceptionMessage);
            }
            if (mThrowFileName != null) {
                obj.put("throwFileName", mThrowFileName);
            }
            if (mThrowClassName != null) {
                obj.put("throwClassName", mThrowClassName);
            }
            if (mThrowMethodName != null) {
                obj.put("throwMethodName", mThrowMethodName);
            }
            obj.put("throwLineNumber", String.valueOf(mThrowLineNumber));
            if (mStackTrace != null) {
                obj.put("stackTrace", mStackTrace);
            }
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }
}
