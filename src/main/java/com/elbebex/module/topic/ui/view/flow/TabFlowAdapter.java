package com.elbebex.module.topic.ui.view.flow;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a TabFlowLayout: one view inflated from layoutId per item, bound by bindView.
 */
public abstract class TabFlowAdapter<T> {

    public final int layoutId;
    public final List<T> data;

    public TabFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract void bindView(View view, T item, int position);

    public void onItemClick(View view, T item, int position) {
    }

    /**
     * Sets text on the TextView with id viewId inside view; a missing view is skipped.
     */
    public void setText(View view, int viewId, String text) {
        View child = view.findViewById(viewId);
        if (child instanceof TextView) {
            ((TextView) child).setText(text);
        }
    }
}
