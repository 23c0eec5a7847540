package com.elbebex.module.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A database whose tables are described by getTablesInfo. An upgrade keeps the rows: each table is
 * renamed to its temporary name, created anew, and the columns both versions share are copied back.
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public abstract List<TableInfo> getTablesInfo();

    /** Removes rows the app can no longer read; runs after every upgrade. */
    public abstract void cleanErrorData(SQLiteDatabase db);

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (TableInfo table : getTablesInfo()) {
            db.execSQL(table.createSql(table.tableName));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.beginTransaction();
        try {
            for (TableInfo table : getTablesInfo()) {
                List<String> oldColumns = columnsOf(db, table.tableName);
                db.execSQL("DROP TABLE IF EXISTS " + table.tempTableName);
                if (!oldColumns.isEmpty()) {
                    db.execSQL("ALTER TABLE " + table.tableName + " RENAME TO " + table.tempTableName);
                }
                db.execSQL(table.createSql(table.tableName));
                if (!oldColumns.isEmpty()) {
                    List<String> shared = new ArrayList<>(Arrays.asList(table.columnNames()));
                    shared.retainAll(oldColumns);
                    if (!shared.isEmpty()) {
                        String names = TextUtils.join(",", shared);
                        db.execSQL("INSERT INTO " + table.tableName + " (" + names + ") SELECT " + names
                                + " FROM " + table.tempTableName);
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + table.tempTableName);
                }
            }
            cleanErrorData(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    private static List<String> columnsOf(SQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
