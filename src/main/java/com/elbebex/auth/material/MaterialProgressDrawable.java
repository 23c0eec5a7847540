package com.elbebex.auth.material;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A circle with an arc that turns while started; the parent view is redrawn every frame.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {
    private static final long FRAME_MS = 16;
    private static final float DEGREES_PER_FRAME = 6f;

    private final View parent;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float rotation;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            rotation = (rotation + DEGREES_PER_FRAME) % 360f;
            invalidateSelf();
            parent.postDelayed(this, FRAME_MS);
        }
    };

    public MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        float density = context.getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(0xFF0285F0);
        backgroundPaint.setColor(0xFFFAFAFA);
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(getBounds());
        canvas.drawOval(bounds, backgroundPaint);
        float inset = arcPaint.getStrokeWidth() * 2;
        bounds.inset(inset, inset);
        canvas.drawArc(bounds, rotation, 270f, false, arcPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        arcPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        arcPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            parent.post(frame);
        }
    }

    @Override
    public void stop() {
        running = false;
        parent.removeCallbacks(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
