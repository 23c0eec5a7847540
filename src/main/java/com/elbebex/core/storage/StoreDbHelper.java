/*
 * Opens a per-process SQLite database at schema version 2 whose only table stores analytics
 * events. SQL errors while creating the table are logged, passed to errorListener when one is set,
 * and rethrown.
 */
package com.elbebex.core.storage;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;

public class StoreDbHelper extends SQLiteOpenHelper {

    public interface ErrorListener {
        void reportDbError(String errMsg);
    }

    public ErrorListener errorListener;
    public Cache cache;

    public Context mContext;

    public StoreDbHelper(Context context) {
        // Dots and colons in the process name become underscores, e.g. com.app:push gives
        // com_app_push_wkstore.db, so each process gets its own file.
        super(context, CrashUtil.getCurProcessName(context).replace(".", "_").replace(":", "_") + "_wkstore.db", null, 2);

        this.mContext = context;
        // 初始化缓存
        cache = new Cache(context);
    }




    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database runs the same step as an upgrade, looping over versions 1 and 2.
        onUpgrade(db, 1, 2);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The loop includes oldVersion, so an upgrade from 1 to 2 reruns case 1; IF NOT EXISTS
        // makes that a no-op when the table is present.
        for (int i = oldVersion; i <= newVersion; ++i) {
            switch (i) {
                case 1: {
                    try {
                        db.execSQL("CREATE TABLE IF NOT EXISTS wk_analytics_table ( " + "KEY_TIME INTEGER PRIMARY KEY," + "EVENT_ID TEXT NOT NULL," + "EVENT_LEVEL INTEGER," + "EVENT_BODY TEXT," + "EVENT_SOURCE TEXT," + "EVENT_APP_STATE INTEGER," + "EVENT_TAICHI BLOB," + "EVENT_PUB BLOB NOT NULL" + ");");
                    } catch (SQLException sqe) {
                        Log.i("wkdbtag", sqe.toString());
                        ErrorListener listener = this.errorListener;
                        if (null != listener) {
                            String err = sqe.toString();
                            listener.reportDbError(err);
                        }
                        // Rethrowing aborts the open, so SQLiteOpenHelper does not record version
                        // 2.
                        throw sqe;
                    } catch (Exception e) {
                        // Other failures are printed and rethrown, so the version is not recorded.
                        e.printStackTrace();
                        throw new RuntimeException(e);
                    }
                }
            }

        }

    }
}
