/*
 * Tells a listener, once per arrival, that the user has scrolled to the bottom, by comparing
 * scroll offset plus own height with the first child's height on each scroll change.
 */
package com.elbebex.module.settings.location.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollBottomScrollView extends ScrollView {
    public OnScrollListener listener;
    public int mCalCount;// 计算底部回调的次数

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        View view = getChildAt(0);
        int scrollHeight = getHeight();
        // The bottom counts only on exact equality, and getChildAt(0) must return a child.
        if (getScrollY() + scrollHeight == view.getHeight()) {
            // Counting repeated bottom hits and firing only on the first stops the callback
            // repeating while the view stays at the bottom.
            mCalCount++;
            if (mCalCount == 1 && listener != null) {
                listener.scrollToBottom();
            }
        } else {
            // Leaving the bottom resets the count so the next arrival fires again.
            mCalCount = 0;
        }
    }


    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }


    public interface OnScrollListener {
        void scrollToBottom();
    }

}
