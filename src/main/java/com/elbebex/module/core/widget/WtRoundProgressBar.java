package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator: a faint ring with the done part drawn as an arc from the top.
 */
public class WtRoundProgressBar extends View {

    public int mMax = 100;
    public int mProgress;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mOval = new RectF();

    public WtRoundProgressBar(Context context) {
        this(context, null);
    }

    public WtRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        mMax = max > 0 ? max : 100;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mPaint.setColor(0x55FFFFFF);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mPaint);
    }
}
