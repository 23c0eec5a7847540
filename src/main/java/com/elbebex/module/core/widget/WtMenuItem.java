/*
 * Builds a settings-style row from XML attributes: an optional icon, a title, optional sub text
 * and info text, a right-hand arrow icon or a toggle button, and a divider line. Each constructor
 * calls init, which reads the MenuItem attributes into locals, inflates the row layout into this
 * view, looks up the child views and applies the values. The public setters later change the same
 * child views at runtime. Several setters write the visibility of the info text, right icon and
 * divider, so whichever call runs last decides what is shown.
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
import android.widget.ToggleButton;

import com.elbebex.module.core.R;

public class WtMenuItem extends RelativeLayout {
    /**
     * Matches the -1 that init uses as the default meaning an attribute was not given, both for
     * resource ids and for sizes.
     */
    public static final int NO_RES = -1;
    public RoundStrokeImageView icon;
    public TextView text;
    public TextView subText;
    public TextView info;
    public ImageView rightIcon;
    public View divider;
    public ToggleButton toggleBtn;
    /**
     * The toggle button's click handler reads this at click time, so it may be set or replaced at
     * any point after init.
     */
    public ToggleClickListener mToggleListener;

    public interface ToggleClickListener {
        void onToggleClick();
    }

    public WtMenuItem(Context context) {
        super(context);
        init(context, null);
    }

    public WtMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WtMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returns null whenever the info view is hidden, even if it still holds text from an attribute
     * or an earlier setInfo call.
     */
    public String getInfo() {
        if (info.getVisibility() == View.VISIBLE) {
            return info.getText().toString();
        }
        return null;
    }

    public ToggleButton getToggleBtn() {
        return toggleBtn;
    }
    
    public boolean getToggleStatus() {
        return toggleBtn.isChecked();
    }

    /**
     * Each call inflates the row layout into this view again and looks the child views up again,
     * so it is meant to run once, from the constructors. When attrs is null,
     * obtainStyledAttributes finds no values and every default below applies.
     */
    public void init(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
        // Each local starts at the same default its getter uses, so if reading fails partway,
        // attributes read before the failure are kept and the rest keep these values.
        int menuIcon = -1;
        boolean menuIconRoundStroke = false;
        int menuIconSideLength = -1;
        int menuText = -1;
        String menuTextStr = null;
        int menuSubText = -1;
        String menuSubTextStr = null;
        int menuInfo = -1;
        String menuInfoStr = null;
        int menuRightIcon = -1;
        // -1 is also the int value of opaque white (0xFFFFFFFF), so whether a divider color was
        // given is tracked separately.
        int menuDividerColor = -1;
        boolean menuHasDividerColor = false;
        int menuContentHeight = -1;
        boolean menuShowDivider = true;
        boolean menuShowRightIcon = true;
        boolean menuShowRightToggle = false;
        
        try {
            menuIcon = ta.getResourceId(R.styleable.MenuItem_menuIcon, -1);
            menuIconRoundStroke = ta.getBoolean(R.styleable.MenuItem_menuIconRoundStroke, false);
            menuIconSideLength = ta.getDimensionPixelSize(R.styleable.MenuItem_menuIconSideLength, -1);
            // A text attribute may be a string resource or a literal. getResourceId gives -1 for a
            // literal, and only then is the literal read: "@string/title" sets menuText and leaves
            // menuTextStr null, while "Title" gives menuText -1 and menuTextStr "Title".
            menuText = ta.getResourceId(R.styleable.MenuItem_menuText, -1);
            if (menuText == -1) {
                menuTextStr = ta.getNonResourceString(R.styleable.MenuItem_menuText);
            }
            menuSubText = ta.getResourceId(R.styleable.MenuItem_menuSubText, -1);
            if (menuSubText == -1) {
                menuSubTextStr = ta.getNonResourceString(R.styleable.MenuItem_menuSubText);
            }
            menuInfo = ta.getResourceId(R.styleable.MenuItem_menuInfo, -1);
            if (menuInfo == -1) {
                menuInfoStr = ta.getNonResourceString(R.styleable.MenuItem_menuInfo);
            }
            menuRightIcon = ta.getResourceId(R.styleable.MenuItem_menuRightIcon, -1);

            menuDividerColor = ta.getColor(R.styleable.MenuItem_menuDividerColor, -1);
            menuHasDividerColor = ta.hasValue(R.styleable.MenuItem_menuDividerColor);
            menuShowDivider = ta.getBoolean(R.styleable.MenuItem_menuShowDivider, true);
            menuShowRightIcon = ta.getBoolean(R.styleable.MenuItem_menuShowRightIcon, true);

            menuContentHeight = ta.getDimensionPixelSize(R.styleable.MenuItem_menuContentHeight, -1);
            menuShowRightToggle = ta.getBoolean(R.styleable.MenuItem_menuShowRightToggle, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returns the TypedArray to the framework once all values are copied into locals; it
            // must not be read after this.
            if(ta != null) ta.recycle();
        }

        // Inflating with this view as the root attaches the layout's children directly, so every
        // findViewById below must come after this call.
        LayoutInflater.from(context).inflate(R.layout.wtcore_menu_item, this);

        icon = (RoundStrokeImageView) findViewById(R.id.icon);
        icon.setRoundStrokeEnable(menuIconRoundStroke);
        // The icon's params are changed in place before the first layout pass, so the new width
        // and height take effect without setLayoutParams.
        if (menuIconSideLength != -1) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            lp.width = menuIconSideLength;
            lp.height = menuIconSideLength;
        }
        
        text = (TextView) findViewById(R.id.text);
        subText = (TextView) findViewById(R.id.subText);
        info = (TextView) findViewById(R.id.info);
        rightIcon = (ImageView) findViewById(R.id.rightIcon);
        divider = findViewById(R.id.divider);
        toggleBtn = (ToggleButton) findViewById(R.id.rightToggleBtn);

        // A fixed content height is applied to the text area and its padding is cleared, so the
        // padding does not take space out of the given height.
        if (menuContentHeight != -1) {
            View rootView = findViewById(R.id.textArea);
            if (rootView != null) {
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                if (params != null) {
                    params.height = menuContentHeight;
                    rootView.setPadding(0, 0, 0, 0);
                }
            }
        }

        // Without an icon, setIcon is not called, so the divider keeps the left alignment given in
        // the layout.
        if (menuIcon == -1) {
            icon.setVisibility(View.GONE);
        } else {
            setIcon(menuIcon);
        }

        // The title stays visible even when no text is given, unlike the sub text and info below,
        // which are hidden when neither a resource nor a literal is set.
        if (menuText == -1) {
            if (menuTextStr != null) {
                text.setText(menuTextStr);
            }
        } else {
            text.setText(menuText);
        }

        if (menuSubText == -1) {
            if (menuSubTextStr != null) {
                subText.setText(menuSubTextStr);
            } else {
                subText.setVisibility(View.GONE);
            }
        } else {
            subText.setText(menuSubText);
        }
        
        if (menuInfo == -1) {
            if (menuInfoStr != null) {
                info.setText(menuInfoStr);
            } else {
                info.setVisibility(View.GONE);
            }
        } else {
            info.setText(menuInfo);
        }

        if (menuRightIcon != -1) {
            rightIcon.setImageResource(menuRightIcon);
        }

        // INVISIBLE rather than GONE keeps the divider's space in the row. A color is applied only
        // when the attribute was actually present.
        if (!menuShowDivider) {
            divider.setVisibility(View.INVISIBLE);
        } else if (menuHasDividerColor) {
            divider.setBackgroundColor(menuDividerColor);
        }

        // The default background is set only when none came from the XML or a style, so a
        // background given on the item wins.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.wtcore_menuitem_bg);
        }

        // Toggle mode hides the right icon whatever menuShowRightIcon says and makes the row
        // itself not clickable, which leaves clicks to the toggle button. Otherwise the toggle is
        // hidden and the row is clickable.
        if (menuShowRightToggle) {
            toggleBtn.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
            setClickable(false);
        } else {
            toggleBtn.setVisibility(View.GONE);
            setClickable(true);

            if (!menuShowRightIcon) {
                rightIcon.setVisibility(View.GONE);
            } else {
                rightIcon.setVisibility(View.VISIBLE);
            }
        }

        // The handler checks mToggleListener on every click, so clicks made before a listener is
        // set do nothing.
        toggleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mToggleListener != null) {
                    mToggleListener.onToggleClick();
                }
            }
        });
    }

    /**
     * Also forces the divider visible, which undoes showDivider(false) or a false menuShowDivider
     * attribute.
     */
    public void setDividerColor(int color) {
        divider.setVisibility(View.VISIBLE);
        divider.setBackgroundColor(color);
    }

    /**
     * Besides showing the icon, adds a rule that aligns the divider's left edge with the text
     * area's left edge.
     */
    public void setIcon(int res) {
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(res);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        lp.addRule(RelativeLayout.ALIGN_LEFT, R.id.textArea);
        divider.setLayoutParams(lp);
    }

    /**
     * Info and the right icon are kept mutually exclusive here: a null or empty string hides info
     * and shows the icon, and any other string shows info and hides the icon. This shows the right
     * icon even in toggle mode.
     */
    public void setInfo(String infoText) {
        if (TextUtils.isEmpty(infoText)) {
            info.setVisibility(GONE);
            rightIcon.setVisibility(VISIBLE);
        } else {
            info.setVisibility(VISIBLE);
            info.setText(infoText);
            rightIcon.setVisibility(GONE);
        }
    }

    public void setRightIcon(int res) {
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(res);
    }

    /**
     * Always makes the sub text visible, even for null or an empty string.
     */
    public void setSubText(String name){
        subText.setText(name);
        subText.setVisibility(View.VISIBLE);
    }

    public void setText(String name) {
        text.setText(name);
    }

    public void showDivider(boolean status) {
        if (!status) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    public void setToggleStatus(boolean status) {
        toggleBtn.setChecked(status);
    }

    public void showRightIcon(boolean status) {
        if (!status) {
            rightIcon.setVisibility(View.GONE);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setToggleClickListener(ToggleClickListener listener) {
        mToggleListener = listener;
    }
}
