package com.elbebex.taichi.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.elbebex.taichi.TaiChiApi;
import com.elbebex.taichi.annotation.TaiChiUpdateType;
import com.elbebex.taichi.log.TCLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Taichi基础查询工具类
 */
public class ProviderHelper {

    /**
     * content provider authority
     */
    public static String authority;
    /**
     * Keyed by config key only, so the same key queried with different prio values shares one
     * entry; null results are stored too, so a CACHE lookup after a failed query keeps returning
     * null.
     */
    public static Map<String, String> cache = new HashMap<>();

    public static final void initAuthority(Context context) {
        authority = context.getPackageName() + ".ab";
    }

    public static String getConfig(
            Context context, String key, int prio, TaiChiUpdateType updateType) {
        if (TaiChiUpdateType.CACHE == updateType && cache.containsKey(key)) {
            return cache.get(key);
        }

        String value = null;
        if (context != null) {
            ensureAuthority(context);
            value = readFirstString(queryProvider(context, buildUri(key, prio),
                    null, null, null, null));
        }
        // Stored even for IMMEDIATE lookups, so a later CACHE call for this key reuses this value.
        cache.put(key, value);
        return value;
    }

    public static String getConfigSafely(
            Context context, String key, int prio, TaiChiUpdateType updateType) {
        if (TaiChiUpdateType.CACHE == updateType && cache.containsKey(key)) {
            return cache.get(key);
        }

        String value = null;
        if (TaiChiApi.hasInitialed()) {
            value = readFirstString(queryProvider(context, buildUri(key, prio),
                    null, null, null, null));
        }
        cache.put(key, value);
        return value;
    }

    public static long getExpDataSafely(Context context, String key) {
        if (context == null) {
            // Without a context the fallback is 1 for "m_config_version" and 0 for any other key,
            // matching the default config_version that ConfigStoreManager reads.
            return "m_config_version".equals(key) ? 1 : 0;
        }

        ensureAuthority(context);

        Bundle bundle = null;
        try {
            // The key is passed as the provider call method; any exception is swallowed and
            // treated like a null bundle.
            bundle = context.getContentResolver().call(authorityUri(), key, null, null);
        } catch (Exception e) {
        }

        if (bundle == null) {
            return "m_config_version".equals(key) ? 1 : 0;
        } else {
            // Bundle.getLong gives 0 when "key_exp" is absent from a non-null bundle.
            long value = bundle.getLong("key_exp");

            TCLog.d("getExpDataSafely=%s, %s", key, value);
            return value;
        }
    }

    public static long getExpData(Context context, String key) {
        // Unlike getExpDataSafely, this neither checks context for null nor sets authority, so it
        // relies on initAuthority or ensureAuthority having run.
        if (!TaiChiApi.hasInitialed()) {
            return "m_config_version".equals(key) ? 1 : 0;
        }

        Bundle bundle = null;
        try {
            bundle = context.getContentResolver().call(authorityUri(), key, null, null);
        } catch (Exception e) {
        }

        if (bundle == null) {
            return "m_config_version".equals(key) ? 1 : 0;
        } else {
            long value = bundle.getLong("key_exp");

            TCLog.d("getExpData=%s, %s", key, value);
            return value;
        }
    }

    /**
     * Lazily sets the same authority initAuthority does, leaving any existing value untouched.
     */
    public static void ensureAuthority(Context context) {
        if (authority == null) {
            authority = context.getPackageName() + ".ab";
        }
    }

    public static Cursor queryProvider(Context context, Uri uri, String[] projection, String selection,
                                       String[] selectionArgs, String sortOrder) {
        // Null is returned both when the resolver throws and when the provider yields no cursor.
        Cursor result = null;
        try {
            result = context.getContentResolver().query(
                    uri, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
        }

        return result;
    }

    public static Uri buildUri(String key, int prio) {
        return authorityUri().buildUpon()
                .appendPath(key)
                .appendPath(Integer.toString(prio))
                .build();
    }

    public static Uri authorityUri() {
        return Uri.parse("content://" + authority);
    }

    /**
     * Closes the cursor it is given, so callers must not use it afterwards; an empty cursor yields
     * null.
     */
    public static String readFirstString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

}
