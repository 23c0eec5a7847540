/*
 * SQLite helper for the draft database at version 2, which describes its single draft table
 * through getTablesInfo using the column definitions from DraftTableInfo.
 */
package com.elbebex.module.settings.draftbox.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elbebex.module.core.database.BaseDatabaseHelper;
import com.elbebex.module.core.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class DraftDbHelper extends BaseDatabaseHelper {
    public static final Object DRAFT_DATABASE_VISIT_LOCK = new Object();
    public static DraftDbHelper sInstance;

    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "wt_draft.db";

    /**
     * Creates the shared helper on the first call. Later calls return that same instance and
     * ignore their context argument.
     */
    public static DraftDbHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DraftDbHelper(context);
        }
        return sInstance;
    }

    public DraftDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public List<TableInfo> getTablesInfo() {
        List<TableInfo> tablesList = new ArrayList<TableInfo>();
        // The table is described by its name, a second name with a _temp suffix, and the column
        // definition strings of DraftTable.
        tablesList.add(new TableInfo(
                "DraftTableTable",
                "DraftTableTable_temp",
                DraftTableInfo.DraftTable.COLUMN_NAV));

        return tablesList;
    }

    /**
     * No cleanup is done for this database.
     */
    @Override
    public void cleanErrorData(SQLiteDatabase sqLiteDatabase) {

    }
}
