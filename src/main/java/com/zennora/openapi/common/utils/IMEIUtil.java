/*
 * Collects the device's IMEI values (one per SIM slot where available) and keeps them in two
 * caches. The first is an in-memory AtomicReference. The second is an AES-encrypted JSON entry in
 * SharedPreferences, tied to the Android ID. loadImeis checks memory first, then the stored entry
 * in "gently" mode, and only then queries the telephony service. The "gently" path queries only
 * when the phone-state permission is granted. queryImeisAndCache uses public TelephonyManager
 * calls on newer releases and falls back to queryImeisLegacy, which tries several reflective
 * dual-SIM lookups. Callers get the list or its first element through the four public wrappers.
 */
package com.zennora.openapi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zennora.openapi.common.WKCommon;
import com.zennora.openapi.common.log.WkLog;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMEIUtil {
    /**
     * Shared by every thread and filled only with non-empty lists, so an empty or failed lookup is
     * retried on the next call.
     */
    public static AtomicReference<List<String>> imeiCache = new AtomicReference<List<String>>();

    public static List<String> loadImeis(Context ctx, boolean useCache) {
        if (ctx == null) {
            return null;
        }
        List<String> imeis = null;
        try {
            // The in-memory list is used even when useCache is false; that flag only controls the
            // stored entry and the permission check.
            imeis = imeiCache.get();
            if (imeis == null || imeis.isEmpty()) {
                if (useCache) {
                    imeis = readCachedImeis(ctx);
                }
                if (imeis == null || imeis.isEmpty()) {
                    // Without the cache flag the device is queried directly, and any permission
                    // failure is absorbed by the catch blocks. In gently mode the query runs only
                    // after the permission check passes.
                    if (!useCache || PermissionUtils.checkReadPhoneStatePermissionGranted(ctx)) {
                        imeis = queryImeisAndCache(ctx);
                    }
                }
                if (imeis != null && !imeis.isEmpty()) {
                    imeiCache.set(imeis);
                }
            }
        } catch (Throwable e) {
        }
        return imeis;
    }

    public static String loadImei(Context ctx, boolean useCache) {
        List<String> imeis = loadImeis(ctx, useCache);
        if (imeis == null || imeis.size() == 0) {
            return null;
        }
        // The first element is the device ID from the default slot, or the first ID found by the
        // legacy probes.
        return imeis.get(0);
    }

    public static String getImei(Context ctx) {
        return loadImei(ctx, false);
    }

    public static String getImeiGently(Context ctx) {
        return loadImei(ctx, true);
    }

    public static List<String> getImeis(Context ctx) {
        return loadImeis(ctx, false);
    }

    public static List<String> getImeisGently(Context ctx) {
        return loadImeis(ctx, true);
    }

    public static List<String> readCachedImeis(Context ctx) {
        String aid = WkUtils.getAndroidId(ctx);
        // The file name and the "ie" key must match those written in queryImeisAndCache.
        SharedPreferences sp = ctx.getSharedPreferences("__wk_common_cache_i", Context.MODE_PRIVATE);
        String ie = sp.getString("ie", null);
        if (ie == null) {
            return null;
        }
        String encKey = WKCommon.getInstance().getAesKey();
        String encIv = WKCommon.getInstance().getAesIv();
        // If decryption fails, decrypt returns the stored hex text itself. JSONObject then throws,
        // and the method returns null below.
        String plain = AESUtils.decrypt(ie, encKey, encIv);
        if (plain == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(plain);
            String cachedAid = json.optString("aid");
            // Cached entry belongs to another Android ID: discard it
            if (cachedAid == null || !cachedAid.equals(aid)) {
                // Removing the entry makes the next gently call fall through to a fresh device
                // query.
                sp.edit().remove("ie").apply();
                return null;
            }
            JSONArray imeiArr = json.getJSONArray("imeis");
            List<String> imeis = new ArrayList<String>();
            for (int i = 0; i < imeiArr.length(); i++) {
                imeis.add(imeiArr.getString(i));
            }
            return imeis;
        } catch (JSONException e) {
            return null;
        }
    }

    public static List<String> queryImeisAndCache(Context ctx) {
        List<String> imeis = null;
        try {
            // API 22 and later use the public getDeviceId calls. Older releases go through the
            // reflective probes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                imeis = new ArrayList<String>();
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String ime1 = tm.getDeviceId();
                    if (ime1 != null) {
                        imeis.add(ime1);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int phoneCount = tm.getPhoneCount();
                        // The second slot is read only when exactly two phones are reported, via
                        // getDeviceId(1) on API 23 and later. A single-SIM device yields at most
                        // one entry.
                        if (phoneCount == 2) {
                            String ime2 = tm.getDeviceId(1);
                            if (ime2 != null) {
                                imeis.add(ime2);
                            }
                        }
                    }
                }
            } else {
                imeis = queryImeisLegacy(ctx);
            }
        } catch (Throwable e) {
            WkLog.e(e);
            imeis = null;
        }
        // Null or empty results are returned without being persisted, so the stored entry is never
        // overwritten with nothing.
        if (imeis == null || imeis.isEmpty() || imeis.isEmpty()) {
            return imeis;
        }
        try {
            String aid = WkUtils.getAndroidId(ctx);
            JSONObject json = new JSONObject();
            // The Android ID is saved next to the list so readCachedImeis can reject the entry
            // once the ID differs.
            json.put("aid", aid);
            json.put("imeis", new JSONArray(imeis));
            String encKey = WKCommon.getInstance().getAesKey();
            String encIv = WKCommon.getInstance().getAesIv();
            String cipher = AESUtils.encrypt(json.toString(), encKey, encIv);
            SharedPreferences sp = ctx.getSharedPreferences("__wk_common_cache_i", Context.MODE_PRIVATE);
            // apply() writes asynchronously, and a failure here is ignored, so the list is still
            // returned to the caller.
            sp.edit().putString("ie", cipher).apply();
        } catch (Throwable e) {
        }
        return imeis;
    }

    // Tries several vendor-specific dual-SIM APIs via reflection.
    public static List<String> queryImeisLegacy(Context ctx) {
        // Each probe below is wrapped in its own try, so a missing class, method or service only
        // skips that probe. IDs are added in probe order, and the contains checks drop duplicates,
        // so the list never holds the same ID twice.
        List<String> imeiArr = new ArrayList<String>();
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei1 = tm.getDeviceId();
            if (imei1 != null) {
                imeiArr.add(imei1);
            }
        } catch (Throwable t) {
        }
        try {
            // The service names "phone1" and "phone2" are looked up as given; a null result throws
            // on getDeviceId and is caught.
            TelephonyManager tm2 = (TelephonyManager) ctx.getSystemService("phone1");
            String imei2 = tm2.getDeviceId();
            if (imei2 != null && !imeiArr.contains(imei2)) {
                imeiArr.add(imei2);
            }
        } catch (Throwable t) {
        }
        try {
            TelephonyManager tm2 = (TelephonyManager) ctx.getSystemService("phone2");
            String imei2 = tm2.getDeviceId();
            if (imei2 != null && !imeiArr.contains(imei2)) {
                imeiArr.add(imei2);
            }
        } catch (Throwable t) {
        }
        try {

            Class clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Object msTm = ctx.getSystemService("phone_msim");
            // The method is looked up on the class and called with slots 0 and 1 on the object
            // returned for "phone_msim".
            Method getDeviceIdMethod = clazz.getMethod("getDeviceId", int.class);
            String imeiMs0 = (String) getDeviceIdMethod.invoke(msTm, 0);
            if (imeiMs0 != null && !imeiArr.contains(imeiMs0)) {
                imeiArr.add(imeiMs0);
            }
            String imeiMs1 = (String) getDeviceIdMethod.invoke(msTm, 1);
            if (imeiMs1 != null && !imeiArr.contains(imeiMs1)) {
                imeiArr.add(imeiMs1);
            }
        } catch (Throwable t) {
        }
        try {
            Class clazz = Class.forName("com.android.internal.telephony.PhoneFactory");
            Method getServiceName = clazz.getMethod("getServiceName", String.class, int.class);
            // getServiceName is invoked as a static method; the resolved name is then passed to
            // getSystemService to get the second slot's manager.
            Object service2 = getServiceName.invoke(clazz, "phone", 1);
            TelephonyManager tm2 = (TelephonyManager) ctx.getSystemService((String) service2);
            String imei2 = tm2.getDeviceId();
            if (imei2 != null && !imeiArr.contains(imei2)) {
                imeiArr.add(imei2);
            }
        } catch (Throwable t) {
        }
        try {
            Class clazz = Class.forName("com.android.internal.telephony.Phone");
            Integer simId_1;
            Integer simId_2;
            try {
                Field field = clazz.getField("GEMINI_SIM_1");
                field.setAccessible(true);

                simId_1 = (Integer) field.get(null);
                Field field2 = clazz.getField("GEMINI_SIM_2");
                field2.setAccessible(true);
                simId_2 = (Integer) field2.get(null);
            } catch (Throwable t) {
                // When the slot constants cannot be read, slot IDs 0 and 1 are used instead.
                simId_1 = 0;
                simId_2 = 1;
            }
            Method getDefaultMethod = TelephonyManager.class.getMethod("getDefault", int.class);
            TelephonyManager tm0 = (TelephonyManager) getDefaultMethod.invoke(tm, simId_1);
            TelephonyManager tm1 = (TelephonyManager) getDefaultMethod.invoke(tm, simId_2);
            String imei1 = tm0.getDeviceId();
            String imei2 = tm1.getDeviceId();
            if (imei1 != null && !imeiArr.contains(imei1)) {
                imeiArr.add(imei1);
            }
            if (imei2 != null && !imeiArr.contains(imei2)) {
                imeiArr.add(imei2);
            }
        } catch (Throwable t) {
        }
        try {
            Class clazz = Class.forName("com.android.internal.telephony.Phone");
            Integer simId_1;
            Integer simId_2;
            try {
                Field field = clazz.getField("GEMINI_SIM_1");
                field.setAccessible(true);
                simId_1 = (Integer) field.get(null);
                Field field2 = clazz.getField("GEMINI_SIM_2");
                field2.setAccessible(true);
                simId_2 = (Integer) field2.get(null);
            } catch (Throwable t) {
                simId_1 = 0;
                simId_2 = 1;
            }
            // Uses the same slot IDs as the previous probe but calls a per-slot device ID method
            // directly on the default manager.
            Method method = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini", int.class);
            if (method != null) {
                String imei1 = (String) method.invoke(tm, simId_1);
                String imei2 = (String) method.invoke(tm, simId_2);
                if (imei1 != null && !imeiArr.contains(imei1)) {
                    imeiArr.add(imei1);
                }
                if (imei2 != null && !imeiArr.contains(imei2)) {
                    imeiArr.add(imei2);
                }
            }
        } catch (Throwable t) {
        }
        return imeiArr;
    }

}
