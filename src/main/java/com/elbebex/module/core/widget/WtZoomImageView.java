package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture view for previews: fits the picture, then lets it be pinched to zoom (1x to 4x), dragged
 * while zoomed and double-tapped to toggle 2x; listeners hear of every change of the user's
 * transformation (the outer matrix).
 */
public class WtZoomImageView extends ImageView {

    public interface OuterMatrixChangedListener {
        void onOuterMatrixChanged(WtZoomImageView imageView);
    }

    public static final float MAX_SCALE = 4f;

    public final Matrix mOuterMatrix = new Matrix();
    public final List<OuterMatrixChangedListener> mListeners = new ArrayList<OuterMatrixChangedListener>();
    public final ScaleGestureDetector mScaleDetector;
    public final GestureDetector mGestureDetector;

    public WtZoomImageView(Context context) {
        this(context, null);
    }

    public WtZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getOuterScale();
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                mOuterMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getOuterScale() > 1f) {
                    mOuterMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getOuterScale() > 1f) {
                    mOuterMatrix.reset();
                } else {
                    mOuterMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void addOuterMatrixChangedListener(OuterMatrixChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * The user's transformation, copied into result (a new matrix when null).
     */
    public Matrix getOuterMatrix(Matrix result) {
        if (result == null) {
            result = new Matrix();
        }
        result.set(mOuterMatrix);
        return result;
    }

    public float getOuterScale() {
        float[] values = new float[9];
        mOuterMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Where the picture is drawn in this view's coordinates; fills and returns result (a new
     * rectangle when null), empty without a picture.
     */
    public RectF getImageBound(RectF result) {
        if (result == null) {
            result = new RectF();
        }
        Drawable drawable = getDrawable();
        if (drawable == null) {
            result.setEmpty();
            return result;
        }
        result.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(result);
        return result;
    }

    public Matrix fitMatrix() {
        Matrix fit = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            fit.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return fit;
    }

    public void applyMatrix() {
        Matrix matrix = fitMatrix();
        matrix.postConcat(mOuterMatrix);
        setImageMatrix(matrix);
        for (OuterMatrixChangedListener listener : new ArrayList<OuterMatrixChangedListener>(mListeners)) {
            listener.onOuterMatrixChanged(this);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mOuterMatrix == null) {
            // Called from the parent constructor before fields are set; onSizeChanged applies the matrix later.
            return;
        }
        mOuterMatrix.reset();
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
