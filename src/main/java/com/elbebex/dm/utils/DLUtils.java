/*
 * Builds string maps that describe a download's start, finish or failure from a DownloadInfo, and
 * sends analytics events through the shared DataAgent. Before sending, onEvent calls isMDA, which
 * uses reflection to read two private static integers from a class loaded by name, compares them,
 * and caches the result in static fields. When that check is true, all of an event's values are
 * packed into one JSON string under "ext" and reported under the fixed FUNID_BASE id.
 */
package com.elbebex.dm.utils;

import com.elbebex.dm.task.DownloadInfo;
import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.data.DataAgent;
import com.zennora.openapi.common.log.WkLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DLUtils {

    public static final String DOWNLOAD_ID = "id";
    public static final String DOWNLOAD_FILENAME = "filename";
    public static final String DOWNLOAD_URL = "url";
    public static final String DOWNLOAD_HINT = "hint";
    public static final String DOWNLOAD_NETWORK_TYPES = "networktypes";
    public static final String DOWNLOAD_TOTAL_BYTES = "totalbytes";
    public static final String DOWNLOAD_EXTRA = "extra";
    public static final String DOWNLOAD_ERROR = "error";
    public static final String DOWNLOAD_SOURCEID = "sourceID";
    public static final String DOWNLOAD_FILETYPE = "filetype";
    public static final String DOWNLOAD_ERROR_CODE = "errorCode";
    /**
     * Set once isMDA() has run, so later calls return the cached isMDA value without using
     * reflection again.
     */
    public static boolean hasGet = false;
    public static boolean isMDA = false;
    public static String FUNID_BASE = "_opensdk_upgrade";

    /**
     * A null DownloadInfo yields an empty map rather than an exception. String fields may put null
     * values, which HashMap accepts. Numbers become strings by concatenation with "". The filetype
     * is derived from the title: "game.apk" gives "apk", while a null title or "notes.txt" gives
     * "other".
     */
    public static Map<String, String> getDownloadStartInfo(DownloadInfo downloadInfo) {
        HashMap<String, String> values = new HashMap();
        if (downloadInfo != null) {
            values.put(DOWNLOAD_ID, "" + downloadInfo.mId);
            values.put(DOWNLOAD_FILENAME, downloadInfo.mFileName);
            values.put(DOWNLOAD_URL, downloadInfo.mUri);
            values.put(DOWNLOAD_HINT, downloadInfo.mHint);
            values.put(DOWNLOAD_NETWORK_TYPES, "" + downloadInfo.mAllowedNetworkTypes);
            values.put(DOWNLOAD_TOTAL_BYTES, "" + downloadInfo.mTotalBytes);
            values.put(DOWNLOAD_EXTRA, downloadInfo.mExt);
            values.put(DOWNLOAD_SOURCEID, downloadInfo.msourceId);
            if (downloadInfo.mTitle != null && downloadInfo.mTitle.contains(".apk")) {
                values.put(DOWNLOAD_FILETYPE, "apk");
            } else {
                values.put(DOWNLOAD_FILETYPE, "other");
            }
        }
        return values;
    }

    /**
     * Builds exactly the same keys as getDownloadStartInfo from an identical body, so a change to
     * one should be mirrored in the other.
     */
    public static Map<String, String> getDownloadFinishInfo(DownloadInfo downloadInfo) {
        HashMap<String, String> values = new HashMap();
        if (downloadInfo != null) {
            values.put(DOWNLOAD_ID, "" + downloadInfo.mId);
            values.put(DOWNLOAD_FILENAME, downloadInfo.mFileName);
            values.put(DOWNLOAD_URL, downloadInfo.mUri);
            values.put(DOWNLOAD_HINT, downloadInfo.mHint);
            values.put(DOWNLOAD_NETWORK_TYPES, "" + downloadInfo.mAllowedNetworkTypes);
            values.put(DOWNLOAD_TOTAL_BYTES, "" + downloadInfo.mTotalBytes);
            values.put(DOWNLOAD_EXTRA, downloadInfo.mExt);
            values.put(DOWNLOAD_SOURCEID, downloadInfo.msourceId);
            if (downloadInfo.mTitle != null && downloadInfo.mTitle.contains(".apk")) {
                values.put(DOWNLOAD_FILETYPE, "apk");
            } else {
                values.put(DOWNLOAD_FILETYPE, "other");
            }
        }
        return values;
    }

    /**
     * Adds the error text and the error code as a string to the start keys, so an errorCode of 404
     * is stored as "404".
     */
    public static Map<String, String> getDownloadErrorInfo(DownloadInfo downloadInfo, String error, int errorCode) {
        HashMap<String, String> values = new HashMap();
        if (downloadInfo != null) {
            values.put(DOWNLOAD_ID, "" + downloadInfo.mId);
            values.put(DOWNLOAD_FILENAME, downloadInfo.mFileName);
            values.put(DOWNLOAD_URL, downloadInfo.mUri);
            values.put(DOWNLOAD_HINT, downloadInfo.mHint);
            values.put(DOWNLOAD_NETWORK_TYPES, "" + downloadInfo.mAllowedNetworkTypes);
            values.put(DOWNLOAD_TOTAL_BYTES, "" + downloadInfo.mTotalBytes);
            values.put(DOWNLOAD_EXTRA, downloadInfo.mExt);
            values.put(DOWNLOAD_ERROR, error);
            values.put(DOWNLOAD_SOURCEID, downloadInfo.msourceId);
            values.put(DOWNLOAD_ERROR_CODE, "" + errorCode);
            if (downloadInfo.mTitle != null && downloadInfo.mTitle.contains(".apk")) {
                values.put(DOWNLOAD_FILETYPE, "apk");
            } else {
                values.put(DOWNLOAD_FILETYPE, "other");
            }
        }
        return values;
    }

    /**
     * A null name is raised as NoSuchFieldException instead of letting getDeclaredField throw
     * NullPointerException, so callers that catch only NoSuchFieldException also cover it. Only
     * fields declared on clz itself are found, not inherited ones.
     */
    public static Field invokeField(Class<?> clz, String name) throws NoSuchFieldException {
        if (name == null) {
            throw new NoSuchFieldException("Error field !");
        } else {
            return clz.getDeclaredField(name);
        }
    }

    public static Object invokePrivateStaticValue(Class<?> clz, String fieldname) {
        try {
            Field field = invokeField(clz, fieldname);
            field.setAccessible(true);
            // Passing null as the target works only for static fields. On a missing or
            // inaccessible field the method prints the trace and returns null.
            return field.get((Object) null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isMDA() {
        if (hasGet) {
            WkLog.d("get cache mda is " + isMDA, new Object[0]);
        } else {
            int TYPE;
            int TYPE_MDA;
            try {
                // If the class cannot be loaded or a lookup returns null, the exception is caught
                // below. isMDA then keeps its previous value (false at first), and hasGet is still
                // set, so the lookup is never retried.
                TYPE = (Integer) invokePrivateStaticValue(Class.forName("com.zennora.data.open.WKData"), "TYPE");
                TYPE_MDA = (Integer) invokePrivateStaticValue(Class.forName("com.zennora.data.open.WKData"), "TYPE_MDA");
                isMDA = TYPE == TYPE_MDA;
            } catch (Exception e) {
                e.printStackTrace();
            }
            WkLog.d("mda is " + isMDA, new Object[0]);
            hasGet = true;
        }
        return isMDA;
    }

    public static void onEvent(String id, Map<String, String> values) {

        try {
            if (isMDA()) {
                String extvalue = "";
                // The caller's id is kept inside the JSON as "fun_id" unless it already equals
                // FUNID_BASE. The caller's map is changed in place, so it must be mutable.
                if (!FUNID_BASE.equals(id)) {
                    values.put("fun_id", id);
                }
                try {
                    // If the conversion fails, "ext" is sent as an empty string.
                    JSONObject jsonObject = new JSONObject(values);
                    extvalue = jsonObject.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                values.clear();
                values.put("ext", extvalue);
                id = FUNID_BASE;
            }
            DataAgent agent = WKCommon.getInstance().getDataAgent();
            // If there is no agent, the event is dropped without notice.
            if (agent != null) {
                agent.onEvent(id, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
