/* Stand-in for the face SDK's home-key watch (com.webank.facelight.ui.component.HomeKeyMonitor): listens for the
   system-dialog close broadcast that a home press sends. */
package com.webank.facelight.ui.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyMonitor {

    public interface HomeKeyListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    public HomeKeyListener listener;
    public HomeKeyReceiver receiver;
    private final Context context;
    private boolean registered;

    public HomeKeyMonitor(Context context) {
        this.context = context;
    }

    public void start() {
        if (receiver != null && !registered) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registered = true;
        }
    }

    public void stop() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if (listener == null || reason == null) {
                return;
            }
            if ("homekey".equals(reason)) {
                listener.onHomePressed();
            } else if ("recentapps".equals(reason)) {
                listener.onHomeLongPressed();
            }
        }
    }
}
