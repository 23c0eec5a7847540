/*
 * Keeps the encrypted identifier in a sticky broadcast, so any process that registers for the
 * action can read the last value sent. Both methods swallow every exception, so a failure shows
 * only as a null read or a lost write.
 */
package com.zennora.open.sec.rdid.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class StickyBroadcastCache {

    public static final String ACTION = "com.zennora.open.udid.ACTION_QUERY";
    public static final String KEY_UDID = "udid";

    public static StickyBroadcastCache sInstance = new StickyBroadcastCache();

    public static StickyBroadcastCache getInstance() {
        return sInstance;
    }

    public String get(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION);
            // Registering a null receiver only returns the current sticky intent, or null if none
            // has been sent yet.
            Intent intent = context.registerReceiver(null, filter);
            if (intent != null) {
                return intent.getStringExtra(KEY_UDID);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void put(Context context, String udid) {
        try {
            Intent intent = new Intent(ACTION);
            intent.putExtra(KEY_UDID, udid);
            context.sendStickyBroadcast(intent);
        } catch (Exception e) {
        }
    }
}
