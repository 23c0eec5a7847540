/*
 * Keeps one encrypted udid string in two app-private stores, a SharedPreferences file and a
 * single-row WKStorage table, and keeps them in step. get prefers the preferences value and copies
 * it into the table. If the preferences value is missing, get reads the table and copies the row
 * back. put writes both stores. Both stores are opened lazily on first use.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zennora.open.data.storage.WKStorage;
import com.zennora.open.data.storage.WKStorageConfig;
import com.zennora.open.data.storage.meta.Column;
import com.zennora.open.data.storage.meta.Table;

import java.util.List;

public class AppInternalCache {
    public static final String SP_FILE = "wk_u1d0i2d9";
    public static final String UDID_KEY = "e_udid";
    public Context context;

    /**
     * Volatile so the double-checked locking in getStorage sees a fully built instance.
     */
    public volatile WKStorage wkStorage;
    public SharedPreferences mSp;

    @Table("_r")
    public static class DBRdid {

        @Column("_i")
        public String rdid;
    }

    public AppInternalCache(Context context) {
        this.context = context;
    }

    private SharedPreferences getSP(Context context) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
        }
        return mSp;
    }

    private WKStorage getStorage(Context context) {
        if (null == wkStorage) {
            synchronized (this) {
                if (null == wkStorage) {
                    WKStorageConfig config = new WKStorageConfig();
                    config.backupStorageEnable = false;
                    wkStorage = new WKStorage(context, "wkagent_ds007.db", config);
                }
            }
        }
        return wkStorage;
    }

    private void saveToDb(String rdid) {
        DBRdid drdid = new DBRdid();
        drdid.rdid = rdid;
        // Deleting before inserting keeps at most one row, which get relies on.
        getStorage(context).getMainStorage().deleteAll(DBRdid.class);
        getStorage(context).insert(drdid);
    }

    private void saveToSp(String rdid) {
        SharedPreferences sp = getSP(context);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(UDID_KEY, rdid);
        // commit writes synchronously and returns only after the write finishes.
        edit.commit();
    }

    public String get() {
        SharedPreferences sharedPreferences = getSP(context);
        String rdid = sharedPreferences.getString(UDID_KEY, null);
        if (!TextUtils.isEmpty(rdid)) {
            saveToDb(rdid);
        } else {
            List<DBRdid> drdids = getStorage(context).queryForList(DBRdid.class, null, null, 10);
            // Only exactly one row is trusted. With zero or several rows (up to 10 are fetched),
            // the empty preferences value is returned.
            if (drdids.size() == 1) {
                DBRdid drdid = drdids.get(0);
                rdid = drdid.rdid;
                saveToSp(rdid);
            }
        }
        return rdid;
    }

    public void put(String encryptData) {
        saveToSp(encryptData);
        saveToDb(encryptData);
    }

}
