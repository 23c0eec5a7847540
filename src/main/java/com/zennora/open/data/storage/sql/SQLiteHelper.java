/*
 * Keeps one shared writable database open and counts its users. Each getWritableDatabase call
 * increments the counter and each closeWritableDatabase call decrements it. When the count reaches
 * zero, a task is scheduled to close the database 30 seconds later unless it has been reacquired.
 * closeWritableDatabaseSync closes at once, and create, open and upgrade events go to the callback
 * when one is set.
 */
package com.zennora.open.data.storage.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.storage.utils.TaskExecutor;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helps open, create, and upgrade the database file.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 2;
    /**
     * Null until first requested, and null again after any close.
     */
    public SQLiteDatabase mWritableDatabase;
    public SQLiteTemplate.SQLiteOpenHelperCallback mCallback;
    /**
     * Number of getWritableDatabase calls not yet matched by closeWritableDatabase.
     */
    public AtomicInteger mWritableCounter = new AtomicInteger();
    public DelayCloseDbTask mCloseDbTask = new DelayCloseDbTask();
    /**
     * Pending delayed close, kept so a later release can cancel it and reschedule.
     */
    public Future<?> mCloseFuture;

    public SQLiteHelper(Context context, String name,
            SQLiteTemplate.SQLiteOpenHelperCallback callback) {
        super(context, name, null, DATABASE_VERSION);
        this.mCallback = callback;
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                WKLog.wtf(e, "close sql cursor error");
            }
        }
    }

    /**
     * 指定数据库关闭
     *
     * @param db 指定的数据库
     */
    public synchronized void closeWritableDatabase(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        try {
            // The positive check keeps extra releases from driving the counter below zero. Only
            // the null test uses db; the decrement applies to the shared counter. Example: two
            // users acquire (count 2); the first release gives 1 and schedules nothing, and the
            // second gives 0 and schedules the close.
            if (mWritableCounter.get() > 0 && mWritableCounter.decrementAndGet() == 0) {
                if (mCloseFuture != null) {
                    mCloseFuture.cancel(false);
                }
                // 延迟30s如果没有引用，就关闭数据库
                mCloseFuture = TaskExecutor.getInstance().schedule(null, mCloseDbTask, 30 * 1000L);
            }
        } catch (Throwable e) {
            WKLog.w(e, "close db error");
        }
    }

    public synchronized void closeWritableDatabaseSync() {
        if (mWritableDatabase != null) {
            // With the count reset to zero, later closeWritableDatabase calls do nothing until the
            // database is acquired again.
            mWritableCounter.set(0);
            try {
                mWritableDatabase.close();
            } catch (Throwable e) {
                WKLog.wtf(e);
            }
            mWritableDatabase = null;
        }
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        try {
            if (mWritableDatabase == null) {
                // super.getWritableDatabase opens the file and runs onCreate, onUpgrade and onOpen
                // as needed.
                mWritableDatabase = super.getWritableDatabase();
            }
            if (mWritableDatabase == null) {
                WKLog.wtf("getWritableDatabase return null");
            }
            // The count rises even when the database came back null, but stays unchanged if
            // opening threw.
            mWritableCounter.incrementAndGet();
        } catch (Throwable e) {
            WKLog.wtf(e, "getWritableDb error");
        }
        return mWritableDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (mCallback != null) {
            mCallback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (mCallback != null) {
            mCallback.onOpen(db);
        } else {
            Cursor cursor = null;
            try {
                // 切换为DELETE日志模式
                cursor = db.rawQuery("PRAGMA journal_mode=DELETE", null);
                cursor.moveToFirst();
            } catch (Throwable t) {
                WKLog.d(t, "set delete mode error");
            } finally {
                closeCursor(cursor);
            }
            super.onOpen(db);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (mCallback != null) {
            mCallback.onUpgrade(db, oldVersion, newVersion);
        }
    }

    public class DelayCloseDbTask implements Runnable {

        private DelayCloseDbTask() {
        }

        @Override
        public void run() {
            // Rechecks the counter under the helper's lock, so a database reacquired during the
            // delay stays open.
            synchronized (SQLiteHelper.this) {
                if (mWritableCounter.get() == 0) {
                    if (mWritableDatabase != null) {
                        mWritableDatabase.close();
                        mWritableDatabase = null;
                    }
                }
            }
        }
    }
}
