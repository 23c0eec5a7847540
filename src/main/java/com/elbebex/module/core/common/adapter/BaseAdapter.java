/*
 * Base ListView adapter that turns per-position click and long-click events into calls to
 * onViewClick and onViewLongClick, which subclasses override; both do nothing by default.
 * mListView is a public slot that this class never assigns.
 */
package com.elbebex.module.core.common.adapter;

import android.view.View;
import android.widget.AbsListView;

/**
 * 列表出来adapter基类，服务于 WtListAdapterModel<br>
 *
 */
public abstract class BaseAdapter extends android.widget.BaseAdapter {
    public AbsListView mListView;

    public void onViewClick(View v, int position) {

    }

    public void onViewLongClick(View v, int position) {

    }

    public class LongClickListener implements View.OnLongClickListener {
        public int position;

        public LongClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            onViewLongClick(v, position);
            return true;
        }
    }

    public class ClickListener implements View.OnClickListener {
        public int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onViewClick(v, position);
        }
    }
}
