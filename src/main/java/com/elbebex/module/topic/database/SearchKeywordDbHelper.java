/*
 * Opens the search keyword database, file wt_search_keyword.db at schema version 2, and describes
 * its single history table to BaseDatabaseHelper through getTablesInfo, using the name, temp name
 * and column definitions from SearchKeywordHistoryTable.
 */
package com.elbebex.module.topic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elbebex.module.core.database.BaseDatabaseHelper;
import com.elbebex.module.core.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordDbHelper extends BaseDatabaseHelper {
    public static final Object DATABASE_VISIT_LOCK = new Object();

    public static SearchKeywordDbHelper sInstance;

    public SearchKeywordDbHelper(Context context) {
        super(context, "wt_search_keyword.db", null, 2);
    }

    public static SearchKeywordDbHelper getInstance(Context context) {
        // The instance is created once on first call and then reused, so the context from that
        // first call is the one it keeps.
        if (sInstance == null) {
            sInstance = new SearchKeywordDbHelper(context);
        }
        return sInstance;
    }

    @Override
    public List<TableInfo> getTablesInfo() {
        List<TableInfo> tableList = new ArrayList<>();
        TableInfo tableInfo = new TableInfo(SearchKeywordHistoryTable.TABLE_NAME, SearchKeywordHistoryTable.TABLE_NAME_TEMP,
                SearchKeywordHistoryTable.COLUMN_NAV);
        tableList.add(tableInfo);
        return tableList;
    }

    @Override
    public void cleanErrorData(SQLiteDatabase db) {

    }
}
