// Stand-in for the launcher-badge SDK com.wft.badge (no published artifact): there is no launcher here, so
// it keeps the badge count and the notification that carries it.
package com.wft.badge;

import android.app.Notification;

public class MobBadge {

    public static int sBadgeCount;
    public static Notification sNotification;

    public static void addBadge(Notification notification, int count) {
        sNotification = notification;
        sBadgeCount = count;
    }
}
