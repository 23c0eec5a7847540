package com.elbebex.module.core.database.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elbebex.module.core.database.BaseDatabaseHelper;
import com.elbebex.module.core.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Local cache of other users' names and avatars (wt_user.db, table UserInfoTable), read and
 * written under USER_DATABASE_VISIT_LOCK.
 */
public class UserDbHelper extends BaseDatabaseHelper {

    public static final Object USER_DATABASE_VISIT_LOCK = new Object();

    public static final String[] USER_INFO_COLUMNS = new String[]{
            "user_uhid TEXT PRIMARY KEY",
            "user_name TEXT",
            "user_avatar TEXT",
            "user_introduce TEXT",
    };

    public static UserDbHelper sInstance;

    public UserDbHelper(Context context) {
        super(context, "wt_user.db", null, 1);
    }

    public static synchronized UserDbHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserDbHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public List<TableInfo> getTablesInfo() {
        List<TableInfo> tables = new ArrayList<TableInfo>();
        tables.add(new TableInfo("UserInfoTable", "UserInfoTable_temp", USER_INFO_COLUMNS));
        return tables;
    }

    @Override
    public void cleanErrorData(SQLiteDatabase db) {
    }
}
