/*
 * Keeps per-process counters in a SharedPreferences file named after the current process, shared
 * through a single instance. Each counter starts at -1, meaning not yet loaded, and is filled from
 * storage once. nextISeq then increments and persists the iSeq counter. init preloads the counters
 * on a background thread. nextISeq also loads on demand, so it works whether or not that thread
 * has finished.
 */
package com.zennora.open.data.store;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 存储当前进程内上报的记录序号
 * 
 * 由于本SDK在多进程情况下可能会发生序号的冲突，因此使用进程名来区分不同的进程
 * 
 * 各序号只在为-1的时候从存储读取一次
 */
public class SequenceStore {

    public static final SequenceStore INSTANCE = new SequenceStore();

    public volatile SharedPreferences prefs;

    public boolean initialized = false;

    public final AtomicReference<String> processName = new AtomicReference<String>();

    public final AtomicLong iSeq = new AtomicLong(-1);

    public final AtomicLong uSeq = new AtomicLong(-1);

    public final AtomicLong sSeq = new AtomicLong(-1);

    private SharedPreferences getPrefs(Context context) {
        // Double-checked lazy creation; prefs is volatile so other threads see the fully created
        // instance.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("wk__mon_seq_" + getProcessName(context),
                            Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

    private synchronized void loadSequences(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Only a counter still at -1 is read, so a value already advanced in memory is not
        // overwritten; a missing key starts at 0.
        if (iSeq.get() == -1) {
            iSeq.set(prefs.getLong("iSeq", 0));
        }
        if (uSeq.get() == -1) {
            uSeq.set(prefs.getLong("uSeq", 0));
        }
        if (sSeq.get() == -1) {
            sSeq.set(prefs.getLong("sSeq", 0));
        }
    }

    private String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName.get())) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            try {
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (process.pid == pid) {
                        String processName = process.processName;
                        String[] subNames = processName.split(":");
                        // A process name like "app:push" yields "sub_push"; any other shape yields
                        // "main".
                        if (subNames.length == 2) {
                            this.processName.set("sub_" + subNames[1]);
                        } else {
                            this.processName.set("main");
                        }
                        break;
                    }
                }
            } catch (Throwable e) {
                Log.e("records-trace", "Can not get process name", e);
            }
        }
        return this.processName.get();
    }

    public static void initSequences(SequenceStore store, Context context) {
        store.loadSequences(context);
    }

    public static SequenceStore getInstance() {
        return INSTANCE;
    }

    public synchronized long nextISeq(Context context) {
        loadSequences(context);
        // Saved with commit, a synchronous write, before returning; e.g. a stored 41 makes this
        // return and store 42.
        long nextISeq = iSeq.addAndGet(1);
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong("iSeq", nextISeq);
        editor.commit();
        return nextISeq;
    }

    /**
     * Runs at most once per instance; the flag is set even if the thread cannot be started, and
     * failures inside the thread are discarded.
     */
    public synchronized void init(final Context context) {
        if (initialized) {
            return;
        }
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        initSequences(SequenceStore.this, context);
                    } catch (Throwable ignored) {
                    }
                }
            }).start();
        } catch (Throwable ignored) {
        }
        initialized = true;
    }
}
