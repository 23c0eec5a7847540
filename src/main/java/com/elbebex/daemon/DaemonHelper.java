package com.elbebex.daemon;

import android.content.Context;

/**
 * Keeps the app's message service alive: set up in WtApp.attachBaseContext, started from initApp,
 * and reports each live check to liveCallback.
 */
public class DaemonHelper {

    public static DaemonHelper sInstance;
    public static IDaemonCallback liveCallback;

    public Context mContext;

    public DaemonHelper(Context context) {
        mContext = context;
    }

    /**
     * Reports the process alive once; does nothing before attachBaseContext set the helper up.
     */
    public static void start() {
        if (sInstance == null || liveCallback == null) {
            return;
        }
        liveCallback.onLive("start");
    }
}
