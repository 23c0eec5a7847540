/* Stand-in for the face SDK's face frame (com.webank.facelight.ui.component.HeadBorderView): a circle the face goes in,
   drawn over a mask. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class HeadBorderView extends View {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF borderRect;
    private int maskColor = 0xFF000000;
    private boolean showInfo;

    public HeadBorderView(Context context) {
        this(context, null);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        borderRect = new RectF(computeBorderRect(context));
    }

    /** The face circle on screen: 70% of the width, centred, its top at a fifth of the height. */
    public static Rect computeBorderRect(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int size = (int) (dm.widthPixels * 0.7f);
        int left = (dm.widthPixels - size) / 2;
        int top = dm.heightPixels / 5;
        return new Rect(left, top, left + size, top + size);
    }

    /** The focus area in camera coordinates (-1000..1000): the middle of the picture. */
    public static Rect getFocusRect(Context context) {
        return new Rect(-300, -300, 300, 300);
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    public void setShowInfo(boolean show) {
        showInfo = show;
    }

    public void setInitialBorderColor(int color) {
        setBorderColor(color);
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public RectF getBorderRect() {
        return borderRect;
    }

    public void setBorderRect(RectF rect) {
        borderRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawOval(borderRect, border);
    }
}
