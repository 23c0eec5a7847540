/*
 * Builds an Android dialog with a title area, a content area and a row of up to three buttons. On
 * first show it inflates one of two layouts and finds each child view by its position. The setters
 * store the title, message, button names, button count and listener, and most return the subclass
 * through getChild so calls can be chained. show calls readyView, which builds the container once
 * and then calls the subclass's createContentView. After that come the platform show and the
 * afterShow hook. A button click dismisses the dialog either before or after asking the listener,
 * depending on mDismissPre.
 */
package com.elbebex.sdk.upgrade.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.sdk.upgrade.util.BLResource;

public
abstract
class LtDlgBase<T> extends Dialog
{
    /**
     * Chooses which layout buildContainer inflates: relative picks the "rela" layout, and linear
     * (or any other value) picks the plain one.
     */
    public enum LayoutType {linear, relative}

    /**
     * Each ordinal indexes both buttonNames and vButtons (cancel 0, extend 1, ok 2), so
     * getNameArray must return its strings in this same order.
     */
    public enum BtnName
    {
        cancel, extend, ok;

        public static String[] getNameArray(Context context)
        {
            return new String[]{
                    context.getString(BLResource.getStringId("wk_upgrade_dialog_cancle",
                            context)),
                    context.getString(BLResource.getStringId("wk_upgrade_dialog_setting",
                            context)),
                    context.getString(BLResource.getStringId("wk_upgrade_dialog_ok",
                            context)),
            };
        }
    }
    /**
     * Read only in readyView, which clears the container background after building, so this must
     * be called before show.
     */
    public void setNoBackground() {
        noBackground = true;
    }

    public enum BtnNum {zero, one, two, three}

    /**
     * When mDismissPre is false, a callback's return value decides whether the click also
     * dismisses the dialog; the defaults return true, which means dismiss.
     */
    public static
    abstract
    class OnButtonListener
    {
        public boolean onCancel()
        {
            return true;
        }
        public boolean onExtend()
        {
            return true;
        }

        public boolean onConfirm()
        {
            return true;
        }

    }

    public LayoutType mLayoutType = LayoutType.linear;
    public BtnNum mBtnNum;
    public String[] buttonNames;
    public String mTitle, mMessage;
    /**
     * When true, each click handler dismisses the dialog before calling the listener, and the
     * listener's return value is then ignored for dismissal.
     */
    public boolean mDismissPre = true;
    public OnButtonListener mButtonListener = null;
    /**
     * Read only while buildContainer creates the default title TextView.
     */
    public boolean mNeedTitIcon = true;
    public boolean noBackground = false;

    /**
     * Every constructor calls this after the super constructor, so the defaults here (two buttons,
     * names from resources) are in place before any setter a subclass constructor calls. The array
     * sizes match the three buttons and the two dividers of each kind taken from the inflated
     * layout.
     */
    private void init(Context context)
    {
        mBtnNum = BtnNum.two;
        buttonNames = BtnName.getNameArray(context);
        vButtons = new Button[3];
        vDivBoxHs = new View[2];
        vDivBtnVs = new View[2];
    }
    /**
     * Stays null until buildContainer runs; refreshButtons uses it to check whether the views
     * exist yet.
     */
    public ViewGroup vContainer;
    public View vTitle, vMessage;
    public Drawable vTitIcon;
    public View[] vDivBoxHs;
    public View[] vDivBtnVs;
    public TextView vTitTv, vMsgTv,vPercentTv;
    public Button[] vButtons;
    public ViewGroup vTitleBox, vContentBox, vBtnBox;
    /**
     * Holds the ok button's inflated background and the cancel button's inflated text colours,
     * captured at build time. refreshButtons restores them because the one and three cases replace
     * them.
     */
    private Drawable mOkBtnBg;
    private ColorStateList mCancelBtnColors;


    public LtDlgBase(Context context, int theme)
    {
        super(context, theme);
        init(context);
    }

    public
    LtDlgBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public LtDlgBase(Context context)
    {
        super(context, BLResource.getStyleId("wk_upgrade_Lt_Dlg_Translucent_NoTitle", context));
        init(context);
    }

    public LtDlgBase(Context context, LayoutType layoutType)
    {
        super(context, BLResource.getStyleId("wk_upgrade_Lt_Dlg_Translucent_NoTitle", context));
        mLayoutType = layoutType;
        init(context);
    }

    /**
     * 预设定方法
     */
    public void beforShow(){};
    /**
     * 预设定方法
     */
    public void afterShow(){};

