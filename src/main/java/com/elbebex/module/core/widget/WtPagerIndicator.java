/*
 * Draws a row of dots, one per page of a ViewPager, plus a highlighted dot that slides between
 * them as the pager scrolls. bindViewPager registers this view for the pager's adapter and scroll
 * callbacks. Adapter changes set mSize and scroll callbacks set mPosition and mPositionOffset, and
 * each update calls invalidate so that onDraw repaints. A single tap is mapped to a page index,
 * which is passed to the click listener.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class WtPagerIndicator extends View implements ViewPager.OnAdapterChangeListener,
                                                        ViewPager.OnPageChangeListener {
    public ViewPager mViewPager;
    public float mPositionOffset;

    public int mPosition;
    public int mSize;

    public int mDiameter;
    /**
     * Explicit dot radii. onDraw uses them only when they are greater than 0 and no larger than
     * half the drawing height; otherwise it uses computed values.
     */
    public float mBgCircleRadius = 0;
    public float mFgCircleRadius = 0;
    public Paint mBgCirclePaint;
    public Paint mFgCirclePaint;

    public GestureDetector mGestureDetector = null;

    public interface IndicatorClickListener {
        void onClickPage(int position);
    }

    public IndicatorClickListener mClickListener;

    public WtPagerIndicator(Context context) {
        super(context);

        init();
    }

    public WtPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public WtPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (e == null) {
                    return false;
                }

                // The width is split into mSize equal slots and the tap's x picks one. For
                // example, a width of 300 with 5 pages and a tap at x 130 gives 130*5/300 = 2.17,
                // which truncates to page 2.
                int index = mSize > 0 ? (int)(e.getX() * mSize / getWidth()) : -1;
                if (index >= 0 && index < mSize && mClickListener != null) {
                    mClickListener.onClickPage(index);
                }

                return true;
            }
        });

        mBgCirclePaint = new Paint();
        mBgCirclePaint.setAntiAlias(true);
        mBgCirclePaint.setColor(0xFFD8D8D8);

        mFgCirclePaint = new Paint();
        mFgCirclePaint.setAntiAlias(true);
        mFgCirclePaint.setColor(0xFFFF962A);

        setClickable(true);
    }

    public void setIndicatorClickListener(IndicatorClickListener listener) {
        mClickListener = listener;
    }

    public void setIndicatorDiameter(int diameter) {
        mDiameter = diameter;
    }

    /**
     * Passing the pager that is already bound returns early, so listeners are not added twice, and
     * passing null unbinds. Binding does not read the pager's current adapter, so mSize changes
     * only on a later adapter change or a setSize call.
     */
    public void bindViewPager(ViewPager pager) {
        if (mViewPager == pager) {
            return;
        }

        if (mViewPager != null) {
            mViewPager.removeOnAdapterChangeListener(this);
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = pager;

        if (mViewPager != null) {
            mViewPager.addOnAdapterChangeListener(this);
            mViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter,
                                 PagerAdapter newAdapter) {
        setSize(newAdapter != null ? newAdapter.getCount() : 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mSize <= 0) {
            return;
        }

        // When mDiameter is set, it replaces the view height as the size that bounds the dots, but
        // the circles are still centred vertically on the full view height.
        int canvasWidth = getWidth(), canvasHeight = mDiameter > 0 ? mDiameter : getHeight();

        int maxHadius = canvasHeight >> 1;

        float bgCircleRadius, fgCircleRadius;
        if (mBgCircleRadius > 0 && mBgCircleRadius <= maxHadius) {
            bgCircleRadius = mBgCircleRadius;
        } else {
            // Default radii: the background dots get 3/4 of the half-height and the moving dot
            // gets the full half-height.
            bgCircleRadius = maxHadius * 0.75F;
        }

        if (mFgCircleRadius > 0 && mFgCircleRadius <= maxHadius) {
            fgCircleRadius = mFgCircleRadius;
        } else {
            fgCircleRadius = (float) maxHadius;
        }

        float centerY = (float)(getHeight() >> 1);

        float maxDiameter = bgCircleRadius > fgCircleRadius ?
                bgCircleRadius * 2 : fgCircleRadius * 2;

        // Dots touch both ends, with equal gaps between them. For example, width 200, 3 pages and
        // height 20 give radii 7.5 and 10, maxDiameter 20, interval (200-60)/2 = 70, and centres
        // at 10, 100 and 190. With one page the interval is 0 and the single dot sits at the left.
        float interval = mSize > 1 ? (canvasWidth - maxDiameter * mSize) / (mSize - 1) : 0;
        for (int i=0; i<mSize; ++i) {
            float x = (maxDiameter + interval) * i + maxDiameter / 2;
            canvas.drawCircle(x, centerY, bgCircleRadius, mBgCirclePaint);
        }

        // The moving dot is placed by the fractional page position. In the example above, position
        // 1 with offset 0.5 gives 90*1.5+10 = 145, halfway between the second and third dots.
        float fromX = (maxDiameter + interval) * (mPosition + mPositionOffset) + maxDiameter / 2;

        canvas.drawCircle(fromX, centerY, fgCircleRadius, mFgCirclePaint);
    }

    public void setPosition(int position, float positionOffset) {
        mPosition = position;
        mPositionOffset = positionOffset;

        invalidate();
    }

    public void setSize(int size) {
        mSize = size;
        invalidate();
    }

    /**
     * Scroll callbacks alone drive the moving dot; page selection and scroll state changes are
     * ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        setPosition(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Every event first goes to the gesture detector for tap detection and then to the default
     * handling, which relies on the clickable state set in init.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
