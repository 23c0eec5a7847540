/*
 * Glide bitmap transformation that crops the middle square of an image, draws it as a filled
 * circle, and strokes a ring of one fixed color over the circle's edge. The constructor converts
 * the border width from dp to pixels once and builds the stroke paint. transform then reuses that
 * paint for every bitmap it processes.
 */
package com.elbebex.module.core.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    public float mBorderWidth;
    public Paint mBorderPaint;

    public GlideCircleTransform(int borderWidthDp, int colorBorder) {
        // Scales by the system display density, so 2 dp at density 2.0 gives a 4-pixel stroke.
        mBorderWidth = borderWidthDp * Resources.getSystem().getDisplayMetrics().density;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(colorBorder);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        // Takes the shorter side less half the border width, truncated to an int. For a 200x300
        // image with a 4-pixel border this is (int)(200 - 2) = 198.
        int diameter = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - mBorderWidth / 2.0f);

        // Centers the crop in both directions. For that image x = (200 - 198) / 2 = 1 and y = (300
        // - 198) / 2 = 51.
        int x = (toTransform.getWidth() - diameter) / 2;
        int y = (toTransform.getHeight() - diameter) / 2;

        Bitmap source = Bitmap.createBitmap(toTransform, x, y, diameter, diameter);

        final Bitmap toReuse = pool.get(
                diameter, diameter, Bitmap.Config.ARGB_8888);

        Bitmap result = toReuse;
        if (result == null) {
            result = Bitmap.createBitmap(diameter, diameter,
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = diameter / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (null != mBorderPaint) {
            // Insets the ring by half its stroke width so the whole stroke lies inside the circle.
            // With r = 99 and a 4-pixel stroke, the ring covers radii 95 to 99.
            float borderRadius = r - mBorderWidth / 2.0f;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
