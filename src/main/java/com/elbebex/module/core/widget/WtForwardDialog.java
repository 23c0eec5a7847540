/*
 * Popup dialog placed above or below a given view, offering fast forward, normal forward and
 * share. The constructor reads the view's position on screen and picks the arrow side. onCreate
 * then shows the matching arrow and animation and sets the vertical offset. A click on any item or
 * arrow dismisses the dialog, after reporting 0, 1 or 2 to mOnForwardClickListener for the three
 * items.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elbebex.module.core.R;
import com.elbebex.module.core.utils.JSONUtil;

public class WtForwardDialog extends Dialog {
    public Context mContext;
    public boolean mArrowIsBottom;
    public int mOriginY;
    public OnForwardClickListener mOnForwardClickListener;

    /**
     * With a null view, mOriginY stays 0 and the arrow is on top, so the dialog opens at the top
     * of the screen.
     */
    public WtForwardDialog(Context context, View view) {
        super(context, R.style.dialog_theme_style);
        mContext = context;
        if (view != null) {
            int[] i = new int[2];
            //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
            view.getLocationOnScreen(i);
            mOriginY = i[1];
            Point point = JSONUtil.getScreenSize(mContext);
            int screenH = point.y;
            // Example: screen height 1920 and view top at 1200: 1200 is past 960, so the dialog
            // goes above the view with a bottom arrow.
            mArrowIsBottom = mOriginY > screenH / 2;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setDimAmount(0.6f);
        // With TOP gravity, the layoutParams.y set below is an offset from the top of the screen.
        window.setGravity(Gravity.TOP);
        setContentView(R.layout.wtcore_forward_dialog);

        BtnOnClickListener clickListener = new BtnOnClickListener();
        LinearLayout fastLayout = (LinearLayout) findViewById(R.id.forward_dialog_fast_forward);
        fastLayout.setOnClickListener(clickListener);
        LinearLayout normalLayout = (LinearLayout) findViewById(R.id.forward_dialog_normal_forward);
        normalLayout.setOnClickListener(clickListener);
        findViewById(R.id.forward_dialog_top_arrow).setOnClickListener(clickListener);
        findViewById(R.id.forward_dialog_bottom_arrow).setOnClickListener(clickListener);
        findViewById(R.id.forward_dialog_share).setOnClickListener(clickListener);

        int y = 0;
        if (mArrowIsBottom) {
            findViewById(R.id.forward_dialog_top_arrow).setVisibility(View.GONE);
            findViewById(R.id.forward_dialog_bottom_arrow).setVisibility(View.VISIBLE);
            // Raises the dialog by JSONUtil.dip2px of 122 so it opens above the view's top edge.
            y = mOriginY - JSONUtil.dip2px(mContext, 122.0f);
            window.setWindowAnimations(R.style.dialogForwardScaleAnimBottom); //添加动画
        } else {
            findViewById(R.id.forward_dialog_top_arrow).setVisibility(View.VISIBLE);
            findViewById(R.id.forward_dialog_bottom_arrow).setVisibility(View.GONE);
            // The dialog's top lines up with the view's top edge.
            y = mOriginY;
            window.setWindowAnimations(R.style.dialogForwardScaleAnimTop); //添加动画
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = y;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    public interface OnForwardClickListener {
        void onItemClick(int type);
    }

    public class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.forward_dialog_fast_forward) {
                if (mOnForwardClickListener != null) {
                    mOnForwardClickListener.onItemClick(0);
                }
            } else if (id == R.id.forward_dialog_normal_forward) {
                if (mOnForwardClickListener != null) {
                    mOnForwardClickListener.onItemClick(1);
                }
            } else if (id == R.id.forward_dialog_share) {
                if (mOnForwardClickListener != null) {
                    mOnForwardClickListener.onItemClick(2);
                }
            }
            // Runs for every click, including the two arrows, which report nothing.
            dismiss();
        }
    }
}