    /**
     * 创建子类对Content进行创建
     */
    public abstract void createContentView();

    /**
     * 返回子类实例
     */
    public T getChild()
    {
        // Unchecked cast; it is correct only when the subclass passes itself as T, as
        // LtPrgHorizontalDlg does.
        return (T) this;
    }

    /**
     * 按相对布局固定按钮区在底部、标题区在顶部，内容区位于两者之间
     */
    public void setButtonIsShow(){
        // Needs the boxes already built by readyView, otherwise they are null. The ABOVE and BELOW
        // rules point at the ids the inflated layout gives the boxes.
        RelativeLayout.LayoutParams btnBoxParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnBoxParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vBtnBox.setLayoutParams(btnBoxParams);
        RelativeLayout.LayoutParams titleBoxParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleBoxParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        vTitleBox.setLayoutParams(titleBoxParams);

        RelativeLayout.LayoutParams contentBoxParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentBoxParams.addRule(RelativeLayout.ABOVE, vBtnBox.getId());
        contentBoxParams.addRule(RelativeLayout.BELOW, vTitleBox.getId());
        vContentBox.setLayoutParams(contentBoxParams);
    }

    /**
     * 向内容区添加View
     */
    public T addContentView(View contentView)
    {
        // Before buildContainer has run, vContentBox is null and the view is dropped without any
        // error.
        if(vContentBox != null)
            vContentBox.addView(contentView);
        return getChild();
    }

    /**
     * 更新已创建的标题文字
     */
    private void setTitleText(String titleText)
    {
        // Reaches only the default title TextView; with a custom title view, or before the dialog
        // is built, only the mTitle stored by the caller carries the text.
        if (vTitTv != null)
        {
            vTitTv.setText(titleText);
        }
    }

    /**
     * 更新已创建的消息文字
     */
    private void setMessageText(String contentText)
    {
        if (vMsgTv != null)
        {
            vMsgTv.setText(contentText);
        }
    }


    /**
     * 设置点击按钮时是否先关闭对话框
     */
    public T setDismissForce(boolean dismiss)
    {
        mDismissPre = dismiss;
        return getChild();
    }

    /**
     * @param listener 按钮的点击事件
     */
    public T setOnButtonListener(OnButtonListener listener)
    {
        mButtonListener = listener;
        return getChild();
    }

    /**
     * 预设定方法，修改按钮的文字
     *
     * @param name   修改的按钮名字
     */
    public T setButtonName(BtnName name, int keyName)
    {
        return setButtonName(name, getContext().getString(keyName));
    }

    /**
     * 预设定方法，修改按钮的文字
     *
     * @param name   修改的按钮名字
     * @param string 子类传递过来的字串
     */
    public T setButtonName(BtnName name, String string)
    {
        // Names reach the buttons only when buildContainer sets their text, so a change made after
        // the first show is not displayed.
        buttonNames[name.ordinal()] = string;
        return getChild();
    }

    public Button getButton(BtnName name)
    {
        return vButtons[name.ordinal()];
    }

    public T setButtonNum(BtnNum num)
    {
        // Before the views are built, refreshButtons returns at once, and the count is applied
        // later when buildContainer calls it.
        mBtnNum = num;
        refreshButtons();
        return getChild();
    }

    private void refreshButtons()
    {
        if (vContainer == null) return;

        // Everything is reset to visible and the captured ok background and cancel text colour are
        // restored first, so switching counts leaves nothing over from an earlier case. Then zero
        // hides the whole row, one keeps only ok with a full-width background, two hides extend
        // and its divider, and three keeps all three and gives cancel the ok text colour.
        vBtnBox.setVisibility(View.VISIBLE);

        vButtons[0].setVisibility(View.VISIBLE);
        vDivBtnVs[0].setVisibility(View.VISIBLE);

        vButtons[1].setVisibility(View.VISIBLE);
        vDivBtnVs[1].setVisibility(View.VISIBLE);


        vButtons[2].setVisibility(View.VISIBLE);
        vButtons[2].setBackgroundDrawable(mOkBtnBg);
        vButtons[0].setTextColor(mCancelBtnColors);
        switch (mBtnNum)
        {
        case zero:
        {
            vBtnBox.setVisibility(View.GONE);
            break;
        }
        case one:
        {
            vButtons[0].setVisibility(View.GONE);
            vDivBtnVs[0].setVisibility(View.GONE);

            vButtons[1].setVisibility(View.GONE);
            vDivBtnVs[1].setVisibility(View.GONE);

            vButtons[2].setBackgroundResource(
                    BLResource.getDrawableId("wk_upgrade_lt_bg_dlg_btn_all", getContext()));
            break;
        }
        case two:
        {
            vButtons[1].setVisibility(View.GONE);
            vDivBtnVs[1].setVisibility(View.GONE);
            break;
        }
        case three:
        {
            vButtons[0].setTextColor(getContext().getResources()
                    .getColorStateList(BLResource.getColorId("wk_upgrade_lt_dlg_btn_ok", getContext())));
            break;
        }
        default:
        {
            break;
        }
        }
    }




