/*
 * A RecyclerView whose height is measured to fit all of its content, ignoring the height limit set
 * by its parent.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MaxRecyclerView extends RecyclerView{

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MaxRecyclerView(Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by two keeps the size within the bits MeasureSpec leaves for size, since
        // the top two bits hold the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
