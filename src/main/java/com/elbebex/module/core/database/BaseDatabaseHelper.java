package com.elbebex.module.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SQLite helper of the app's databases: creates the tables the subclass lists, and on a version
 * change moves each existing table aside, creates it anew and copies back the columns both
 * schemas share, then lets the subclass clean up.
 */
public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {

    public BaseDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public abstract List<TableInfo> getTablesInfo();

    /**
     * Removes rows that the new schema can't use, after an upgrade.
     */
    public abstract void cleanErrorData(SQLiteDatabase db);

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (TableInfo table : getTablesInfo()) {
            db.execSQL(table.getCreateSql());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db);
    }

    public void migrate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (TableInfo table : getTablesInfo()) {
                Set<String> oldColumns = columnsOf(db, table.tableName);
                if (oldColumns.isEmpty()) {
                    db.execSQL(table.getCreateSql());
                    continue;
                }
                db.execSQL("DROP TABLE IF EXISTS " + table.tempTableName);
                db.execSQL("ALTER TABLE " + table.tableName + " RENAME TO " + table.tempTableName);
                db.execSQL(table.getCreateSql());
                List<String> shared = new ArrayList<String>();
                for (String column : table.getColumnNames()) {
                    if (oldColumns.contains(column)) {
                        shared.add(column);
                    }
                }
                if (!shared.isEmpty()) {
                    String names = TextUtils.join(", ", shared);
                    db.execSQL("INSERT INTO " + table.tableName + " (" + names + ") SELECT " + names
                            + " FROM " + table.tempTableName);
                }
                db.execSQL("DROP TABLE " + table.tempTableName);
            }
            cleanErrorData(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static Set<String> columnsOf(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<String>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
