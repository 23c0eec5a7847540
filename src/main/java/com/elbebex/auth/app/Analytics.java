package com.elbebex.auth.app;

import com.elbebex.auth.core.AuthLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's event and step log: named events with parameters, and numbered steps of the sign-in
 * flows. Records are kept in memory (the newest MAX_RECORDS) and written to the log.
 */
public class Analytics {

    public static final String EVENT_SEND_REQ = "sendreq";
    public static final String EVENT_WK_NOT_INSTALLED = "wknotinstall";
    public static final String EVENT_SERVICE_NOT_FOUND = "servicenotfound";
    public static final String EVENT_OPEN_WK_APP = "openwkapp";
    public static final String EVENT_LOAD_ERROR = "loaderror";
    public static final String EVENT_HTTP_ERROR = "httperror";
    public static final String EVENT_CLOSE = "authclose";

    private static final int MAX_RECORDS = 200;
    private static final List<String> records = new ArrayList<String>();

    public static HashMap<String, String> createParams(String key, String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(key, value);
        return params;
    }

    public static HashMap<String, String> buildParams(String key, String value) {
        return createParams(key, value);
    }

    public static void onEvent(String event) {
        onEvent(event, null);
    }

    public static void onEvent(String event, Map<String, String> params) {
        record(event + (params == null ? "" : " " + params));
    }

    public static void onStep(int step) {
        onStepWithParams(step, null);
    }

    public static void onStepWithParams(int step, Map<String, String> params) {
        onEvent("step_" + step, params);
    }

    public static void logEvent(int step) {
        onStep(step);
    }

    public static void trackStep(int step) {
        onStep(step);
    }

    /** The records so far, oldest first. */
    public static synchronized List<String> getRecords() {
        return new ArrayList<String>(records);
    }

    private static synchronized void record(String text) {
        if (records.size() >= MAX_RECORDS) {
            records.remove(0);
        }
        records.add(text);
        AuthLog.d("event " + text);
    }
}
