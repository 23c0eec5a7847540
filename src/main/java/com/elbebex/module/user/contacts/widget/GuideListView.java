/*
 * A ListView that measures itself tall enough for all its rows rather than to a limited height.
 */
package com.elbebex.module.user.contacts.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class GuideListView extends ListView {

	public GuideListView(Context context, AttributeSet attrs) {
		super(context,attrs);
	}

	public GuideListView(Context context) {
		super(context);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The large AT_MOST limit is shifted right two bits because MeasureSpec keeps the mode in
		// the top two bits.
		int expandSpec =  MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	
	
}
