package com.elbebex.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store of the event core, kept in the shared preferences "wk_core_cache".
 */
public class Cache {
    public final SharedPreferences preferences;

    public Cache(Context context) {
        preferences = context.getSharedPreferences("wk_core_cache", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
