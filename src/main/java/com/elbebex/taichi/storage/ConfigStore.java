/*
 * Writes and reads configuration rows in the tc_config table through the shared ConfigDbHelper.
 * Both public operations are synchronized, open a database into the shared database field, and end
 * by closing that database and the helper, so each call reopens the file. saveConfigs either
 * rewrites the whole table or merges entries inside one transaction, and getAllData turns every
 * row into a ConfigData keyed by key.
 */
package com.elbebex.taichi.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elbebex.taichi.data.ConfigData;
import com.elbebex.taichi.log.TCLog;
import com.elbebex.taichi.protobuf.TaichiConfigResponseBeanOuterClass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Taichi配置数据库操作类
 */
public class ConfigStore {

    public ConfigDbHelper dbHelper;
    public SQLiteDatabase database;

    public volatile static ConfigStore instance;

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            // Locks on ConfigStoreManager.class, the same monitor ConfigStoreManager.getInstance
            // holds while its constructor calls this method; Java monitors are reentrant, so that
            // nesting does not block.
            synchronized (ConfigStoreManager.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    public ConfigStore(Context context) {
        dbHelper = ConfigDbHelper.getInstance(context);
    }

    /**
     * Also closes the process-wide ConfigDbHelper; SQLiteOpenHelper reopens the file on the next
     * get*Database call.
     */
    public final void closeDatabases() {
        if (database != null) {
            try {
                database.close();
            } catch (Exception e) {
                TCLog.e(e);
            }
        }

        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    /**
     * 保存配置，使用多条替换语句，并加入数据库事务
     */
    public synchronized boolean saveConfigs(boolean isAllConfig, List<TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean.Config> configs) {
        database = dbHelper.getWritableDatabase();

        boolean result = true;

        database.beginTransaction();
        try {

            //全量配置时先清空表
            if (isAllConfig) {
                database.delete("tc_config", null, null);
            }

            for (TaichiConfigResponseBeanOuterClass.TaichiConfigResponseBean.Config config : configs) {
                // Rows with op 3 are skipped but not deleted, so in a partial update any existing
                // row with that key stays.
                int op = config.op_;

                //op为3的配置不写入
                if (op == 3) {
                    continue;
                }

                ContentValues values = new ContentValues();
                values.put("key", config.key_);
                values.put("value", config.value_);
                values.put("type", config.type_);

                // replace removes any row with the same UNIQUE key before inserting, so a key
                // repeated in the list keeps its last value.
                database.replace("tc_config", null, values);
            }

            // Without this call endTransaction rolls back, so any exception discards the delete
            // and every write.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;

            TCLog.e(e);
        } finally {
            database.endTransaction();

            closeDatabases();
        }
        return result;
    }

    /**
     * 查询参数数据列表
     */
    public synchronized Map<String, ConfigData> getAllData() {
        database = dbHelper.getReadableDatabase();
        // An empty table also yields null rather than an empty map, so callers must handle null.
        Map<String, ConfigData> map = null;
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select key,value,type from tc_config", null);
            if (cursor != null && cursor.moveToFirst()) {
                map = new HashMap<String, ConfigData>(cursor.getCount());

                do {
                    int index = cursor.getColumnIndex("key");
                    int index2 = cursor.getColumnIndex("value");
                    int index3 = cursor.getColumnIndex("type");
                    String key = cursor.getString(index);
                    String value = cursor.getString(index2);
                    long type = cursor.getLong(index3);

                    map.put(key, new ConfigData(value, type));
                } while (cursor.moveToNext());

                TCLog.i(" getAllData map=" + map.size());
            } else {
                map = null;
            }

        } catch (Exception e) {
            map = null;
            TCLog.e(e);
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                TCLog.e(e);
            }
            closeDatabases();
        }

        return map;
    }
}
