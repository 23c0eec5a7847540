/*
 * A task that scrolls the helper's thumbnail strip toward its last child, centring that child as
 * far as the scroll range allows.
 */
package com.elbebex.module.settings.preview.utils;

import android.view.View;
import android.widget.LinearLayout;

public class ScrollToLastThumbnailRunnable implements Runnable {
    public final HorizonScrollHelper helper;

    public ScrollToLastThumbnailRunnable(HorizonScrollHelper helper) {
        this.helper = helper;
    }

    public void run() {
        LinearLayout mContentView = helper.mContentView;
        View childView = mContentView.getChildAt(mContentView.getChildCount() - 1);
        // Works from the child's current left and right edges and the current widths, so the
        // result depends on the layout as it stands when this runs.
        helper.updateScrollLocation(childView);
    }
}
