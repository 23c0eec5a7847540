package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round progress indicator that also writes the percentage done in its middle.
 */
public class WtRoundProgressBar2 extends WtRoundProgressBar {

    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WtRoundProgressBar2(Context context) {
        this(context, null);
    }

    public WtRoundProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress * 100 / mMax + "%", getWidth() / 2f, y, mTextPaint);
    }
}
