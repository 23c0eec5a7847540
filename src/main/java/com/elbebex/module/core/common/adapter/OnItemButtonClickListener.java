package com.elbebex.module.core.common.adapter;

import android.view.View;

/**
 * Callback for a button inside a list row, reported with the row position.
 */
public interface OnItemButtonClickListener {

    /**
     * item button 点击事件
     *
     * @param v        被点击的 view
     * @param position listview 的 position
     */
    public void onItemButtonClick(View v, int position);
}
