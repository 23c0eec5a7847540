/*
 * A menu-style row view that inflates its own layout and shows an icon, title, time, content text,
 * a dot badge and a divider. Every constructor calls init. init first reads the MessageItem
 * styleable attributes, then finds the child views by id, applies the values and hides each part
 * whose attribute is absent. The public setters change one part at runtime. The child view fields
 * are set only inside init, after the layout has been inflated.
 */
package com.elbebex.module.user.message.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.user.R;

public class WtMessageItem extends RelativeLayout {

	/**
	 * Marks an attribute as not set. It is compared against resource ids and against pixel sizes
	 * alike.
	 */
	public static final int NO_RES = -1;
	
	public RoundStrokeImageView icon;
	public TextView title,time,content,dot;
	public View divider;
	
	public WtMessageItem(Context context) {
		super(context);
		init(context,null);
	}
	
	public WtMessageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public WtMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);

	}

	/**
	 * All values start at their not-set defaults, so anything that fails to read keeps the
	 * default.
	 */
	public void init(Context context, AttributeSet attrs){
		int iconRes = NO_RES;
		int titleRes = NO_RES;
		String laytime = null;
		int contentRes = NO_RES;
		String dotText = null;
		boolean roundStroke = false;
		int laySize = -1;
		
		String lay_title = null;
		String lay_content = null;
		int dividerColor = Color.WHITE;
		boolean showDivider = true;
		int contentHeight = -1;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageItem);
		try {
			iconRes = a.getResourceId(R.styleable.MessageItem_messageIcon, NO_RES);
			roundStroke = a.getBoolean(R.styleable.MessageItem_messageIconRoundStroke, false);
			laySize = a.getDimensionPixelSize(R.styleable.MessageItem_messageIconSideLength, NO_RES);
			
			contentRes = a.getResourceId(R.styleable.MessageItem_messageContent, NO_RES);
			// Content and title take either a string resource or a literal string. The resource id
			// wins, and the raw text is read only when no resource is found.
			if (contentRes == NO_RES) {
				lay_content = a.getNonResourceString(R.styleable.MessageItem_messageContent);
			}
			
			titleRes = a.getResourceId(R.styleable.MessageItem_messageTitle, NO_RES);
			if (titleRes == NO_RES) {
				lay_title = a.getNonResourceString(R.styleable.MessageItem_messageTitle);
			}
			
			dotText = a.getNonResourceString(R.styleable.MessageItem_messageDot);
			laytime = a.getNonResourceString(R.styleable.MessageItem_messageTime);
			
			dividerColor = a.getColor(R.styleable.MessageItem_messageDividerColor, Color.WHITE);
			showDivider = a.getBoolean(R.styleable.MessageItem_messageShowDivider, true);
			
			// NO_RES as the default lets an unset height be told apart from a real pixel height.
			contentHeight = a.getDimensionPixelSize(R.styleable.MessageItem_messageContentHeight, NO_RES);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Recycling in finally returns the TypedArray even if a read throws. Values read
			// before the failure are kept.
			if (a != null) {
				a.recycle();
			}
		}
		
		Context ctx = context;
		// Inflating with this view as root attaches the layout's children to it. Every
		// findViewById below depends on this call coming first.
		LayoutInflater.from(ctx).inflate(R.layout.wtuser_message_widget_item, this);
		
		icon = (RoundStrokeImageView) findViewById(R.id.icon);
		icon.setRoundStrokeEnable(roundStroke);
		if (laySize != NO_RES) {
			// The cast relies on the icon sitting directly inside a RelativeLayout in the inflated
			// layout; the size is changed on the existing params object.
			RelativeLayout.LayoutParams params = (LayoutParams) icon.getLayoutParams();
			params.width = laySize;
			params.height = laySize;
		}
		
		title = (TextView) findViewById(R.id.title);
		time = (TextView) findViewById(R.id.time);
		content = (TextView) findViewById(R.id.content);
		dot = (TextView) findViewById(R.id.dot);
		
		divider = findViewById(R.id.divider);
		
		if (contentHeight != NO_RES) {
			View textArea = findViewById(R.id.textArea);
			// textArea and its params are null-checked, unlike the other child views, so a layout
			// without textArea ignores the height attribute.
			if (textArea != null) {
				ViewGroup.LayoutParams p = textArea.getLayoutParams();
				if(p != null){
					p.height = contentHeight;
				}
			}
		}
		
		
		if (iconRes == NO_RES) {
			icon.setVisibility(View.GONE);
		} else {
			icon.setImageResource(iconRes);
		}
		// A title resource takes precedence over literal text. With neither, the title is set to
		// GONE so it takes no space.
		if (titleRes == NO_RES) {
			if (lay_title != null) {
				title.setText(lay_title);
			} else {
				title.setVisibility(View.GONE);	
			}
		} else {
			title.setText(titleRes);
		}
		
		if (laytime != null) {
			time.setText(laytime);
		} else {
			time.setVisibility(View.GONE);
		}
		
		if (contentRes == NO_RES) {
			if (lay_content != null) {
				content.setText(lay_content);
			} else {
				content.setVisibility(View.GONE);	
			}
		} else {
			content.setText(contentRes);
		}
		
		if (dotText != null) {
			dot.setText(dotText);
		} else {
			dot.setVisibility(View.GONE);
		}
		
		if (!showDivider) {
			// INVISIBLE keeps the divider's space, so the row height stays the same whether or not
			// the divider shows.
			divider.setVisibility(View.INVISIBLE);	
		} else {
			// White is both the default and the unset marker, so an explicit white colour leaves
			// the layout's own divider background unchanged.
			if (dividerColor != Color.WHITE) {
				divider.setBackgroundColor(dividerColor);
			}
		}
		
		
		// A default background is applied only when neither the XML nor a style already gave one.
		if (getBackground() == null) {
			setBackgroundResource(R.drawable.wtcore_menuitem_bg);
		}
		// Being clickable makes the row take touches and enter the pressed state.
		this.setClickable(true);
	
	}
	
	
	
	/**
	 * 【设置主内容】
	 *
	 * @param s 内容
	 */
	public void setContent(String s) {
		// Shows the content even for an empty string, unlike setDot and setTime.
		this.content.setVisibility(View.VISIBLE);	
		this.content.setText(s);
	}

	public void setDividerColor(int color) {
		// Also makes the divider visible again, undoing an earlier showDivider(false).
		this.divider.setVisibility(View.VISIBLE);
		this.divider.setBackgroundColor(color);
	}

	public void setDot(String text) {
		// Null or empty text hides the badge entirely.
		if(TextUtils.isEmpty(text)){
			dot.setVisibility(View.GONE);
		}else{
			dot.setVisibility(View.VISIBLE);
			dot.setText(text);
		}
	}
	/**
	 * 【设置图标】
	 *
	 * @param ic_menu_teacher 
	 */
	public void setIcon(int ic_menu_teacher) {
		icon.setVisibility(View.VISIBLE);
		icon.setImageResource(ic_menu_teacher);
	}
	/**
	 * 【设置时间】
	 *
	 * @param t
	 */
	public void setTime(String t) {
		// Null or empty text hides the time with GONE, so it takes no space.
		if(TextUtils.isEmpty(t)){
			time.setVisibility(View.GONE);
		}else{
			time.setVisibility(View.VISIBLE);
			time.setText(t);
		}

	}
	/**
	 * 【设置标题】
	 *
	 * @param t
	 */
	public void setTitle(String t) {
		// Always shows the title, even when the text is empty.
		this.title.setVisibility(View.VISIBLE);
		this.title.setText(t);
	}
	/**
	 * 【是否显示分割线】
	 *
	 * @param show
	 */
	public void showDivider(boolean show) {
		if (!show) {
			divider.setVisibility(View.INVISIBLE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
	}
	
}
