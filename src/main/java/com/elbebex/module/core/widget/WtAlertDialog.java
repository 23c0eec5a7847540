/*
 * Shows a centred modal with an optional title, a message and up to two buttons, and reports the
 * pressed button to an ICallback. Callers fill the public text fields before showing it. onCreate
 * inflates the layout and finds the views. onStart runs on every show, pushes the fields into
 * those views and chooses which buttons, dividers and backgrounds appear. A button click dismisses
 * the dialog before the callback runs.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.ICallback;

public class WtAlertDialog extends Dialog {
    public TextView mDialogTitle;
    public TextView mDialogContents;
    public Button mDialogNoBtn;
    public Button mDialogYesBtn;
    public View mDialogLine1;
    public View mDialogLine2;
    public ICallback mCallback = null;
    public CharSequence mTitle;
    public CharSequence mContent;
    /**
     * Integer.MIN_VALUE marks that no gravity was set, so the message keeps the gravity from its
     * layout.
     */
    public int mContentGravity = -2147483648;
    public CharSequence mButtonYes;
    public CharSequence mButtonNo;
    /**
     * Zero keeps the layout's own text color on the negative button.
     */
    public int mButtonNoTextColor;


    public WtAlertDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme_style);
    }

    public WtAlertDialog(@NonNull Context context, ICallback callback) {
        super(context, R.style.dialog_theme_style);
        mCallback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtcore_middle_alert_dialog);
        getWindow().setDimAmount(0.6f);
        mDialogTitle = (TextView) findViewById(R.id.dialogTitle);
        mDialogContents = (TextView) findViewById(R.id.dialogContents);
        mDialogNoBtn = (Button) findViewById(R.id.dialogNoBtn);
        mDialogYesBtn = (Button) findViewById(R.id.dialogYesBtn);
        mDialogLine1 = findViewById(R.id.dialogLine1);
        mDialogLine2 = findViewById(R.id.dialogLine2);
        mDialogNoBtn.setOnClickListener(new BtnOnClickListener());
        mDialogYesBtn.setOnClickListener(new BtnOnClickListener());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null or empty title hides the title view, so no blank space is left above the message.
        if (!TextUtils.isEmpty(mTitle)) {
            mDialogTitle.setVisibility(View.VISIBLE);
            mDialogTitle.setText(mTitle);
        } else {
            mDialogTitle.setVisibility(View.GONE);
        }
        mDialogContents.setText(mContent);
        if (mContentGravity != -2147483648) {
            mDialogContents.setGravity(mContentGravity);
        }
        // Four layouts follow. With both labels, two side-by-side buttons get the left and right
        // backgrounds and both dividers show. With only a positive label, it becomes one
        // full-width button. With only a negative label, that button is full-width with the first
        // divider. With no labels, both buttons and both dividers are hidden.
        if (!TextUtils.isEmpty(mButtonYes)) {
            mDialogLine1.setVisibility(View.VISIBLE);
            mDialogYesBtn.setVisibility(View.VISIBLE);
            mDialogYesBtn.setText(mButtonYes);
            if (!TextUtils.isEmpty(mButtonNo)) {
                mDialogLine2.setVisibility(View.VISIBLE);
                mDialogNoBtn.setVisibility(View.VISIBLE);
                mDialogNoBtn.setText(mButtonNo);
                // Applied only when a color was set; a reused dialog keeps any color set earlier.
                if (mButtonNoTextColor != 0) {
                    mDialogNoBtn.setTextColor(mButtonNoTextColor);
                }
                mDialogYesBtn.setBackgroundResource(R.drawable.wtcore_altert_btn_selector_right);
                mDialogNoBtn.setBackgroundResource(R.drawable.wtcore_altert_btn_selector_left);
            } else {
                mDialogLine2.setVisibility(View.GONE);
                mDialogNoBtn.setVisibility(View.GONE);
                mDialogYesBtn.setBackgroundResource(R.drawable.wtcore_altert_btn_selector);
            }
        } else {
            mDialogYesBtn.setVisibility(View.GONE);
            mDialogLine2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mButtonNo)) {
                mDialogLine1.setVisibility(View.VISIBLE);
                mDialogNoBtn.setVisibility(View.VISIBLE);
                mDialogNoBtn.setText(mButtonNo);
                if (mButtonNoTextColor != 0) {
                    mDialogNoBtn.setTextColor(mButtonNoTextColor);
                }
                mDialogNoBtn.setBackgroundResource(R.drawable.wtcore_altert_btn_selector);
            } else {
                mDialogLine1.setVisibility(View.GONE);
                mDialogNoBtn.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Both buttons share this listener, which tells them apart by view id. The negative button
     * reports code 2 with "no", and the positive button code 1 with "yes", each with a null third
     * argument. Without a callback the click still dismisses.
     */
    public class BtnOnClickListener implements View.OnClickListener {
        public BtnOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            dismiss();
            int id = v.getId();
            if (id == R.id.dialogNoBtn) {
                if (mCallback != null) {
                    mCallback.run(2, "no", null);
                }
            } else if (id == R.id.dialogYesBtn) {
                if (mCallback != null) {
                    mCallback.run(1, "yes", null);
                }
            }
        }
    }
}
