/*
 * Keeps a tapped ListView row in sight while the soft keyboard opens. showBefore records the row's
 * height, and showIng, called after it, scrolls so the row's bottom meets the list's bottom.
 */
package com.elbebex.module.core.common.adapter;

import android.view.View;
import android.widget.ListView;

import com.elbebex.module.core.utils.ComponentUtil;

/**
 * 当点击评论时，显示键盘，并且滚动点击项,使其显示在列表底部<br>
 * 使用时，对每一次的position都是一个独立的对象
 *
 */
public class OnShowKeyboardInListViewListener implements ComponentUtil.OnShowKeyboardListener {

    //点击事件的Item位置
    public int mPosition;
    //列表
    public ListView mListView;
    // 当前View的高度
    public int currentViewHeight = -1;

    public OnShowKeyboardInListViewListener(ListView listView, int position) {
        this.mListView = listView;
        this.mPosition = position;
    }

    @Override
    public void showBefore() {
        //显示键盘之前
        try {
            // getChildAt takes an index among the visible children, so an off-screen row gives
            // null, and the catch keeps the -1 that makes showIng do nothing.
            View currentView = mListView.getChildAt(mPosition - mListView.getFirstVisiblePosition());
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
                    // Example: the list is 1000 px and the row 200 px, so the row's top is placed
                    // 800 px below the list's top. The height is read after the 200 ms delay.
                    int currentViewBottomDistance = mListView.getHeight() - currentViewHeight;
                    mListView.setSelectionFromTop(mPosition, currentViewBottomDistance);
                } catch (Throwable e) {
                }
            }
        }, 200);//延时200ms后定位到点击Item
    }
}
