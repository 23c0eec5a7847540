package com.elbebex.module.core.analytics.manager;

import android.content.Context;

import com.elbebex.module.core.analytics.anr.ANRWatchDog;

/**
 * Watches the main thread for freezes: starts the ANR watchdog, whose listener the agent sets.
 */
public class AnrManager {

    public ANRWatchDog anrWatchDog;

    public AnrManager(Context context) {
        anrWatchDog = new ANRWatchDog(context);
        anrWatchDog.start();
    }
}
