/*
 * A horizontal title bar with left, middle and right areas plus a follow button, built by
 * inflating a layout into itself. Each constructor calls init, which reads optional XML attributes
 * for the side icons, side texts and title, then finds the child views and applies those values by
 * switching visibility. One shared click listener is attached to the three areas and the follow
 * button and forwards each click to an optional OnTitleBarClickListener. After the normal row
 * pass, onMeasure and onLayout re-centre the middle area between equal side widths. The public
 * setters later switch a side between icon, text or a custom view.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class WtTitleBar extends LinearLayout {

    /**
     * Default passed to getResourceId, so a result equal to it means the attribute gave no
     * resource reference.
     */
    public static final int NO_RES = -1;

    /**
     * 左侧控件
     */
    public ViewGroup leftLayout;

    /**
     * leftIcon and leftTextView are shown one at a time: init and the left setters make one
     * VISIBLE and the other GONE.
     */
    public ImageView leftIcon;
    public TextView leftTextView;

    /**
     * 中间控件
     */
    public ViewGroup middleLayout;

    /**
     * By default it shows the application label; a title attribute or setMiddleText replaces it.
     */
    public TextView middleText;
    public TextView middleDesc;

    /**
     * 中间控件的在线状态图
     */
    public ImageView onlineStatus;

    /**
     * 右侧控件
     */
    public ViewGroup rightLayout;

    public ImageView rightIcon;
    public TextView rightTextView;

    /**
     * Looked up on the whole bar rather than inside a side area; setFollowedBtn controls its
     * visibility.
     */
    public TextView followedBtn;

    /**
     * May be null; clicks are then ignored.
     */
    public OnTitleBarClickListener onTitleBarClickListener;

    /**
     * With no attributes, init falls back to the back icon on the left and the application label
     * as the title.
     */
    public WtTitleBar(Context context) {
        super(context);

        init(context, null);
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public ViewGroup getLeftLayout() {
        return leftLayout;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public ViewGroup getMiddleLayout() {
        return middleLayout;
    }

    public TextView getMiddleText() {
        return middleText;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public ViewGroup getRightLayout() {
        return rightLayout;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public WtTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public WtTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * Order matters: attributes are read first into locals, the layout is inflated next, and only
     * then are the values applied to the found views.
     */
    public void init(Context context, AttributeSet attrs) {
        int leftIconRes = NO_RES;

        int rightIconRes = NO_RES;
        String titleString = null;
        String leftTextString = null;
        String rightTextString = null;

        TypedArray ta = null;
        try {


            // Without attributes the icon ids stay NO_RES and the strings stay null, so only the
            // defaults below apply.
            if (attrs != null) {

                ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

                leftIconRes = ta.getResourceId(R.styleable.TitleBar_titleLeftIcon, NO_RES);
                // A text attribute may hold a string resource reference or a literal string. For a
                // literal, getResourceId returns NO_RES and getNonResourceString reads the text.
                // If the attribute is absent, the string stays null.
                int leftTextStringRes = ta.getResourceId(R.styleable.TitleBar_titleLeftText, NO_RES);
                if (leftTextStringRes == NO_RES) {
                    leftTextString = ta.getNonResourceString(R.styleable.TitleBar_titleLeftText);
                } else {
                    leftTextString = context.getString(leftTextStringRes);
                }

                int titleStringRes = ta.getResourceId(R.styleable.TitleBar_titleText, NO_RES);
                if (titleStringRes == NO_RES) {
                    titleString = ta.getNonResourceString(R.styleable.TitleBar_titleText);
                } else {
                    titleString = context.getString(titleStringRes);
                }

                rightIconRes = ta.getResourceId(R.styleable.TitleBar_titleRightIcon, NO_RES);
                int rightTextRes = ta.getResourceId(R.styleable.TitleBar_titleRightText, NO_RES);
                if (rightTextRes == NO_RES) {
                    rightTextString = ta.getNonResourceString(R.styleable.TitleBar_titleRightText);
                } else {
                    rightTextString = context.getString(rightTextRes);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The recycle is in finally so the TypedArray is released even when reading throws.
            if (ta != null) {
                ta.recycle();
            }
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // A background from XML or a style is kept; opaque white is only the fallback.
        if (getBackground() == null) {
            setBackgroundColor(0XFFFFFFFF);
        }

        // attachToRoot is true, so the layout's views become children of this bar, and the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.wtcore_title_bar_new, this, true);

        leftLayout = (ViewGroup) this.findViewById(R.id.leftLayout);
        leftIcon = (ImageView) leftLayout.findViewById(R.id.leftIcon);
        leftTextView = (TextView) leftLayout.findViewById(R.id.leftTextBtn);
        // The same listener object goes on every clickable area; it tells them apart by view
        // identity.
        leftLayout.setOnClickListener(onClickListener);

        middleLayout = (ViewGroup) this.findViewById(R.id.middleLayout);
        middleText = (TextView) middleLayout.findViewById(R.id.middleText);

        ApplicationInfo info = getContext().getApplicationInfo();
        middleText.setText(info.loadLabel(getContext().getPackageManager()));

        middleDesc = (TextView) middleLayout.findViewById(R.id.middleDesc);
        onlineStatus = (ImageView) middleLayout.findViewById(R.id.online_status);

        middleLayout.setOnClickListener(onClickListener);

        rightLayout = (ViewGroup) this.findViewById(R.id.rightLayout);
        rightIcon = (ImageView) rightLayout.findViewById(R.id.rightIcon);
        rightTextView = (TextView) rightLayout.findViewById(R.id.rightTextBtn);
        rightLayout.setOnClickListener(onClickListener);

        followedBtn = (TextView) findViewById(R.id.follow_btn);
        followedBtn.setOnClickListener(onClickListener);

        // Left side priority is icon attribute, then text attribute, then the default back icon.
        // For example, if both titleLeftIcon and titleLeftText are set, only the icon shows.
        if (leftIconRes != NO_RES) {
            leftIcon.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(View.GONE);
            leftIcon.setImageResource(leftIconRes);
        } else if (leftTextString != null) {
            leftIcon.setVisibility(View.GONE);
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftTextString);
        } else {
            leftIcon.setVisibility(View.VISIBLE);
            leftTextView.setVisibility(View.GONE);
            leftIcon.setImageResource(R.drawable.wtcore_titlebar_back);
        }

        // The side area's visibility follows its children. INVISIBLE rather than GONE keeps its
        // measured width, which sideWidth still counts.
        if (leftIcon.getVisibility() == View.VISIBLE || leftTextView.getVisibility() == View.VISIBLE) {
            leftLayout.setVisibility(View.VISIBLE);
        } else {
            leftLayout.setVisibility(View.INVISIBLE);
        }

        // The right side has no default: with neither attribute, its icon and text keep the
        // visibility given by the inflated layout.
        if (rightIconRes != NO_RES) {
            rightIcon.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            rightIcon.setImageResource(rightIconRes);
        } else if (rightTextString != null) {
            rightIcon.setVisibility(View.GONE);
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightTextString);
        }

        // A hidden right area is INVISIBLE, not GONE, so its width still reserves space on both
        // sides of the title through sideWidth.
        if (rightIcon.getVisibility() == View.VISIBLE || rightTextView.getVisibility() == View.VISIBLE) {
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.INVISIBLE);
        }

        // Applied after the label default, so a title attribute overrides it.
        if (titleString != null) {
            middleText.setText(titleString);
        }

        this.setMinimumHeight(getContext().getResources().getDimensionPixelSize(R.dimen.wtcore_title_height));
    }

    /**
     * After the normal pass, the middle block is measured again at an exact width. The wider side
     * area is reserved on both sides so the block is centred. Example with no padding on a 1080
     * px bar: left area 120 px wide, right area 90 px. 120 is reserved on each side, giving 840 px
     * from 120 to 960.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super pass must run first, because sideWidth reads the side widths it measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Content size inside padding. onLayout uses the same padding edges for the middle block.
        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Math.max keeps the width at 0 when the sides take more than the whole width. The height
        // is the full content height, which onLayout uses for the block's bottom.
        middleLayout.measure(
                MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * sideWidth()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Uses the same centring rule as onMeasure; the right area is put at the bar's right edge, as
     * the row of the normal pass ends short of it when the middle block is narrower.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        final int leftPadding = getPaddingLeft();
        final int topPadding = getPaddingTop();
        final int end = getMeasuredWidth() - getPaddingRight();
        final int side = sideWidth();

        // The middle block always spans from the reserved left width to the reserved right width,
        // even if one side is narrower.
        middleLayout.layout(leftPadding + side, topPadding, end - side, topPadding + middleLayout.getMeasuredHeight());

        // The top and bottom from the super pass are kept, so only the horizontal position
        // changes.
        if (rightLayout.getVisibility() != View.GONE) {
            rightLayout.layout(end - rightLayout.getMeasuredWidth(), rightLayout.getTop(), end, rightLayout.getBottom());
        }
    }

    /**
     * The measured width of the wider of the left and right areas that are not GONE.
     */
    private int sideWidth() {
        int left = leftLayout.getVisibility() != View.GONE ? leftLayout.getMeasuredWidth() : 0;
        int right = rightLayout.getVisibility() != View.GONE ? rightLayout.getMeasuredWidth() : 0;
        return Math.max(left, right);
    }

    /**
     * A true argument hides the button (GONE); false shows it.
     */
    public void setFollowedBtn(boolean hide) {
        if (hide) {
            followedBtn.setVisibility(View.GONE);
        } else {
            followedBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each side setter makes its area VISIBLE, overriding the INVISIBLE state init may have set,
     * and hides the other child of that side.
     */
    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        leftLayout.setVisibility(View.VISIBLE);
    }

    public void setLeftImage(Bitmap image) {
        leftIcon.setImageBitmap(image);
        leftIcon.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        leftLayout.setVisibility(View.VISIBLE);
    }

    public void setLeftText(int resId) {
        leftTextView.setText(resId);
        leftTextView.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftLayout.setVisibility(View.VISIBLE);
    }

    public void setLeftText(String text) {
        leftTextView.setText(text);
        leftTextView.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes every child, including leftIcon and leftTextView. Their fields still refer to the
     * removed views.
     */
    public void setLeftView(View view) {
        leftLayout.removeAllViewsInLayout();
        leftLayout.addView(view);
        leftLayout.setVisibility(VISIBLE);
    }

    public void setMiddleText(int resId) {
        middleText.setText(resId);
    }

    public void setMiddleText(String text) {
        middleText.setText(text);
    }

    public void setMiddleTextColor(int color) {
        middleText.setTextColor(color);
    }

    /**
     * Replaces middleText, middleDesc and onlineStatus as children. The new view's height is
     * forced to MATCH_PARENT, while existing layout params keep their width.
     */
    public void setMiddleView(View view) {
        middleLayout.removeAllViewsInLayout();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        middleLayout.addView(view);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    /**
     * true shows the status image; false makes it GONE.
     */
    public void setOnlineStatus(boolean show) {
        if (show) {
            onlineStatus.setVisibility(View.VISIBLE);
        } else {
            onlineStatus.setVisibility(View.GONE);
        }
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void setRightImage(Bitmap image) {
        rightIcon.setImageBitmap(image);
        rightIcon.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void setRightText(int resId) {
        rightTextView.setText(resId);
        rightTextView.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightView(View view) {
        rightLayout.removeAllViewsInLayout();
        rightLayout.addView(view);

        rightLayout.setVisibility(VISIBLE);
    }

    /**
     * Field initializers run before the constructor body, so this is assigned before init attaches
     * it.
     */
    public OnClickListener onClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The listener is read on each click, so it can be set or cleared at any time. A click
            // from any other view does nothing.
            if (v == leftLayout) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onLeftClick(WtTitleBar.this, v);
                }
            } else if (v == rightLayout) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onRightClick(WtTitleBar.this, v);
                }
            } else if (v == middleLayout) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onTitleClick(WtTitleBar.this, v);
                }
            } else if (v == followedBtn) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onFollowedClick(WtTitleBar.this, v);
                }
            }
        }
    };

    /**
     * null or empty text hides the description (GONE) instead of showing an empty line.
     */
    public void setTitleDesc(String str) {
        if (!TextUtils.isEmpty(str)) {
            middleDesc.setText(str);
            middleDesc.setVisibility(View.VISIBLE);
        } else {
            middleDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Left and right clicks must be handled; title and follow clicks are no-ops unless overridden.
     */
    public static abstract class OnTitleBarClickListener {

        public abstract void onLeftClick(WtTitleBar titleBar, View v);

        public abstract void onRightClick(WtTitleBar titleBar, View v);

        public void onTitleClick(WtTitleBar titleBar, View v) {
        }

        public void onFollowedClick(WtTitleBar titleBar, View view) {
        }
    }
}
