/*
 * Opens the SQLite database "wt_chat.db" at schema version 10 and hands BaseDatabaseHelper the
 * session and message tables. Each table is given as a name, a temp-table name and its column
 * definitions. getInstance creates the shared helper on the first call and returns that same
 * object afterward, ignoring the context passed on later calls. CHAT_DATABASE_VISIT_LOCK is a
 * public object for callers to lock on around database access.
 */
package com.elbebex.wtchat.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elbebex.module.core.database.BaseDatabaseHelper;
import com.elbebex.module.core.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatDbHelper extends BaseDatabaseHelper {
    public static final Object CHAT_DATABASE_VISIT_LOCK = new Object();
    public static ChatDbHelper sInstance;
    private static final int WT_CHAT_DATABASE_VERSION = 10;

    public ChatDbHelper(Context context){
        super(context, "wt_chat.db", null, WT_CHAT_DATABASE_VERSION);
    }

    public static ChatDbHelper getInstance(Context context){
        if (sInstance == null)
            sInstance = new ChatDbHelper(context);
        return sInstance;
    }

    @Override
    public List<TableInfo> getTablesInfo() {
        List<TableInfo> tablesInfo = new ArrayList<TableInfo>();
        // Each TableInfo pairs a table with a "_temp" name and the column array from the matching
        // ChatTableInfo class.
        tablesInfo.add(new TableInfo("ChatSessionTable", "ChatSessionTable_temp", ChatTableInfo$ChatSessionTable.COLUMN_NAV));
        tablesInfo.add(new TableInfo("ChatMsgTable", "ChatMsgTable_temp", ChatTableInfo$ChatMsgTable.COLUMN_NAV));
        return tablesInfo;
    }

    @Override
    public void cleanErrorData(SQLiteDatabase db) {
    }

}