    private void buildContainer()
    {
        // Runs only once because of the null guard, so title, message and icon setters called
        // after the first show never rebuild the views.
        if (vContainer == null)
        {
            switch (mLayoutType)
            {
                case relative:
                    vContainer = (ViewGroup)getLayoutInflater()
                            .inflate(BLResource.getLayoutId("wk_upgrade_lt_dlg_rela_title_content_button", getContext()), null);
                    break;
                case linear:
                default:
                    vContainer = (ViewGroup)getLayoutInflater()
                            .inflate(BLResource.getLayoutId("wk_upgrade_lt_dlg_title_content_button", getContext()), null);
                    break;
            }

            // Both layouts must keep this child order: title box, divider, content box, divider,
            // button box. Inside the button box the order is cancel, divider, extend, divider, ok.
            vTitleBox = (ViewGroup) vContainer.getChildAt(0);
            vDivBoxHs[0] = vContainer.getChildAt(1);
            vContentBox = (ViewGroup) vContainer.getChildAt(2);
            vDivBoxHs[1] = vContainer.getChildAt(3);
            vBtnBox = (ViewGroup) vContainer.getChildAt(4);
            vButtons[0] = (Button) vBtnBox.getChildAt(0);
            vDivBtnVs[0] = vBtnBox.getChildAt(1);
            vButtons[1] = (Button) vBtnBox.getChildAt(2);
            vDivBtnVs[1] = vBtnBox.getChildAt(3);
            vButtons[2] = (Button) vBtnBox.getChildAt(4);
            // These must be captured before refreshButtons runs, because the one and three cases
            // overwrite them.
            mOkBtnBg = vButtons[2].getBackground();
            mCancelBtnColors = vButtons[0].getTextColors();

            for (int i = 0; i < vButtons.length; i++)
            {
                vButtons[i].setText(buttonNames[i]);
            }

            // The three handlers share one pattern. With mDismissPre true the dialog closes first.
            // With it false, the dialog closes only when there is no listener or the callback
            // returns true, so a listener that returns false keeps it open.
            vButtons[0].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mDismissPre)
                    {
                        LtDlgBase.this.dismiss();
                    }

                    if (mButtonListener == null || mButtonListener.onCancel())
                    {
                        if (!mDismissPre) LtDlgBase.this.dismiss();
                    }
                }
            });

            vButtons[1].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mDismissPre)
                    {
                        LtDlgBase.this.dismiss();
                    }

                    if (mButtonListener == null || mButtonListener.onExtend())
                    {
                        if (!mDismissPre) LtDlgBase.this.dismiss();
                    }
                }
            });

            vButtons[2].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mDismissPre)
                    {
                        LtDlgBase.this.dismiss();
                    }

                    if (mButtonListener == null || mButtonListener.onConfirm())
                    {
                        if (!mDismissPre) LtDlgBase.this.dismiss();
                    }
                }
            });

            // Works now because vContainer is set, so the stored mBtnNum takes effect.
            refreshButtons();

            // A custom title view takes precedence over mTitle; an empty mTitle hides the title
            // box and the divider below it.
            if (vTitle == null)
            {
                if (TextUtils.isEmpty(mTitle))
                {
                    vTitleBox.setVisibility(View.GONE);
                    vDivBoxHs[0].setVisibility(View.GONE);
                }
                else
                {
                    TextView tv = new TextView(getContext());
                    tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    tv.setText(mTitle);
                    tv.setTextColor(Color.parseColor("#0285f0"));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    if (mNeedTitIcon)
                    {
                        // The default icon is loaded only when none was supplied through setIcon.
                        // setBounds is needed because setCompoundDrawables draws with the
                        // drawable's bounds as they are.
                        if(vTitIcon==null){
                            vTitIcon = getContext().getResources().getDrawable(
                                    BLResource.getDrawableId("wk_upgrade_ic_dlg_icon_i", getContext()));
                        }
                        vTitIcon.setBounds(0, 0, vTitIcon.getMinimumWidth(), vTitIcon.getMinimumHeight());
                        tv.setCompoundDrawables(vTitIcon, null, null, null);
                        // At a density of 2.0, for example, 10dp becomes 20px of gap between icon
                        // and text.
                        tv.setCompoundDrawablePadding(getPxformDip(10));

                    }
                    vTitTv = tv;
                    vTitleBox.addView(tv);

                }
            }
            else
            {
                vTitleBox.addView(vTitle);
            }

            // A custom message view takes precedence over mMessage. When neither is present, only
            // the divider under the title is hidden and the lower divider stays.
            if (vMessage != null)
            {
                vContentBox.addView(vMessage);
            }
            else if (!TextUtils.isEmpty(mMessage))
            {
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.LEFT);
                tv.setText(mMessage);
                tv.setTextColor(Color.parseColor("#666666"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                vContentBox.addView(tv);
                vMsgTv = tv;
            }
            else
            {
                vDivBoxHs[0].setVisibility(View.GONE);
            }

            setContentView(vContainer);
        }
    }

    /**
     * 设置自定义的消息视图
     */
    public T setMessage(View view)
    {
        vMessage = view;
        return getChild();
    }

    /**
     * Updates the built message TextView when there is one; with a custom message view, vMsgTv
     * stays null unless a subclass assigns it.
     */
    public T setMessage(String message)
    {
        mMessage = message;
        setMessageText(mMessage);
        return getChild();
    }

    public T setMessageString(int stringId)
    {
        return setMessage(getContext().getString(stringId));
    }
    public T setMessageView(int layoutId){
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied.
        return setMessage(getLayoutInflater().inflate(layoutId,null));

    }
    public ViewGroup getMessageContainer()
    {
        return vContentBox;
    }

    public T setTitle(View view)
    {
        vTitle = view;
        return getChild();
    }

    @Override
    public void setTitle(CharSequence title)
    {
        // The title must be non-null, since it is converted with toString.
        mTitle = title.toString();
        setTitleText(mTitle);
    }

    @Override
    public void setTitle(int titleId)
    {
        // getString returns a String, so this resolves to the setTitle(String) overload.
        setTitle(getContext().getString(titleId));
    }

    /**
     * 设置title的文字
     */
    public T setTitle(String title)
    {
        mTitle = title;
        setTitleText(mTitle);
        return getChild();
    }

    /**
     * Requires the built views, and also hides the lower divider, unlike the empty-title case.
     */
    public void setTitleGone(){
        vTitleBox.setVisibility(View.GONE);
        vDivBoxHs[0].setVisibility(View.GONE);
        vDivBoxHs[1].setVisibility(View.GONE);
    }

    public T setTitleId(int titleId)
    {
        setTitle(titleId);
        return getChild();
    }

    public int getPxformDip(int dip){
        // Multiplies by the display density and truncates, so 10dp at density 1.5 gives 15px.
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }

    public T setIcon(boolean need){
        mNeedTitIcon = need;
        return getChild();
    }
    public T setIcon(int resId)
    {
        // Ids that are not positive are ignored. As with setIcon(Drawable), the icon is used only
        // while the default title is built on first show.
        if(resId > 0) {
            Drawable drawable = getContext().getResources().getDrawable(resId);
            return this.setIcon(drawable);
        }
        return getChild();
    }

    public T setIcon(Drawable dr)
    {
        vTitIcon = dr;
        return getChild();
    }
    @Override
    public void show(){
        // readyView must run before super.show so that the content view is set before the window
        // appears.
        readyView();
        super.show();
        afterShow();
    }

    /**
     * Values set before the first show are picked up by the build; on later shows they only update
     * the existing TextViews.
     */
    public void show(String title,String msg){
        setTitle(title);
        setMessage(msg);
        readyView();
        super.show();
        afterShow();
    }

    public void show(int titleId,int msgId){
        setTitle(titleId);
        setMessageString(msgId);
        readyView();
        super.show();
        afterShow();
    }
    public T readyView(){
        buildContainer();
        // Unlike buildContainer, createContentView runs on every readyView call, so a subclass's
        // implementation runs again on each show.
        createContentView();
        if(noBackground && vContainer != null)vContainer.setBackgroundDrawable(null);
        return getChild();
    }
}
