/*
 * A ViewPager that claims touch events from its children once the pointer moves more than 10
 * pixels horizontally between events.
 */
package com.elbebex.module.topic.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerForFragment extends ViewPager {

	public int preX = 0;

	public ViewPagerForFragment(Context context) {
		super(context);
	}

	public ViewPagerForFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 横向移动超过10像素时拦截触摸事件
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			preX = (int) event.getX();
		}else {
			int moveX = (int) event.getX();
			// preX is updated on each move, so only consecutive events are compared; for example,
			// steady 5-pixel steps never intercept.
			if(Math.abs(moveX - preX) > 10) {
				return true;
			}else {
				preX = moveX;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

}
