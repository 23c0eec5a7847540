/*
 * An ImageView that scales its drawable to cover the whole view and keeps the drawable's top edge.
 * The scale is the larger of the width and height ratios. Extra width is cut equally from both
 * sides, and extra height is cut from the bottom only, because no vertical shift is applied. The
 * matrix is recomputed when a drawable is set and when the view size changes.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WtTopCropImageView extends ImageView {

    public WtTopCropImageView(Context context) {
        super(context);

        init(context);
    }

    public WtTopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public WtTopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // super is called directly because the overridden setScaleType ignores all calls.
        super.setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {

    }

    /**
     * Uses the view's current size and runs again when that size changes. Drawables without a positive
     * intrinsic size get no scaling. Any error is printed, and the drawable is still set.
     */
    private void setTopCropDrawable(Drawable drawable) {
        try {
            if (drawable != null) {
                Matrix matrix = getImageMatrix();
                if (matrix != null) {
                    matrix.reset();
                } else {
                    matrix = new Matrix();
                }

                // Intrinsic size is -1 for drawables without one, such as colours, so the
                // positivity check below skips them.
                float drawableWidth = drawable.getIntrinsicWidth();
                float drawableHeight = drawable.getIntrinsicHeight();

                if (drawableWidth > 0 && drawableHeight > 0) {
                    // Before the first layout these are 0, which makes the scale 0 until
                    // onSizeChanged runs this again.
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();

                    float scaleX = viewWidth / drawableWidth;
                    float scaleY = viewHeight / drawableHeight;

                    // Example: drawable 100x200 in a 300x300 view gives scaleX 3 and scaleY 1.5,
                    // so scale is 3 and no shift is applied. The result is 300x600, and the bottom
                    // 300 is cut off.
                    float scale = Math.max(scaleX, scaleY);
                    matrix.setScale(scale, scale);
                    // Only when the height ratio wins is the drawable wider than the view.
                    // Example: 200x100 in 300x300 gives scale 3, width 600, moveX (600-300)/2 =
                    // 150, so the middle is shown.
                    if (scale == scaleY) {
                        float moveX = (drawableWidth * scale - viewWidth) / 2;
                        matrix.postTranslate(-moveX, 0);
                    }

                    setImageMatrix(matrix);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The matrix is built from the incoming drawable before ImageView receives it.
        setTopCropDrawable(drawable);
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The drawable exists only after super loads the resource, so it is read back with
        // getDrawable.
        setTopCropDrawable(getDrawable());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rescales for the new size, since the matrix depends on getWidth and getHeight.
        setTopCropDrawable(getDrawable());
    }
}
