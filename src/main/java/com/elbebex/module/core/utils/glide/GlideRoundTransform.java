/*
 * Glide bitmap transformation that center-crops an image to the requested output size and redraws
 * it with rounded corners. Each instance converts its corner radius from dp to pixels in the
 * constructor. transform draws the cropped bitmap through a shader into a rounded rectangle on a
 * pooled or newly created ARGB_8888 bitmap.
 */
package com.elbebex.module.core.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * This is static and holds the radius from the most recent constructor call; each instance
     * draws with its own radius.
     */
    public static float radius = 0f;

    /**
     * Corner radius in pixels used by this instance's transform, fixed when the instance is
     * constructed.
     */
    private final float mRadius;

    public GlideRoundTransform(int dp) {
        mRadius = dp * Resources.getSystem().getDisplayMetrics().density;
        radius = mRadius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // Glide's centerCrop scales the source to cover outWidth by outHeight and trims the
        // overflow, so the width and height read below are the output size.
        Bitmap toReuse = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (toReuse == null) {
            return null;
        }

        int width = toReuse.getWidth();
        int height = toReuse.getHeight();

        final Bitmap toReuse2 = pool.get(
                width, height, Bitmap.Config.ARGB_8888);


        Bitmap result = toReuse2;
        if (result == null) {
            result = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(toReuse, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toReuse.getWidth(), toReuse.getHeight());
        // Only the rounded rectangle is painted. The corners stay transparent, because a bitmap
        // from Glide's pool get and a new bitmap both start cleared.
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
