/*
 * Turns fling gestures into wheel scrolling by passing the vertical fling velocity to the
 * WheelView it was built with.
 */
package com.elbebex.module.user.person.widget.wheelview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public LoopViewGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Only the vertical velocity is used, and returning true marks the fling as consumed.
        wheelView.scrollBy(velocityY);
        return true;
    }
}
