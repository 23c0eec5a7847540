// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.service.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The update SDK's settings, kept in a shared-preferences file.
 */
public class SessionStore {
    private final SharedPreferences prefs;

    private SessionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SessionStore getInstance(String name, Context context) {
        return new SessionStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }
}
