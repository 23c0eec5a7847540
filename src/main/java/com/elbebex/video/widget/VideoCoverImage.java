/*
 * Shows a video cover image and maps the integer scale types used by the video helpers onto
 * ImageView scaling. Types 0 and 1 use the built-in center crop and fit center, and any other type
 * switches to matrix mode. In matrix mode, onDraw installs a matrix from getOutterMatrix that
 * scales the image to the view width (2) or height (3) and centers it. The matrix is kept in
 * MatrixCache, which setImageDrawable and setScaleType reset so that the next draw recomputes it.
 */
package com.elbebex.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VideoCoverImage extends ImageView {

    public int mScaleType;
    public VideoCoverImage.MatrixCache mMatrixCache = new VideoCoverImage.MatrixCache();

    public VideoCoverImage(Context context) {
        super(context);
    }

    public VideoCoverImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCoverImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True only when both the drawable and the view have positive sizes. A drawable with no
     * intrinsic size, such as a ColorDrawable reporting -1, keeps matrix mode from computing a
     * transform.
     */
    private boolean isReady() {
        return getDrawable() != null
                && getDrawable().getIntrinsicWidth() > 0
                && getDrawable().getIntrinsicHeight() > 0

                && getWidth() > 0
                && getHeight() > 0

                ;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The matrix is set before super.onDraw so that this frame already draws with it.
        if (this.getScaleType() == ImageView.ScaleType.MATRIX && isReady()) {
            this.setImageMatrix(getOutterMatrix());
        }
        super.onDraw(canvas);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A real image drops the background color; a ColorDrawable leaves it in place.
        if (drawable != null && !(drawable instanceof ColorDrawable)) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        // mMatrixCache can still be null here when ImageView's constructor sets a drawable from
        // XML, because field initializers run only after super() returns.
        if (mMatrixCache != null) {
            mMatrixCache.reset();
        }
        super.setImageDrawable(drawable);
    }

    /**
     * @param scaleType 0 center crop, 1 fit center, 其他使用 matrix (2 按宽度缩放, 3 按高度缩放)
     */
    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
        mMatrixCache.reset();
        if (scaleType == 0) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (scaleType == 1) {
            setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

    private Matrix getOutterMatrix() {
        synchronized (mMatrixCache) {
            // The cache holds until reset() or until the view size changes.
            if (mMatrixCache.isValidCache()
                    && mMatrixCache.viewWidth == getWidth()
                    && mMatrixCache.viewHeight == getHeight()) {
                return mMatrixCache.matrix;
            }
            final Matrix matrix = new Matrix();
            // Get the sizes of the view and of the drawable.
            final Drawable drawable = this.getDrawable();
            // With no drawable, an identity matrix is returned and nothing is cached.
            if (drawable == null) {
                return matrix;
            }
            final int vheight = getHeight();
            final int vwidth = this.getWidth();
            final int iwidth = drawable.getIntrinsicWidth();
            final int iheight = drawable.getIntrinsicHeight();

            final float scale;
            final float dx;
            final float dy;

            final float fwidth = iwidth;
            final float fheight = iheight;

            final float fvwidth = vwidth;
            final float fvheight = vheight;

            // 2: scale to the view width, 3: scale to the view height
            {
                //计算放大图片, 以铺满 VideoImagebView
                float sx = fvwidth / fwidth;
                float sy = fvheight / fheight;
                // Width mode with a 1080x600 view and a 540x960 image: scale = 2, so the image
                // becomes 1080x1920, dx = 0 and dy = (600 - 1920) / 2 = -660. The image is
                // centered and cut at top and bottom. Any type besides 2 and 3 gives scale 0.
                if (mScaleType == 2) {
                    scale = sx;
                } else if (mScaleType == 3) {
                    scale = sy;
                } else {
                    scale = 0f;
                }

                matrix.postScale(scale, scale);
                //该位移

                dx = (fvwidth - fwidth * scale) / 2;
                dy = (fvheight - fheight * scale) / 2;

                matrix.postTranslate(dx, dy);

                // The cached matrix is the same object that is returned to onDraw.
                mMatrixCache.setCache(matrix, vwidth, vheight, iwidth, iheight);
            }

            return matrix;
        }
    }

    /**
     * Remembers the last computed matrix together with the view and image sizes it was made for; a
     * zero in any size marks the cache empty.
     */
    public static class MatrixCache {
        public int viewWidth;
        public int viewHeight;
        public int imageWidth;
        public int imageHeight;
        public Matrix matrix = new Matrix();

        public final synchronized boolean isValidCache() {
            return viewHeight != 0
                    && viewWidth != 0

                    && imageWidth != 0
                    && imageHeight != 0
                    ;
        }

        public final synchronized void reset() {
            if (matrix != null) {
                matrix.reset();
            }
            viewWidth = 0;
            viewHeight = 0;
            imageWidth = 0;
            imageHeight = 0;
        }

        public final synchronized void setCache(Matrix mat,
                                           int vwidth,
                                           int vheight,
                                           int iwidth,
                                           int iheight) {
            this.matrix = mat;
            viewWidth = vwidth;
            viewHeight = vheight;

            imageWidth = iwidth;
            imageHeight = iheight;


        }
    }
}
