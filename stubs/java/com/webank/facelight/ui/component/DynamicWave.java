/* Stand-in for the face SDK's progress wave (com.webank.facelight.ui.component.DynamicWave): a bar that fills to the
   given percent, then reports completion. */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DynamicWave extends View {

    public interface ResultCallback {
        void onComplete();
    }

    private static final long FILL_MS = 300;
    private final Paint paint = new Paint();
    private int progress;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66409EFF);
    }

    public void animateToProgress(final int target, final ResultCallback callback) {
        progress = target;
        invalidate();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        }, FILL_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() * (100 - progress) / 100f;
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
