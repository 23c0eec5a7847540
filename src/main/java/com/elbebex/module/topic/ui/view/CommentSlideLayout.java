package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Comment panel that the user can drag down to close: while dragged it scrolls with the finger, and a
 * release past a quarter of its height reports onSlideFinish; a shorter drag springs back.
 */
public class CommentSlideLayout extends LinearLayout {

    public interface OnSlideFinishListener {
        void onSlideFinish();
    }

    public OnSlideFinishListener mOnSlideFinishListener;
    public final int mTouchSlop;
    public float mDownY;
    public boolean mDragging;

    public CommentSlideLayout(Context context) {
        this(context, null);
    }

    public CommentSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideFinishListener(OnSlideFinishListener listener) {
        mOnSlideFinishListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && ev.getY() - mDownY > mTouchSlop) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(0, -(int) Math.max(0, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (dy > getHeight() / 4f && mOnSlideFinishListener != null) {
                    mOnSlideFinishListener.onSlideFinish();
                } else {
                    scrollTo(0, 0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
