package com.elbebex.module.topic.ui.view.flow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs that follows a ViewPager: the selected tab's text takes the selected color, the
 * others the unselected one; tapping a tab calls the adapter's onItemClick.
 */
public class TabFlowLayout extends LinearLayout {

    public ViewPager mViewPager;
    public TabFlowAdapter mAdapter;
    public int mTextId = View.NO_ID;
    public int mSelectedColor = 0xFF000000;
    public int mUnSelectedColor = 0xFF999999;
    public int mSelectedPosition;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabFlowLayout setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
        }
        return this;
    }

    public TabFlowLayout setTextId(int textId) {
        mTextId = textId;
        return this;
    }

    public TabFlowLayout setSelectedColor(int color) {
        mSelectedColor = color;
        return this;
    }

    public TabFlowLayout setUnSelectedColor(int color) {
        mUnSelectedColor = color;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(final TabFlowAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            View item = inflater.inflate(adapter.layoutId, this, false);
            adapter.bindView(item, adapter.getItem(i), i);
            item.setOnClickListener(v -> {
                select(position);
                adapter.onItemClick(v, adapter.getItem(position), position);
            });
            addView(item);
        }
        select(mViewPager != null ? mViewPager.getCurrentItem() : 0);
    }

    /**
     * Acts as a tap on the tab at position, for callers that switch tabs from outside.
     */
    public void setItemClickByOutSet(int position) {
        if (position >= 0 && position < getChildCount()) {
            getChildAt(position).performClick();
        }
    }

    public void select(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View text = getChildAt(i).findViewById(mTextId);
            if (text instanceof TextView) {
                ((TextView) text).setTextColor(i == position ? mSelectedColor : mUnSelectedColor);
            }
            getChildAt(i).setSelected(i == position);
        }
    }
}
