/*
 * Horizontal scrolling strip whose items are the children of one horizontal LinearLayout added in
 * init. The selection is kept as an index, -1 for none. setCurrentItem waits for the next UI pass;
 * selectedView then stores the index, scrolls so the chosen child is centered within the scroll
 * range, and notifies mOnItemSelectedListener. setAdapter stores the adapter, clears the children
 * and resets the selection.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class WtImageChooser extends HorizontalScrollView {

    public LinearLayout mContainerLayout;
    /**
     * -1 means no item is selected; getCurrentItem returns it as is.
     */
    public int mSelectedPosition = -1;
    public Adapter mImageChooserAdapter;
    public OnItemSelectedListener mOnItemSelectedListener;

    public WtImageChooser(Context context) {
        super(context);
        init(context);
    }

    public WtImageChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WtImageChooser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContainerLayout = new LinearLayout(context);
        mContainerLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mContainerLayout.setLayoutParams(layoutParams);
        addView(mContainerLayout);
    }

    /**
     * A null adapter only removes the existing children; the stored adapter and selection stay.
     */
    public void setAdapter(final Adapter adapter) {
        if (adapter != null) {
            mImageChooserAdapter = adapter;
            mSelectedPosition = -1;
            mContainerLayout.removeAllViews();
        } else if (mContainerLayout.getChildCount() > 0) {
            mContainerLayout.removeAllViews();
        }
    }

    public int getItemCount() {
        return mContainerLayout.getChildCount();
    }

    public View getItemAt(int position) {
        return mContainerLayout.getChildAt(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /**
     * Posting waits until pending layout is done, so child positions and widths are measured. A
     * position at or past the child count is ignored, and getChildAt returns null for a negative
     * one.
     */
    public void setCurrentItem(final int position, final boolean smoothScroll) {
        post(new Runnable() {
            @Override
            public void run() {
                int childCount = mContainerLayout.getChildCount();
                if (position < childCount) {
                    View selectedChild = mContainerLayout.getChildAt(position);
                    if (selectedChild != null) {
                        selectedView(selectedChild, position, smoothScroll);
                    }
                }
            }
        });
    }

    /**
     * Selecting the current index again does nothing, not even a callback. The strip scrolls only
     * when its content is wider than the view; the listener is told either way.
     */
    private void selectedView(View view, int position, boolean smoothScroll) {
        if (position == mSelectedPosition) {
            return;
        }
        mSelectedPosition = position;

        int containerWidth = mContainerLayout.getWidth();
        int viewWidth = getWidth();
        if (containerWidth > viewWidth) {
            int selectedViewRight = view.getRight();
            int selectedViewLeft = view.getLeft() ;
            // Example: view 400 wide, content 1000, child from 700 to 800: its center 750 minus
            // half the view (200) gives 550, within the maximum of 600, so the strip scrolls to
            // 550. A child from 900 to 1000 gives 750, which is clamped to 600.
            int scrollX = selectedViewLeft + ( (selectedViewRight - selectedViewLeft) >> 1) - (viewWidth >> 1);
            if (scrollX < 0) {
                scrollX = 0;
            } else {
                int maxScrollX = containerWidth - viewWidth;
                if (scrollX > maxScrollX) {
                    scrollX = maxScrollX;
                }
            }
            if (scrollX != getScrollX()) {
                if (smoothScroll) {
                    smoothScrollTo(scrollX, 0);
                } else {
                    scrollTo(scrollX, 0);
                }
            }
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onSelected(view, position);
        }
    }

    public int getCurrentItem() {
        return mSelectedPosition;
    }

    public interface OnItemSelectedListener {
        public void onSelected(View itemView, int position);
    }

    /**
     * Supplies item views through createView.
     */
    public abstract static class Adapter {
        public abstract View createView(Context context);
    }
}
