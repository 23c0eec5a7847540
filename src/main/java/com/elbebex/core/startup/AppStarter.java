package com.elbebex.core.startup;

import android.content.Context;

import com.elbebex.core.storage.Cache;

/**
 * Records a process start of the event core: the first start time (kept once) and the last one.
 */
public class AppStarter {
    public static final String KEY_FIRST_START = "first_start";
    public static final String KEY_LAST_START = "last_start";

    public final long startTime;
    public final boolean firstStart;

    public AppStarter(Context context) {
        Cache cache = new Cache(context);
        startTime = System.currentTimeMillis();
        firstStart = cache.getLong(KEY_FIRST_START, 0L) == 0L;
        if (firstStart) {
            cache.putLong(KEY_FIRST_START, startTime);
        }
        cache.putLong(KEY_LAST_START, startTime);
    }
}
