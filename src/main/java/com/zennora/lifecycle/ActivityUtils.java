/*
 * Decides whether an activity should be left out of lifecycle tracking. With auto filtering off,
 * only the configured set of canonical names decides. With it on, the window size and the content
 * view are checked. Activities found to be one pixel or to have an empty content container are
 * remembered in a weak map, so later checks return early. An exception during the check yields
 * false.
 */
package com.zennora.lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zennora.open.data.log.WKLog;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityUtils {

    /**
     * When false, only skipActivityNames is consulted and no window checks run.
     */
    public static boolean autoFilter = true;

    public static Set<String> skipActivityNames = new HashSet<String>();

    /**
     * Weak keys let cached activities still be garbage collected; only key presence matters, the
     * Boolean values are never read.
     */
    public static WeakHashMap<Activity, Boolean> ignoredActivities = new WeakHashMap<Activity, Boolean>();

    /**
     * Synchronized on the class because the static HashSet and WeakHashMap are not thread-safe; a
     * null activity is never ignorable.
     */
    public static synchronized boolean isIgnorableActivity(Activity activity) {
        if (activity == null) {
            return false;
        }

        try {
            if (!autoFilter) {
                return skipActivityNames.contains(activity.getClass().getCanonicalName());
            }

            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();

            WKLog.v("#lifecycle# check is ignore activity[%s] info[%sx%s]",
                    activity.toString(),
                    layoutParams.height,
                    layoutParams.width);

            // The cache lookup comes after reading the window attributes, so a cached activity
            // still needs a live window.
            if (ignoredActivities.containsKey(activity)) {
                WKLog.d("#lifecycle# ignore cached ignore activity[%s]", activity);
                return true;
            }

            // 过滤一像素的activity
            if (layoutParams.height == 1 && layoutParams.width == 1) {
                WKLog.d("#lifecycle# ignore one pixel activity[%s]", activity);
                ignoredActivities.put(activity, true);
                return true;
            }

            // 过滤无contentView的activity
            View contentView = null;
            try {
                contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            } catch (Throwable t) {
                WKLog.wtf(t, "#lifecycle# get contentView error");
            }
            // A content container that exists but holds no children counts as an empty screen.
            if (contentView != null &&
                    contentView instanceof ViewGroup
                    && ((ViewGroup) contentView).getChildCount() == 0) {
                WKLog.d("#lifecycle# ignore contentView empty activity[%s]", activity);
                ignoredActivities.put(activity, true);
                return true;
            }

            // A dimension from 1 to 19 pixels counts as small, for example 800x10; negative layout
            // values such as MATCH_PARENT are not. This case is not cached, so it is rechecked on
            // every call.
            if ((layoutParams.height > 0 && layoutParams.height < 20)
                    || (layoutParams.width > 0 && layoutParams.width < 20)) {
                WKLog.d("#lifecycle# ignore small pixel activity[%s]", activity);
                return true;
            }

        } catch (Throwable e) {
            WKLog.wtf(e, "check activity error");
        }

        return false;
    }
}
