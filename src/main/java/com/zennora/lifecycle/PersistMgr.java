/*
 * Stores two pairs of values in a private SharedPreferences file: the last active time and the
 * last open time, each saved alongside a boot-related value. Callers share one instance from
 * getInstance, which keeps the first Context passed in, and getSp opens the preferences lazily on
 * first use. Queued writes go through a one-thread executor, so they run off the caller's thread
 * in submission order, while updateActiveTsSync writes on the calling thread. Reads return -1 for
 * any key never written, and isLastAppLifecycleAbnormal relies on that default.
 */
package com.zennora.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PersistMgr {

    // last app active timestamp
    public static final String ACTIVE_TS_KEY = "__a";

   // boot time related to @ACTIVE_TS_KEY
    public static final String ACTIVE_TS_FROM_BOOT_KEY = "__ab";

    // last app open timestamp
    public static final String OPEN_TS_KEY = "__o";

    // boot time related to @OPEN_TS_KEY
    public static final String OPEN_TS_FROM_BOOT_KEY = "__ob";

    /**
     * Double-checked locking; volatile makes the fully built instance visible to other threads.
     * Once it exists, later ctx arguments are ignored.
     */
    public static volatile PersistMgr ourInstance = null;

    public Context mCtx;

    public PersistMgr(Context ctx) {
        mCtx = ctx;
    }

    public static PersistMgr getInstance(Context ctx) {
        if (ourInstance == null) {
            synchronized (PersistMgr.class) {
                if (ourInstance == null) {
                    ourInstance = new PersistMgr(ctx);
                }
            }
        }
        return ourInstance;
    }

    public SharedPreferences _sp;

    /**
     * Opens the preferences once under the class lock, so concurrent first calls cannot create two
     * handles.
     */
    final SharedPreferences getSp() {
        if (_sp == null) {
            synchronized (PersistMgr.class) {
                if (_sp == null) {
                    _sp = mCtx.getSharedPreferences("__wk_agent___l", Context.MODE_PRIVATE);
                }
            }
        }
        return _sp;
    }

    public void clearAll() {
        SharedPreferences.Editor editor = getSp().edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Returns (timestamp, boot value), with -1 for each key not yet stored.
     */
    public Pair<Long, Long> findActiveTs() {
        long ts = getSp().getLong(ACTIVE_TS_KEY, -1);
        long ts_boot = getSp().getLong(ACTIVE_TS_FROM_BOOT_KEY, -1);
        return Pair.create(ts, ts_boot);
    }

    public Pair<Long, Long> findLastOpenTs() {
        long ts = getSp().getLong(OPEN_TS_KEY, -1);
        long ts_boot = getSp().getLong(OPEN_TS_FROM_BOOT_KEY, -1);
        return Pair.create(ts, ts_boot);
    }

    /**
     * True only when both an active time and an open time have been stored, meaning neither first
     * value is the -1 default; the boot values are not checked.
     */
    public boolean isLastAppLifecycleAbnormal() {
        return findActiveTs().first != -1L
                && findLastOpenTs().first != -1L;
    }

    /**
     * Queued on executorService; commit blocks only the worker thread, and any exception is
     * swallowed, so a failed write leaves the old values in place.
     */
    public void saveLastOpenTs(final long ts_ms, final long ts_boot) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SharedPreferences.Editor _editor = getSp().edit();
                    _editor.putLong(OPEN_TS_FROM_BOOT_KEY, ts_boot);
                    _editor.putLong(OPEN_TS_KEY, ts_ms);
                    _editor.commit();
                } catch (Throwable ignore) {
                }
            }
        });
    }

    /**
     * Queued form of updateActiveTsSync; with at most one worker and an unbounded queue, writes
     * apply in the order they were submitted.
     */
    public void updateActiveTs(final long last_active_from_system, final long boot_ts) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                updateActiveTsSync(last_active_from_system, boot_ts);
            }
        });
    }

    /**
     * Blocks the caller until commit finishes; errors are swallowed.
     */
    public void updateActiveTsSync(long last_active_from_system, long boot_ts) {
        try {
            SharedPreferences.Editor _editor = getSp().edit();
            _editor.putLong(ACTIVE_TS_KEY, last_active_from_system);
            _editor.putLong(ACTIVE_TS_FROM_BOOT_KEY, boot_ts);
            _editor.commit();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Core size 0 and max 1 with an unbounded queue: a single worker starts for the first task,
     * later tasks wait behind it, and the worker exits after 60 idle seconds.
     */
    public static ExecutorService executorService = new ThreadPoolExecutor(
        0, 1, 60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>()
    );

}
