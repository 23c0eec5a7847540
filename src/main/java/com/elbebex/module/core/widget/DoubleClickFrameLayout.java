/*
 * Frame layout that, while double-click mode is on, routes touches through a GestureDetector to
 * report single clicks, long presses and double taps to its own listeners. It also reports further
 * quick taps that follow a double tap. Setting a non-null double-click listener turns the mode on,
 * and setting null turns it off. The mode decides whether the plain click listener is set on the
 * base view or is called only after the detector confirms a single tap. A copy of the last
 * double-tap event lets onTouchEvent catch each following quick tap itself, without passing it to
 * the detector.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;


public class DoubleClickFrameLayout extends FrameLayout {
    /**
     * Read from the system once, when the class loads, and shared by every instance. It is
     * compared against tap gaps in milliseconds.
     */
    public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    public GestureDetector mGestureDetector;
    public boolean mDoubleClickEnable;
    /**
     * Double-tap slop squared, so tap distances can be compared without taking a square root.
     */
    public int mDoubleTapSlopSquare;

    // Listeners
    public OnDoubleClickListener mOnDoubleClickListener;
    public OnContinuousDoubleClickListener mOnContinuousDoubleClickListener;
    public OnClickListener mOnClickListener;
    public OnLongClickListener mOnLongClickListener;

    /**
     * The event of the previous (the first) tap of a double tap.
     * It is null if there hasn't been any previous tap.
     */
    public MotionEvent mLastDoubleTapEvent;

    public DoubleClickFrameLayout(Context context) {
        super(context);

        init(context);
    }

    public DoubleClickFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public DoubleClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(DoubleClickFrameLayout.this);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(final MotionEvent e) {
                // Copied because the framework recycles dispatched events. Per GestureDetector,
                // this is the down event of the first tap, so the next quick tap is timed from
                // that tap.
                mLastDoubleTapEvent = MotionEvent.obtain(e);

                if (mOnDoubleClickListener != null) {
                    // The -50 and -200 are passed as the listener's display offsets from the raw
                    // screen point.
                    mOnDoubleClickListener.onDoubleClick((int) e.getRawX(), (int) e.getRawY(), -50, -200);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (null != mOnLongClickListener) {
                    mOnLongClickListener.onLongClick(DoubleClickFrameLayout.this);
                }
            }
        });

        int doubleTapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
        // For example, a scaled slop of 100 px stores 10000.
        mDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }

    private boolean isContinuousDoubleClick(MotionEvent firstEvent, MotionEvent secondEvent) {
        if (firstEvent == null || secondEvent == null) return false;

        long deltaTime = secondEvent.getEventTime() - firstEvent.getEventTime();
        if (deltaTime > DOUBLE_TAP_TIMEOUT) {
            return false;
        }

        int deltaX = ((int) firstEvent.getX()) - ((int) secondEvent.getX());
        int deltaY = ((int) firstEvent.getY()) - ((int) secondEvent.getY());
        // Coordinates are truncated to ints first. With a slop square of 10000, offsets of 60 and
        // 70 give 3600 + 4900 = 8500, which counts as close enough.
        return (deltaX * deltaX + deltaY * deltaY < mDoubleTapSlopSquare);
    }

    /**
     * Outside double-click mode, the click listener is set on the base view for ordinary clicks.
     * Inside it, the base listener is cleared so a tap is not reported both by the base view and
     * by the detector.
     */
    private void resetOnClickListener() {
        if (mDoubleClickEnable) {
            super.setOnClickListener(null);
        } else {
            super.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base view always handles the event first, in both modes.
        boolean handleResult = super.onTouchEvent(ev);

        if (!mDoubleClickEnable) return handleResult;
        if (mOnClickListener == null && mOnLongClickListener == null
                && mOnDoubleClickListener == null && mOnContinuousDoubleClickListener == null)
            return handleResult;

        // A down event within the timeout and slop of the reference tap is reported as a
        // continuous double click. It is kept from the detector, so it does not also start a new
        // single or double tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mOnContinuousDoubleClickListener != null
                && isContinuousDoubleClick(mLastDoubleTapEvent, ev)) {
            if (mOnContinuousDoubleClickListener != null) {
                mOnContinuousDoubleClickListener.onContinuousDoubleClick((int) ev.getRawX(), (int) ev.getRawY(), -50, -200);
                // Each such tap becomes the new reference, so a chain of quick taps keeps firing,
                // each timed from the tap before it.
                mLastDoubleTapEvent = MotionEvent.obtain(ev);
            }
        } else {
            mGestureDetector.onTouchEvent(ev);
        }
        // Claims every event while in this mode, so the whole gesture stays with this view.
        return true;
    }


    public void setDoubleClickEnable(boolean doubleClickEnable) {
        mDoubleClickEnable = doubleClickEnable;
        resetOnClickListener();
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        // Enabling the mode before storing the listener is fine, because resetOnClickListener
        // reads only the click listener.
        setDoubleClickEnable(listener != null);
        mOnDoubleClickListener = listener;
    }

    public void setOnContinuousDoubleClickListener(OnContinuousDoubleClickListener listener) {
        // Does not change the mode; continuous taps are detected only while double-click mode is
        // on.
        mOnContinuousDoubleClickListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
        resetOnClickListener();
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // Not passed to the base view, so long presses are reported only by the detector, which
        // runs only in double-click mode.
        mOnLongClickListener = l;
    }

    /**
     * Told of a double tap at a screen point, with the offsets at which to show the reaction.
     */
    public interface OnDoubleClickListener {
        void onDoubleClick(int rawX, int rawY, int offsetX, int offsetY);
    }

    /**
     * Told of each further quick tap after a double tap, like OnDoubleClickListener.
     */
    public interface OnContinuousDoubleClickListener {
        void onContinuousDoubleClick(int rawX, int rawY, int offsetX, int offsetY);
    }
}
