package com.elbebex.module.core.common.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbebex.module.core.utils.ComponentUtil;

/**
 * RecyclerView version of the ListView keyboard listener. showBefore records the height of the
 * item view at mPosition, and showIng, 200 ms later, scrolls that item so its bottom meets the
 * list's bottom.
 */
public class OnShowKeyboardInRecyclerViewListener implements ComponentUtil.OnShowKeyboardListener {
    //点击事件的Item位置
    public int mPosition;
    //列表
    public RecyclerView mListView;
    // 当前View的高度
    public int currentViewHeight = -1;

    public OnShowKeyboardInRecyclerViewListener(RecyclerView recyclerView, int position) {
        this.mListView = recyclerView;
        this.mPosition = position;
    }

    @Override
    public void showBefore() {
        //显示键盘之前
        try {
            // findViewByPosition returns null for an item that is not laid out, and a missing
            // layout manager also throws; the catch turns both into -1, so showIng skips
            // scrolling.
            View currentView = mListView.getLayoutManager().findViewByPosition(mPosition);
            currentViewHeight = currentView.getHeight();
        } catch (Throwable e) {
            currentViewHeight = -1;
        }
    }

    @Override
    public void showIng() {
        if (currentViewHeight == -1) {
            return;
        }

        //显示键盘过程中
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int currentViewBottomDistance = mListView.getHeight() - currentViewHeight;
                    RecyclerView.LayoutManager layoutManager = mListView.getLayoutManager();
                    if (layoutManager != null) {
                        // Only LinearLayoutManager and its subclasses take an offset; other
                        // managers just scroll the item into view. Example: list 1200 px, item 300
                        // px, so the item's top is placed at 900.
                        if (layoutManager instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mPosition, currentViewBottomDistance);
                        } else {
                            layoutManager.scrollToPosition(mPosition);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }, 200);//延时200ms后定位到点击Item
    }
}
