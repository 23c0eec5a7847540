package com.zennora.open.data.storage.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennora.open.data.log.WKLog;

/**
 * Runs statements on one database file through {@link SQLiteHelper}, closing what it opens. Failures
 * are logged and reported as false, -1 or the callback's result for a null cursor.
 */
public class SQLiteTemplate {
    /**
     * Hooks into the helper's create, open and upgrade steps.
     */
    public interface SQLiteOpenHelperCallback {
        void onCreate(SQLiteDatabase db);

        void onOpen(SQLiteDatabase db);

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final SQLiteHelper helper;
    public final String dbName;

    public SQLiteTemplate(Context context, String dbName, SQLiteOpenHelperCallback callback) {
        this.dbName = dbName;
        this.helper = new SQLiteHelper(context.getApplicationContext(), dbName, callback);
    }

    public String getDbName() {
        return dbName;
    }

    public boolean execSQL(String sql) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL(sql);
            return true;
        } catch (Throwable e) {
            WKLog.e(e, "execSQL failed: %s", sql);
            return false;
        } finally {
            helper.closeWritableDatabase(db);
        }
    }

    public <T> T rawQuery(String sql, QueryCallback<T> callback) {
        return rawQuery(sql, null, callback);
    }

    public <T> T rawQuery(String sql, String[] args, QueryCallback<T> callback) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql, args);
            return callback.doInQuery(cursor);
        } catch (Throwable e) {
            WKLog.e(e, "rawQuery failed: %s", sql);
            return callback.doInQuery(null);
        } finally {
            helper.closeCursor(cursor);
            helper.closeWritableDatabase(db);
        }
    }

    public boolean tableExists(String tableName) {
        Boolean exists = rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName}, new QueryCallback<Boolean>() {
                    @Override
                    public Boolean doInQuery(Cursor cursor) {
                        return cursor != null && cursor.moveToFirst();
                    }
                });
        return exists != null && exists;
    }

    public long insert(String table, ContentValues values) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            return db.insert(table, null, values);
        } catch (Throwable e) {
            WKLog.e(e, "insert into %s failed", table);
            return -1;
        } finally {
            helper.closeWritableDatabase(db);
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            return db.delete(table, whereClause, whereArgs);
        } catch (Throwable e) {
            WKLog.e(e, "delete from %s failed", table);
            return -1;
        } finally {
            helper.closeWritableDatabase(db);
        }
    }
}
