/*
 * Static helper that reports whether the app's notifications are enabled and fans a yes/no result
 * out to registered NotificationPermissionListener instances. Before notifying, it closes any
 * pending dialog. The dialog and the listener list are shared static state.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.AlertDialog;
import android.support.v4.app.NotificationManagerCompat;

import com.ss.android.socialbase.appdownloader.depend.NotificationPermissionListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper2 {
    public static AlertDialog dialog;
    public static List<NotificationPermissionListener> listeners = new ArrayList<>();

    public static boolean areNotificationsEnabled2() {
        try {
            return NotificationManagerCompat.from(DownloadComponentManager.getAppContext()).areNotificationsEnabled();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // If the check throws, notifications are treated as enabled.
            return true;
        }
    }

    public static synchronized void notifyListeners(boolean enabled) {
        // The synchronized method and this block take the same class monitor, so the dialog and
        // the listeners are handled under one lock.
        synchronized (NotificationHelper2.class) {
            try {
                if (dialog != null) {
                    // The dialog is closed and cleared before any listener runs.
                    dialog.cancel();
                    dialog = null;
                }
                for (NotificationPermissionListener listener : listeners) {
                    // Null entries are skipped, and listeners stay registered after being
                    // notified.
                    if (listener != null) {
                        if (enabled) {
                            listener.onEnabled();
                        } else {
                            listener.onDisabled();
                        }
                    }
                }
            } catch (Throwable throwable) {
                // A throw from one listener is printed and ends the loop, so later listeners are
                // not called.
                throwable.printStackTrace();
            }
        }
    }
}
