/*
 * An ImageView whose measured size is fixed from code, either directly or by picking a preset from
 * a media item's aspect ratio. The publish and cover presets size the view from the width that
 * JSONUtil.getWidthInPx returns, and an item counts as vertical when its height is greater than
 * four thirds of its width.
 */
package com.elbebex.module.settings.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.publish.model.MediaItem;

public class VideoImageView extends ImageView {

	public int mWidth;
	public int mHeight;

	public VideoImageView(Context context) {
		this(context, null, 0);
	}

	public VideoImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VideoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Parent specs are ignored; both sizes stay zero until one of the setters runs, and the
		// setters do not request a layout themselves.
		setMeasuredDimension(mWidth, mHeight);
	}

	public void setImageSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	private void setPublishHorizontal() {
		mWidth = JSONUtil.getWidthInPx() - JSONUtil.dip2px(getContext(), 16.0F) * 2;
		// For example, a width of 1080 and a 16 dp margin of 48 px give 1080 - 96 = 984, and a
		// height of 984 * 9 / 16 = 553 after integer division.
		mHeight = mWidth * 9 / 16;
	}

	private void setPublishVertical() {
		mWidth = JSONUtil.getWidthInPx() / 2;
		// For example, 1080 gives a width of 540 and a height of 540 * 4 / 3 = 720.
		mHeight = mWidth * 4 / 3;
	}

	private void setCoverHorizontal() {
		mWidth = JSONUtil.getWidthInPx();
		mHeight = mWidth * 9 / 16;
	}

	private void setCoverVertical() {
		mHeight = JSONUtil.getWidthInPx();
		// Dividing before multiplying truncates first; for example, 1080 gives 270 * 3 = 810.
		mWidth = (mHeight / 4) * 3;
	}

	public void setPublishOrientation(MediaItem item) {
		// A null item or a zero dimension leaves the current size unchanged.
		if (item != null && item.getHeight() != 0 && item.getWidth() != 0) {
			// For 1080 by 1920, 1440 < 1920, so the item is vertical; an exact 3:4 item of 1080 by
			// 1440 is not, and gets the horizontal size.
			boolean vertical = (float) item.getWidth() * (4F / 3F) < item.getHeight();
			// H/W > 4/3
			if (vertical) {
				setPublishVertical();
			} else {
				setPublishHorizontal();
			}
		}
	}

	public void setCoverOrientation(MediaItem item) {
		if (item != null && item.getHeight() != 0 && item.getWidth() != 0) {
			boolean vertical = (float) item.getWidth() * (4F / 3F) < item.getHeight();
			// H/W > 4/3
			if (vertical) {
				setCoverVertical();
			} else {
				setCoverHorizontal();
			}
		}
	}
}
