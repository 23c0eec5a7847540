/*
 * ViewPager that stops its parent from intercepting touches while it holds more than one child,
 * and reports near-stationary taps to an optional OnSingleTouchListener. ACTION_DOWN records the
 * start point that ACTION_UP measures against. A tap is consumed here instead of being passed on
 * to ViewPager.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NestViewPager extends ViewPager {

    public PointF downPoint = new PointF();
    public OnSingleTouchListener onSingleTouchListener;
    public NestViewPager(Context context) {
        super(context);
    }

    public NestViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(View v);
    }

    public void onSingleTouch(View v) {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch(v);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // With one child or none, the parent is left free to intercept the gesture.
                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();

                if (getChildCount() > 1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a straight-line distance under 5 px. A down at (100, 100) and an up at
                // (103, 104) give a distance of 5.0, which is not a tap and goes on to ViewPager.
                float distance = PointF.length(ev.getX() - downPoint.x, ev.getY() - downPoint.y);
                if (distance < 5.0f) {
                    onSingleTouch(this);
                    // Returning true here means ViewPager never sees this ACTION_UP.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener listener) {
        onSingleTouchListener = listener;
    }
}
