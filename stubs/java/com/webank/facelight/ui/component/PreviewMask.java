/* Stand-in for the face SDK's light mask (com.webank.facelight.ui.component.PreviewMask): once shown with its
   listeners it flashes a fixed colour sequence over the preview, telling the listeners start (0), detect-delay (1),
   each colour (tick) and end (2). */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.youtufacelive.listeners.IYTMaskStateListener;
import com.tencent.youtufacelive.listeners.TickCallback;

public class PreviewMask extends View {

    /** The colours flashed, in order. */
    static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF};
    static final long STEP_MS = 150;

    public static class CircleView {
        private int color;

        public void setCircleColor(int color) {
            this.color = color;
        }

        public int getCircleColor() {
            return color;
        }
    }

    private final CircleView circleView = new CircleView();
    private TickCallback tickCallback;
    private IYTMaskStateListener stateListener;
    private int step = -1;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    public PreviewMask(Context context) {
        this(context, null);
    }

    public PreviewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView getCircleView() {
        return circleView;
    }

    public void setActionListeners(TickCallback tick, IYTMaskStateListener state) {
        tickCallback = tick;
        stateListener = state;
        reset();
        if (getVisibility() == VISIBLE) {
            step = 0;
            stateListener.onStateChanged(0);
            postDelayed(next, STEP_MS);
        }
    }

    /** Stops the sequence where it is. */
    public void reset() {
        removeCallbacks(next);
        step = -1;
        invalidate();
    }

    private void advance() {
        if (step < 0 || stateListener == null) {
            return;
        }
        if (step == 0) {
            stateListener.onStateChanged(1);
        }
        if (step < COLORS.length) {
            if (tickCallback != null) {
                tickCallback.onTick(step, COLORS[step], COLORS.length);
            }
            invalidate();
            step++;
            postDelayed(next, STEP_MS);
        } else {
            step = -1;
            stateListener.onStateChanged(2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (step > 0 && step <= COLORS.length) {
            Paint paint = new Paint();
            paint.setColor(COLORS[step - 1]);
            paint.setAlpha(128);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
