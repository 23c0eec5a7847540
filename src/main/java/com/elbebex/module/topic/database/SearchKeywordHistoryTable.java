/*
 * Names and column definitions for the search keyword history table, handed to TableInfo by
 * SearchKeywordDbHelper.
 */
package com.elbebex.module.topic.database;

public class SearchKeywordHistoryTable {
    public static final String TABLE_NAME = "SearchKeywordHistoryTable";
    public static final String TABLE_NAME_TEMP = "SearchKeywordHistoryTable_temp";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_SEARCH_KEYWORD = "search_keyword";
    private static final String COLUMN_SEARCH_TYPE = "search_type";
    private static final String COLUMN_CREATE_TIME = "create_time";

    /**
     * Each entry is a full SQL column definition; UNIQUE on search_keyword lets a keyword appear
     * only once, and search_type is 0 when not given.
     */
    public static final String[] COLUMN_NAV = new String[]{
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ",
            COLUMN_SEARCH_KEYWORD + " TEXT UNIQUE ",
            COLUMN_SEARCH_TYPE + " INTEGER DEFAULT 0",
            COLUMN_CREATE_TIME + " INTEGER ",
    };
}
