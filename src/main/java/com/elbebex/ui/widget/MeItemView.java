/*
 * Builds a clickable menu row (icon, text, right icon, divider) from the MeItem styleable
 * attributes and offers setters to change the text, divider and right icon later. Attributes are
 * read and recycled before the layout is inflated, and the row gets a default background only if
 * none was set.
 */
package com.elbebex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.user.R;

public class MeItemView extends RelativeLayout {

	public ImageView icon;
	public TextView text;
	public ImageView rightIcon;
	public View divider;

	/**
	 * Marks an attribute as not set, for resource ids and the divider colour alike. Opaque white
	 * is also -1 as an int colour, so a white meTabDividerColor counts as unset.
	 */
	public static final int NO_RES = -1;

	public MeItemView(Context context) {
		super(context);
		init(context, null);
	}

	public MeItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public MeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {

		int iconResId = NO_RES;
		int textResId = NO_RES;
		String textStr = null;
		int rightIconResId = NO_RES;

		boolean showDiv = true;
		boolean showRightIcon = true;
		int divColor = NO_RES;

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeItem);

		try {
			iconResId = typedArray.getResourceId(R.styleable.MeItem_meTabIcon, NO_RES);
			textResId = typedArray.getResourceId(R.styleable.MeItem_meTabText, NO_RES);
			// meTabText may be a string resource or a literal. The literal is read only when no
			// resource id was found.
			if (textResId == NO_RES) {
				textStr = typedArray.getNonResourceString(R.styleable.MeItem_meTabText);
			}
			rightIconResId = typedArray.getResourceId(R.styleable.MeItem_meTabRightIcon, NO_RES);
			divColor = typedArray.getColor(R.styleable.MeItem_meTabDividerColor, NO_RES);
			showDiv = typedArray.getBoolean(R.styleable.MeItem_meTabShowDivider, true);
			showRightIcon = typedArray.getBoolean(R.styleable.MeItem_meTabShowRightIcon, true);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Recycling in finally releases the TypedArray even when a read fails, and it must not
			// be touched afterwards.
			if (typedArray != null) {
				typedArray.recycle();
			}
		}

		LayoutInflater.from(context).inflate(R.layout.wtuser_me_item_view,this);

		icon = (ImageView) findViewById(R.id.iv_icon);
		text = (TextView) findViewById(R.id.tv_text);
		rightIcon = (ImageView) findViewById(R.id.right_icon);
		divider = findViewById(R.id.driver_view);

		// Unset attributes leave the layout's own icon and text in place.
		if (iconResId != NO_RES) {
			icon.setImageResource(iconResId);
		}
		if (textResId != NO_RES) {
			text.setText(textResId);
		} else if (textStr != null) {
			text.setText(textStr);
		}
		if (rightIconResId != NO_RES) {
			rightIcon.setImageResource(rightIconResId);
		}
		if (!showRightIcon) {
			rightIcon.setVisibility(View.GONE);
		} else {
			rightIcon.setVisibility(View.VISIBLE);
		}
		// A hidden divider is INVISIBLE and keeps its space, whereas a hidden right icon is GONE
		// and frees it.
		if (!showDiv) {
			divider.setVisibility(View.INVISIBLE);
		} else {
			if (divColor != NO_RES) {
				divider.setBackgroundColor(divColor);
			}
		}
		// A background already applied from XML by the superclass constructor is kept. Only an
		// absent one gets the default menu item drawable.
		if (getBackground() == null)
			setBackgroundResource(R.drawable.wtcore_menuitem_bg);
		setClickable(true);
	}

	public void setDividerColor(int color) {
		// Setting a colour also makes the divider visible, undoing showDivider(false) or a false
		// meTabShowDivider.
		divider.setVisibility(View.VISIBLE);
		divider.setBackgroundColor(color);
	}

	public void setText(String str) {
		text.setText(str);
	}

	public void showDivider(boolean show) {
		if (!show) {
			divider.setVisibility(View.INVISIBLE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
	}

	public void showRightIcon(boolean show) {
		if (!show) {
			rightIcon.setVisibility(View.GONE);
		} else {
			rightIcon.setVisibility(View.VISIBLE);
		}
	}

	public void setRightIcon(int resId) {
		// Like setDividerColor, this forces visibility on, overriding an earlier
		// showRightIcon(false).
		rightIcon.setVisibility(View.VISIBLE);
		rightIcon.setImageResource(resId);
	}
}
