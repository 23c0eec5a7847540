/*
 * Replaces ProgressBar drawing with a spinner. onDraw does not call super: it paints a full
 * background ring, then a colored arc whose start turns once every duration milliseconds and whose
 * length grows from 90 to 180 degrees over the first duration. startTime is the animation clock,
 * and 0 means "restart on the next frame". It is reset on detach, on setVisibility to a
 * non-visible value, and when an ancestor is hidden. Each frame calls invalidate while the view is
 * really visible, which drives the redraw loop.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ProgressBar;

public class WtLoadingProgress extends ProgressBar {

    public Paint paint;
    public int mRoundWidth = 0;
    public long startTime;
    public float duration = 1500f;

    public int mProgressBgColor = 0xfff9f9f9;
    public int mProgressColor = 0xffff8300;

    public WtLoadingProgress(Context context) {
        this(context, null);
        init();
    }

    public WtLoadingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public WtLoadingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Walks up the parents until the first one that is not a View, the view root, and returns
     * false if this view or any View on the way is not VISIBLE.
     */
    private boolean isRealVisibility() {
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        ViewParent parent = getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            if (parentView.getVisibility() != View.VISIBLE) {
                return false;
            }
            parent = parentView.getParent();
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        startTime = 0;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int roundWidth = mRoundWidth;
        if (roundWidth == 0) {
            // The default stroke is width*10/275, with a floor of 4: width 275 gives 10, while
            // width 88 gives 880/275 = 3, raised to 4.
            roundWidth = (getWidth() * 10) / 275;
        }
        if (roundWidth < 4) {
            roundWidth = 4;
        }
        // The circle centres on (width/2, width/2) and the radius is inset by half the stroke so
        // the stroke stays inside: width 275 and stroke 10 give center 137 and radius 132.
        int center = getWidth() / 2;
        int radius = center - roundWidth / 2;

        paint.setColor(mProgressBgColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(center, center, radius, paint);

        paint.setColor(mProgressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);
        float startAngle;
        float sweepAngle;
        // On the first frame the clock is recorded and a quarter arc is drawn from -90, the top of
        // the circle in Canvas angles, which run clockwise.
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
            startAngle = -90f;
            sweepAngle = 90f;
        } else {
            // With duration 1500, at 750 ms the sweep is 90 + 90*750/1500 = 135 and the start is
            // -90 + 0.5*360 = 90. After 1500 ms the sweep stays at 180 while the start keeps
            // cycling.
            long currentTime = SystemClock.elapsedRealtime() - startTime;
            if (((float)currentTime) < duration) {
                sweepAngle = 90f + ((90 * currentTime) / duration);
            } else {
                sweepAngle = 180f;
            }
            startAngle = -90f + (((float)currentTime % duration) / duration * 360f);
        }
        canvas.drawArc(oval, startAngle, sweepAngle, false, paint);

        // Another frame is requested only while the view and its ancestors are visible; otherwise
        // the clock resets so the next draw starts from the quarter arc.
        if (isRealVisibility()) {
            invalidate();
        } else {
            startTime = 0;
        }
    }

    /**
     * The color setters and setRoundWidth do not invalidate, so changes show at the next draw; a
     * round width of 0 restores the derived default.
     */
    public void setProgressBgColor(int color) {
        this.mProgressBgColor = color;
    }

    public void setProgressColor(int color) {
        this.mProgressColor = color;
    }

    public void setRoundWidth(int width) {
        this.mRoundWidth = width;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            startTime = 0;
        }
    }

}
