package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out left to right, wrapping onto new rows. Selected tags are drawn filled; a tap
 * tells the OnItemClickListener, which decides the selection. Without load-more only the first
 * row is shown.
 */
public class FlowLayoutView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    private final List<String> mSelectedTags = new ArrayList<>();
    private boolean mLoadMore;
    private final int mSpacing;

    public FlowLayoutView(Context context) {
        this(context, null);
    }

    public FlowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setSelectedTag(List<String> selectedTags) {
        mSelectedTags.clear();
        if (selectedTags != null) {
            mSelectedTags.addAll(selectedTags);
        }
        refreshTags();
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        requestLayout();
    }

    public void setFlowLayout(List<String> tags, final OnItemClickListener listener) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (final String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setPadding(dp(12), dp(4), dp(12), dp(4));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedTags.contains(tag)) {
                        mSelectedTags.remove(tag);
                    } else {
                        mSelectedTags.add(tag);
                    }
                    refreshTags();
                    if (listener != null) {
                        listener.onItemClick(tag);
                    }
                }
            });
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        refreshTags();
    }

    private void refreshTags() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tagView = (TextView) getChildAt(i);
            boolean selected = mSelectedTags.contains(tagView.getText().toString());
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(12));
            background.setStroke(1, 0xFFFF5A5F);
            background.setColor(selected ? 0xFFFF5A5F : 0x00000000);
            tagView.setBackground(background);
            tagView.setTextColor(selected ? 0xFFFFFFFF : 0xFFFF5A5F);
            tagView.setSelected(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > maxWidth) {
                rows++;
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            boolean shown = mLoadMore || rows == 1;
            child.setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                x += w + mSpacing;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(unbounded ? x : maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
