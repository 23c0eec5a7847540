/*
 * Builds a reusable settings row of label, info text, right icon and divider. init first reads the
 * MenuItem attributes into locals and recycles the TypedArray, then inflates the layout and
 * applies the values. A row built in code without attributes therefore still gets defaults. Text
 * attributes take either a resource reference or a literal string, and the resource id is used
 * when one is present. The public setters change the same child views afterwards and rely on init
 * having inflated them.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


/**
 * 设置每一项的通用UI
 */
public class SettingItemView extends RelativeLayout {
	/**
	 * Sentinel passed as the default to getResourceId, so a result equal to it means the attribute
	 * was absent or held a literal string.
	 */
	public static final int NO_RES = -1;
	public TextView text;
	public TextView info;
	public ImageView rightIcon;
	public View divider;
	
	public SettingItemView(Context context) {
		super(context);
		init(context, null);
	}
	
	public SettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public SettingItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {
		int textId = NO_RES;
		String text = null;
		int infoId = NO_RES;
		String info = null;
		String infoHint = null;
		int infoHintId = NO_RES;
		int rightIconRes = NO_RES;
		int dividerColor = Color.WHITE;
		boolean showDivider = true;
		boolean showRightIcon = true;
		// With attrs null, as from the one-argument constructor, every lookup returns its default:
		// no text, a white divider colour, and both divider and icon shown.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
		try {
			textId = typedArray.getResourceId(R.styleable.MenuItem_menuText, NO_RES);
			if(textId == NO_RES) {
				// getNonResourceString returns the literal only when the attribute is a plain
				// string rather than a reference, and null otherwise.
				text = typedArray.getNonResourceString(R.styleable.MenuItem_menuText);
			}

			infoId = typedArray.getResourceId(R.styleable.MenuItem_menuInfo, NO_RES);
			if(infoId == NO_RES) {
				info = typedArray.getNonResourceString(R.styleable.MenuItem_menuInfo);
			}

			// The default here is infoId, not NO_RES. When no hint attribute is set but info is a
			// resource, that same resource also becomes the hint.
			infoHintId = typedArray.getResourceId(R.styleable.MenuItem_menuInfoHint, infoId);
			if(infoHintId == NO_RES) {
				infoHint = typedArray.getNonResourceString(R.styleable.MenuItem_menuInfoHint);
			}

			rightIconRes = typedArray.getResourceId(R.styleable.MenuItem_menuRightIcon, NO_RES);
			dividerColor = typedArray.getColor(R.styleable.MenuItem_menuDividerColor, Color.WHITE);
			showDivider = typedArray.getBoolean(R.styleable.MenuItem_menuShowDivider, true);
			showRightIcon = typedArray.getBoolean(R.styleable.MenuItem_menuShowRightIcon, true);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(typedArray != null) {
				// Recycling in finally returns the array to the pool even if reading an attribute
				// throws.
				typedArray.recycle();
			}
		}
		
		LayoutInflater.from(context).inflate(R.layout.wtuser_setting_item_view, this);
		this.text = (TextView) findViewById(R.id.text);
		this.info = (TextView) findViewById(R.id.info);
		this.rightIcon = (ImageView) findViewById(R.id.rightIcon);
		this.divider = (View)findViewById(R.id.divider);

		if (textId == NO_RES) {
			if (text != null) {
				this.text.setText(text);
			}
		} else {
			this.text.setText(textId);
		}

		// The hint is applied before the info text so the visibility check below can consult
		// getHint.
		if (infoHintId == NO_RES) {
			if (infoHint != null) {
				this.info.setHint(infoHint);
			}
		} else {
			this.info.setHint(infoHintId);
		}

		if (infoId == NO_RES) {
			if (info != null) {
				this.info.setText(info);
			} else {
				// With neither info text nor a hint, the info view becomes INVISIBLE rather than
				// GONE, so it still takes up its space in the row.
				if (this.info.getHint() == null) {
					this.info.setVisibility(INVISIBLE);
				} else {
					this.info.setVisibility(VISIBLE);
				}
			}
		} else {
			this.info.setText(infoId);
		}

		if (rightIconRes != NO_RES) {
			this.rightIcon.setImageResource(rightIconRes);
		}

		if (!showRightIcon) {
			this.rightIcon.setVisibility(GONE);
		} else {
			this.rightIcon.setVisibility(VISIBLE);
		}

		if (!showDivider) {
			this.divider.setVisibility(INVISIBLE);
		} else if (dividerColor != Color.WHITE) {
			this.divider.setBackgroundColor(dividerColor);
		}
		
		// A default background is set only when none came from XML, so a caller's own background
		// is kept.
		if(getBackground() == null) {
			setBackgroundResource(R.drawable.wtcore_menuitem_bg);
		}
		// Makes the whole row clickable so it gets pressed state and click events.
		setClickable(true);
	}

	/**
	 * Also forces the divider visible, even if showDivider was false.
	 */
	public void setDividerColor(int color) {
		this.divider.setVisibility(VISIBLE);
		this.divider.setBackgroundColor(color);
	}
	
	/**
	 * For empty input the view hides when there is no hint. Otherwise it stays visible and clears
	 * its text so the hint shows; for example, setInfo("") with hint "None" displays "None".
	 */
	public void setInfo(String s) {
		if (TextUtils.isEmpty(s)) {
			if (info.getHint() == null) {
				info.setVisibility(INVISIBLE);
			} else {
				info.setVisibility(VISIBLE);
				info.setText(s);
			}
		} else {
			info.setVisibility(VISIBLE);
			info.setText(s);
		}
	}

	public void setInfoHint(String s) {
		if(!TextUtils.isEmpty(s)) {
			info.setHint(s);
		}
	}

	public void setInfoSingleLine(boolean b) {
		info.setSingleLine(b);
	}

	/**
	 * Forces the icon visible even if it was hidden earlier by the attribute or by
	 * showRightIcon(false).
	 */
	public void setRightIcon(int resId) {
		rightIcon.setVisibility(VISIBLE);
		rightIcon.setImageResource(resId);
	}

	public void setText(String s) {
		text.setText(s);
	}

	public void showDivider(boolean show) {
		if(!show) {
			divider.setVisibility(INVISIBLE);
		} else {
			divider.setVisibility(VISIBLE);
		}
	}

	public void showRightIcon(boolean show) {
		if(!show) {
			rightIcon.setVisibility(GONE);
		} else {
			rightIcon.setVisibility(VISIBLE);
		}
	}
}
