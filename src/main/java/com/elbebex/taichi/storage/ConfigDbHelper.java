/*
 * Opens the taichi.db SQLite file at schema version 1 through one process-wide, lazily created
 * instance, using double-checked locking on the volatile field. onCreate makes the tc_config
 * table, whose UNIQUE key column lets ConfigStore overwrite rows with replace.
 */
package com.elbebex.taichi.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbebex.taichi.log.TCLog;

/**
 * Taichi SQLite数据帮助类
 */
public class ConfigDbHelper extends SQLiteOpenHelper {

    public ConfigDbHelper(Context context) {
        super(context, "taichi.db", null, 1);
    }

    public volatile static ConfigDbHelper instance;

    public static ConfigDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigDbHelper.class) {
                if (instance == null) {
                    instance = new ConfigDbHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tc_config (id integer PRIMARY KEY AUTOINCREMENT,key varchar UNIQUE,value varchar,type char(1))");
        db.execSQL("CREATE INDEX IF NOT EXISTS index_config_key on tc_config (key)");

        TCLog.d("onCreate: " + "CREATE TABLE IF NOT EXISTS tc_config (id integer PRIMARY KEY AUTOINCREMENT,key varchar UNIQUE,value varchar,type char(1))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Overriding with an empty body stops SQLiteOpenHelper's default from throwing when the file
     * has a version newer than 1, leaving existing data as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
