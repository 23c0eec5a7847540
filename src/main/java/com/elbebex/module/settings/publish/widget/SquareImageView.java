/*
 * An ImageView that always reports a square size of mWidth by mWidth, with the width set from code
 * through setSquareWidth.
 */
package com.elbebex.module.settings.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高相等显示的图片
 */
public class SquareImageView extends ImageView {

	public int mWidth;

	public SquareImageView(Context context) {
		this(context, null, 0);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Parent measure specs are ignored; until setSquareWidth is called, the view measures zero
		// by zero.
		setMeasuredDimension(mWidth, mWidth);
	}

	public void setSquareWidth(int width) {
		// Does not request a layout, so the new width takes effect on the next measure pass.
		this.mWidth = width;
	}

}
