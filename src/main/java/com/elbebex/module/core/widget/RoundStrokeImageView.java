/*
 * Draws an image, then optionally a thin grey circular outline over it and a small badge image in
 * the bottom-right corner. The outline uses one stroke Paint built by init, and its width is read
 * from roundWidth on every draw. The badge appears only when the user passed to setVipTagInfo has
 * one particular uhid. The setters only store values and do not redraw, so the caller must cause a
 * redraw for a change to show.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;

public class RoundStrokeImageView extends ImageView {

    public Paint paint;
    /**
     * Stroke width in pixels; setRoundWidth ignores zero or negative values.
     */
    public float roundWidth = 1;
    public PaintFlagsDrawFilter paintFlagsDrawFilter;
    public boolean roundStrokeEnable = true;
    /**
     * Badge size in dp; only values up to 14, or exactly 16, draw a badge.
     */
    public int mVipTagWidthDp = 14;
    public WtUser mVipTagUser;

    public RoundStrokeImageView(Context context) {
        this(context, null);
        init();
    }

    public RoundStrokeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public RoundStrokeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true); // 消除锯齿
        paint.setColor(0xffe5e5e5);//描边的颜色
        paint.setStyle(Paint.Style.STROKE);//描边
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (roundStrokeEnable && getDrawable() != null) {
            // Both centre coordinates come from the width, so the circle assumes a square view.
            // The radius subtracts half the stroke width because the stroke straddles the path:
            // with a width of 100 and roundWidth 1, the radius is 49.5 and the line covers 49 to
            // 50, just inside the edge.
            float x = 0.5f * getWidth();
            float y = (getWidth() - roundWidth) / 2;
            // Every constructor has already run init, so this only matters if the public paint
            // field was cleared.
            if (paint == null) {
                init();
            }
            paint.setStrokeWidth(roundWidth);
            canvas.setDrawFilter(paintFlagsDrawFilter);
            canvas.drawCircle(x, x, y, paint);
        }

        if (mVipTagUser != null && !TextUtils.isEmpty(mVipTagUser.getUhid())
                && mVipTagUser.getUhid().equalsIgnoreCase("douxianxiaozhushou")) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.wtcore_avatar_enterprise_vip);

            // Badges up to 14 dp sit flush in the corner, and a 16 dp badge is inset a further 2
            // dp from both edges. Any other size draws nothing.
            if (mVipTagWidthDp <= 14) {
                int size = JSONUtil.dip2px(getContext(), mVipTagWidthDp);

                canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, size, size, true), null,
                        new RectF(getWidth() - size, getHeight() - size, getWidth(), getHeight()), paint);

            } else if (mVipTagWidthDp == 16) {
                int w = JSONUtil.dip2px(getContext(), mVipTagWidthDp);
                int padding = JSONUtil.dip2px(getContext(), 2.0F);

                canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, w, w, true), null,
                        new RectF(getWidth() - w - padding, getHeight() - w - padding,
                                getWidth() - padding, getHeight() - padding), paint);

            }
        }

    }


    public void setRoundStrokeEnable(boolean enable) {
        roundStrokeEnable = enable;
    }

    public void setRoundWidth(float width) {
        if (width > 0) {
            this.roundWidth = width;
        }
    }

    public void setVipTagInfo(WtUser user) {
        mVipTagUser = user;
    }

    public void setVipTagInfo(int vipWidthDp, WtUser user) {
        mVipTagWidthDp = vipWidthDp;
        mVipTagUser = user;
    }
}
