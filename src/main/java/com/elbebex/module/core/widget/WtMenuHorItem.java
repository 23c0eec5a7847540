/*
 * Builds one horizontal menu row from XML attributes: an optional left icon, main text, optional
 * sub text, an optional info label, a right icon, and top and bottom dividers. Each constructor
 * runs init, which reads the attributes using NO_RES as the unset marker, inflates the row layout
 * into this view and then fills, shows or hides each child from what was read. The public setters
 * change those children afterwards; setInfo and showRightIcon both set rightIcon's visibility, so
 * the last call wins.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class WtMenuHorItem extends RelativeLayout {
	public static final int NO_RES = -1;

    public RoundStrokeImageView icon;
	public TextView text;
	public TextView subText;
	public TextView info;
	public ImageView rightIcon;
    public View divider;
    public View topDivider;

	public WtMenuHorItem(Context context) {
		super(context);
		init(context, null);
	}

	public WtMenuHorItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public WtMenuHorItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public void init(Context context, AttributeSet attrs) {
		int iconRes = NO_RES;
		boolean isIconRoundStroke = false;
		int iconSideLength = NO_RES;
		int textRes = NO_RES;
		String textStr = null;
		int subTextRes = NO_RES;
		String subTextStr = null;
		int infoRes = NO_RES;
		String infoStr = null;
		int rightIconRes = NO_RES;
		int dividerColor = NO_RES;
		boolean showDivider = true;
		boolean showTopDivider = false;
		int contentHeight = NO_RES;
		boolean showRightIcon = true;

        // With a null AttributeSet, as from the one-argument constructor, every value keeps its
        // default. If reading throws, values read before the failure are kept, the rest keep their
        // defaults, and recycle still runs.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
        try {
			iconRes = ta.getResourceId(R.styleable.MenuItem_menuIcon, NO_RES);
			isIconRoundStroke = ta.getBoolean(R.styleable.MenuItem_menuIconRoundStroke, false);
			iconSideLength = ta.getDimensionPixelSize(R.styleable.MenuItem_menuIconSideLength, NO_RES);
			// Text attributes may be a string resource or a literal: getResourceId gives NO_RES
			// for a literal, and only then is the raw string read.
			textRes = ta.getResourceId(R.styleable.MenuItem_menuText, NO_RES);
			if (textRes == NO_RES) {
				textStr = ta.getNonResourceString(R.styleable.MenuItem_menuText);
			}
			subTextRes = ta.getResourceId(R.styleable.MenuItem_menuSubText, NO_RES);
			if (subTextRes == NO_RES) {
				subTextStr = ta.getNonResourceString(R.styleable.MenuItem_menuSubText);
			}
			infoRes = ta.getResourceId(R.styleable.MenuItem_menuInfo, NO_RES);
			if (infoRes == NO_RES) {
				infoStr = ta.getNonResourceString(R.styleable.MenuItem_menuInfo);
			}
			rightIconRes = ta.getResourceId(R.styleable.MenuItem_menuRightIcon, NO_RES);
			// NO_RES is -1, which as a colour is opaque white, so a white divider colour given
			// here is treated as unset.
			dividerColor = ta.getColor(R.styleable.MenuItem_menuDividerColor, NO_RES);
			showDivider = ta.getBoolean(R.styleable.MenuItem_menuShowDivider, true);
			showTopDivider = ta.getBoolean(R.styleable.MenuItem_menuShowTopDivider, false);
			showRightIcon = ta.getBoolean(R.styleable.MenuItem_menuShowRightIcon, true);
			contentHeight = ta.getDimensionPixelSize(R.styleable.MenuItem_menuContentHeight, NO_RES);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
        	ta.recycle();
        }
        // Inflating with this as root adds the layout's children directly to this RelativeLayout,
        // which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.wtcore_menu_horizontal_item, this);

        icon = (RoundStrokeImageView) findViewById(R.id.icon);
        icon.setRoundStrokeEnable(isIconRoundStroke);
        // A side length replaces both width and height of the icon's layout params, e.g. 40dp
        // gives a 40dp square icon.
        if (iconSideLength != NO_RES) {
			LayoutParams lp= (LayoutParams) icon.getLayoutParams();
			lp.width = iconSideLength;
			lp.height = iconSideLength;
		}
        text = (TextView) findViewById(R.id.text);
        subText = (TextView) findViewById(R.id.subText);
        info = (TextView) findViewById(R.id.info);
        rightIcon = (ImageView) findViewById(R.id.rightIcon);
        divider = findViewById(R.id.divider);
        topDivider = findViewById(R.id.dividerTop);
		// A content height fixes the text area's height and clears its padding, so the height
		// alone sets the area's size.
		if (contentHeight != NO_RES) {
			View textAreaV = findViewById(R.id.textArea);
			if (null != textAreaV) {
				ViewGroup.LayoutParams params = textAreaV.getLayoutParams();
				if (null != params) {
					params.height = contentHeight;
					textAreaV.setPadding(0, 0, 0, 0);
				}
			}
		}
        
        // 左图标
        if(iconRes == NO_RES) {
        	icon.setVisibility(GONE);
        } else {
        	icon.setImageResource(iconRes);
        }
        // 主文本
        if(textRes == NO_RES) {
        	if (textStr != null) {
				text.setText(textStr);
			}
        } else {
        	text.setText(textRes);
        }
        // 副文本
		if (subTextRes == NO_RES) {
			if (subTextStr != null) {
				subText.setText(subTextStr);
			} else {
				subText.setVisibility(GONE);
			}
		} else {
			subText.setText(subTextRes);
		}

        // Info文本
        if(infoRes == NO_RES) {
        	if (infoStr != null) {
				info.setText(infoStr);
			} else {
				info.setVisibility(GONE);
			}
        } else {
        	info.setText(infoRes);
        }
        // 右图标
        if(rightIconRes != NO_RES) {
        	rightIcon.setImageResource(rightIconRes);
        }
        // INVISIBLE keeps the divider's space, so hiding it does not change the row height; the
        // colour is applied only to dividers that stay shown.
        if(!showDivider) {
        	divider.setVisibility(View.INVISIBLE);
        } else if(dividerColor != NO_RES) {
        	divider.setBackgroundColor(dividerColor);
        }
        if(!showTopDivider) {
        	topDivider.setVisibility(View.INVISIBLE);
        } else if(dividerColor != NO_RES) {
        	topDivider.setBackgroundColor(dividerColor);
        }
		// A background from XML or a style wins; only a row without one gets the default item
		// background.
		if (getBackground() == null) {
			setBackgroundResource(R.drawable.wtcore_menuitem_bg);
		}
		setClickable(true);
		if (!showRightIcon) {
			rightIcon.setVisibility(GONE);
		} else {
			rightIcon.setVisibility(VISIBLE);
		}
	}

	/**
	 * Also makes the divider visible again, undoing showDivider(false) or the menuShowDivider
	 * attribute.
	 */
	public void setDividerColor(int color) {
        divider.setVisibility(View.VISIBLE);
        divider.setBackgroundColor(color);
	}

	public void setIcon(int resId) {
		icon.setVisibility(VISIBLE);
		icon.setImageResource(resId);
	}

	/**
	 * Info and right icon are shown one at a time: non-empty text shows the info and hides the
	 * icon, while null or empty text hides the info and brings the icon back.
	 */
	public void setInfo(String info1) {
		if (TextUtils.isEmpty(info1)) {
			info.setVisibility(GONE);
			rightIcon.setVisibility(VISIBLE);
		} else {
			info.setVisibility(VISIBLE);
			info.setText(info1);
			rightIcon.setVisibility(GONE);
		}
	}

	/**
	 * Returns null whenever the label is hidden, even if it still holds text, e.g. after
	 * setInfo("") following an earlier value, or when no menuInfo attribute was given.
	 */
	public String getInfo() {
		if (info.getVisibility() == View.VISIBLE) {
			return info.getText().toString();
		} else {
			return null;
		}
	}

	/**
	 * Only swaps the label's background between the two info drawables; its text and visibility
	 * are left as they are.
	 */
	public void setInfoRed(boolean isRed) {
		if (isRed) {
			info.setBackground(getContext().getResources().getDrawable(R.drawable.wtcore_menuitem_info_bg));
		} else {
			info.setBackground(getContext().getResources().getDrawable(R.drawable.wtcore_menuitem_info_bg_gray));
		}
	}

	public void setRightIcon(int resId) {
		rightIcon.setVisibility(VISIBLE);
		rightIcon.setImageResource(resId);
	}

	public void setText(String txt) {
		text.setText(txt);
	}
	
	/**
	 * Uses INVISIBLE rather than GONE, as init does, so toggling never shifts the layout.
	 */
	public void showDivider(boolean flag) {
		if(!flag) {
        	divider.setVisibility(View.INVISIBLE);
		} else {
        	divider.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Uses GONE, so hiding the icon frees its space; this overrides whatever visibility setInfo
	 * last chose.
	 */
	public void showRightIcon(boolean flag) {
		if (!flag) {
			rightIcon.setVisibility(GONE);
		} else {
			rightIcon.setVisibility(VISIBLE);
		}
	}
}
