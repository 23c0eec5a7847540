/*
 * Creates a Cache and a StoreDbHelper from one context at construction; enabled starts true and
 * nothing here reads it.
 */
package com.elbebex.core.storage;

import android.content.Context;

public class StorageManager {
    public Cache cache;
    public StoreDbHelper dbHelper;

    public Context mContext;
    public boolean enabled = true;

    public StorageManager(Context context) {

        this.mContext = context;

        cache = new Cache(context);
        dbHelper = new StoreDbHelper(this.mContext);
    }


}
