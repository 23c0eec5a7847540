/*
 * Draws a filled rounded rectangle in a single color that fills the padded bounds, used as the
 * sliding tab underline. The color and corner radius come from the PagerIndicator styleable
 * attributes. HomePagerViewPagerIndicator animates setUnderLineColor through the property name
 * underLineColor, and each call replaces the color and redraws.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elbebex.module.topic.R;

public class IndicatorUnderLineView extends View {

    /**
     * Created lazily, and onDraw skips drawing while it is null.
     */
    public Paint mUnderLinePaint;
    public int mRoundSize;

    public IndicatorUnderLineView(Context context) {
        super(context);
        init(context, null);
    }

    public IndicatorUnderLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndicatorUnderLineView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.PagerIndicator);
        try {
            int color = array.getColor(R.styleable.PagerIndicator_indicatorColor, 0);
            // A color of 0 is read as unset, so no paint is created and nothing is drawn until
            // setUnderLineColor runs.
            if (color != 0) {
                mUnderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mUnderLinePaint.setColor(color);
            }
            mRoundSize = array.getDimensionPixelSize(R.styleable.PagerIndicator_round, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            if (array != null) {
                array.recycle();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return ;
        //draw underline
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // The rectangle sits inside the padding: a width of 40 with left and right padding of 5
        // gives left 5 and right 35, and the corners use mRoundSize as both radii.
        int left = 0 + paddingLeft;
        int right = width - paddingRight;
        int top = 0 + paddingTop;
        int bottom = height - paddingBottom;
        if (mUnderLinePaint != null) {
            // Padding that leaves no positive width or height skips drawing.
            if (left >= 0 && right > left && top >= 0 && bottom > top) {
                RectF rect = new RectF(left, top, right, bottom);
                int roundSize = mRoundSize;
                canvas.drawRoundRect(rect, roundSize, roundSize, mUnderLinePaint);
            }
        }
    }

    public void setUnderLineColor(int color) {
        if (mUnderLinePaint == null) {
            mUnderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mUnderLinePaint.setColor(color);
        // invalidate makes each animated color step visible on the next frame.
        invalidate();
    }
}
