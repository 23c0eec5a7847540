package com.zennora.openapi.common.wkid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device id (dhid) the server gave this install.
 */
public final class WKID {
    private static final WKID INSTANCE = new WKID();
    private static final String PREFS = "__wk_id";
    private static final String KEY_DHID = "dhid";

    private WKID() {
    }

    public static WKID getInstance() {
        return INSTANCE;
    }

    /**
     * @return the stored dhid, or null before one was stored
     */
    public String get(Context context) {
        return prefs(context).getString(KEY_DHID, null);
    }

    public void set(Context context, String dhid) {
        prefs(context).edit().putString(KEY_DHID, dhid).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
