/*
 * Lays out every item of a vertical list at once instead of scrolling, by measuring with an
 * effectively unbounded height limit.
 */
package com.elbebex.module.settings.location.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.elbebex.module.core.widget.LoadListView;

public class LocationListView extends LoadListView {

    public LocationListView(Context context) {
        super(context);
    }


    public LocationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以AT_MOST和极大高度测量，使列表展开全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Shifting by two keeps the size within the low bits MeasureSpec allows, since the mode
        // sits in the top two bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
