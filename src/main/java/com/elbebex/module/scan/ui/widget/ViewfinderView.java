/*
 * Draws the scanner overlay: a translucent mask around a framing rectangle, a border drawable
 * fitted to that rectangle, and a laser bitmap whose position follows the animated `factor`. The
 * framing rectangle is fetched from CameraManager on first use and cached. startDrawViewfinder
 * runs a repeating ValueAnimator that updates `factor` and invalidates the area around the frame,
 * and stopDrawViewFinder cancels it. Each measure pass also stores the measured height in the
 * static VIEW_HEIGHT, which every instance shares.
 */
package com.elbebex.module.scan.ui.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.zxing.client.android.camera.CameraManager;
import com.elbebex.module.scan.R;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation.
 *
 */
public final class ViewfinderView extends View {

    /**
     * Extra margin, in pixels, added on each side of the frame when invalidating, so the border
     * drawn at the frame edge is repainted too.
     */
    public static final int POINT_SIZE = 6;
    public static int VIEW_HEIGHT = 0;

    public Paint paint;
    public int maskColor;
    public Drawable frame_border;
    public Bitmap bitmap_laser;
    /**
     * Animated fraction of the frame height, from 0 to 0.99, written by the animator and read in
     * onDraw.
     */
    public float factor;
    public Rect rect_laser = new Rect();
    public Rect rect_laser_src = new Rect();
    public ValueAnimator animator;
    public Rect frame;
    public Rect viewFinderRect;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskColor = 0x50000000;
        frame_border = getResources().getDrawable(R.drawable.zx_frame_border);
        bitmap_laser = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_zx_laser)).getBitmap();
    }

    /**
     * Caches the first non-null rectangle; if CameraManager returns null, the next call asks
     * again.
     */
    public synchronized Rect getFramingRect() {
        if (viewFinderRect == null) {
            viewFinderRect = CameraManager.getScanFramingRect(getContext());
        }
        return viewFinderRect;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(maskColor);
        frame = getFramingRect();
        // Four mask strips cover the top, left, right and bottom; the +1 offsets leave the frame's
        // right column and bottom row unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        Rect rect = frame_border.getBounds();
        // The border bounds are set only while still empty (left and right both 0), so a later
        // change of the frame does not move the border.
        if (rect.left == 0 && rect.right == 0) {
            frame_border.setBounds(frame);
        }
        frame_border.draw(canvas);

        // The laser is inset 5 px from each side of the frame and starts 15 px below its top.
        rect_laser.left = frame.left + 5;
        rect_laser.right = frame.right - 5;
        // The laser grows, then slides: with a 600 px frame and a 100 px bitmap, factor 0.1 gives
        // h=60, drawing the bottom 60 rows of the bitmap at frame.top+15; factor 0.5 gives h=300,
        // drawing the full bitmap with its top at frame.top+215.
        int h = (int) (factor * (frame.bottom - frame.top));
        if (h > bitmap_laser.getHeight()) {
            rect_laser.top = frame.top + 15 + (h - bitmap_laser.getHeight());
            rect_laser.bottom = rect_laser.top + bitmap_laser.getHeight();
        } else {
            rect_laser.top = frame.top + 15;
            rect_laser.bottom = rect_laser.top + h;
        }
        rect_laser_src.left = 0;
        rect_laser_src.right = bitmap_laser.getWidth();
        // The source rectangle takes the bitmap's bottom rows, as many as the destination is tall,
        // so the leading edge shows first while the laser grows.
        rect_laser_src.top = bitmap_laser.getHeight() - (rect_laser.bottom - rect_laser.top);
        rect_laser_src.bottom = bitmap_laser.getHeight();
        canvas.drawBitmap(bitmap_laser, rect_laser_src, rect_laser, null);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // VIEW_HEIGHT is static, so the last instance measured overwrites it for all.
        VIEW_HEIGHT = getMeasuredHeight();
    }

    public void startDrawViewfinder() {
        // The animator is built once and runs 0 to 0.99 linearly over 2500 ms, forever. Later
        // calls restart it only if it is not running, for example after stopDrawViewFinder
        // cancelled it.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 0.99f);
            animator.setDuration(2500).setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    factor = (Float) animation.getAnimatedValue();
                    // `frame` stays null until the first onDraw, so updates before then trigger no
                    // redraw.
                    if (frame != null) {
                        postInvalidate(frame.left - POINT_SIZE, frame.top - POINT_SIZE, frame.right + POINT_SIZE,
                                frame.bottom + POINT_SIZE);
                    }
                }
            });
            animator.start();
        } else {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    public void stopDrawViewFinder() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Returns 5/8 of the resolution, clamped to [hardMin, hardMax]; for example 1080 gives 675,
     * which is kept if it lies within the bounds.
     */
    public static int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax) {
        int dim = (int) (resolution * 5.0f / 8.0f);
        if (dim <= hardMin) {
            return hardMin;
        } else if (dim >= hardMax) {
            return hardMax;
        }
        return dim;
    }
}
