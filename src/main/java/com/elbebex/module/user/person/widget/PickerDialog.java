/*
 * A bottom-anchored, full-width dialog with a title, cancel and confirm buttons, and a body that
 * is either one WheelView over mDataList or a caller-supplied view. Fields set before showing are
 * applied in onCreate; setTitle and setContentView also update a dialog already created. Both
 * buttons report to mCallback, code 1 for confirm and 2 for cancel, then dismiss the dialog.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.person.widget.wheelview.adapter.WheelAdapter;
import com.elbebex.module.user.person.widget.wheelview.view.WheelView;

import java.util.List;

public class PickerDialog extends Dialog {
    public View mBtnCancel;
    public View mBtnConfirm;
    public ICallback mCallback;
    /**
     * Wheel position applied once in onCreate; later changes are not pushed to the wheel.
     */
    public int mCurrentItem;
    /**
     * The wheel adapter reads this field on every call instead of keeping its own copy.
     */
    public List<?> mDataList;
    public ViewGroup mDialogContainer;
    public TextView mDialogTitle;
    public CharSequence mTitle;
    public WheelView mWheelView;
    /**
     * Custom body view; when non-null, onCreate never looks up the wheel and mWheelView stays
     * null.
     */
    public View view;

    public PickerDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This calls Dialog's layout-id overload, not the View overload overridden below, so the
        // stored body view is left alone.
        setContentView(R.layout.wtuser_picker_dialog);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setDimAmount(0.6f);
        // The width below is set to the full screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = JSONUtil.getScreenSize(getContext()).x;
        window.setAttributes(params);
        this.mBtnCancel = findViewById(R.id.btnCancel);
        this.mBtnConfirm = findViewById(R.id.btnConfirm);
        this.mDialogTitle = (TextView) findViewById(R.id.dialogTitle);
        this.mDialogContainer = (ViewGroup) findViewById(R.id.dialogContainer);
        this.mDialogTitle.setText(this.mTitle);
        // A body view set before creation is added now, since setContentView(View) could not add
        // it while mDialogContainer was still null.
        if (this.view != null) {
            this.mDialogContainer.removeAllViews();
            this.mDialogContainer.addView(this.view);
        } else {
            this.mWheelView = (WheelView) findViewById(R.id.wheelView);
            this.mWheelView.setCyclic(false);
            // setAdapter skips a null or empty list, leaving the wheel without an adapter.
            setAdapter();
            this.mWheelView.setCurrentItem(this.mCurrentItem);
        }
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so wrapping callbacks can still read the
                // wheel's current item; the dialog is dismissed even with no callback set.
                if (PickerDialog.this.mCallback != null) {
                    int id = v.getId();
                    if (id == R.id.btnCancel) {
                        PickerDialog.this.mCallback.run(2, null, null);
                    } else if (id == R.id.btnConfirm) {
                        PickerDialog.this.mCallback.run(1, null, null);
                    }
                }
                PickerDialog.this.dismiss();
            }
        };
        this.mBtnCancel.setOnClickListener(l);
        this.mBtnConfirm.setOnClickListener(l);
    }

    /**
     * Does nothing before onCreate has found the wheel, when a custom view replaced it, or when
     * the list is null or empty.
     */
    public final void setAdapter() {
        if (this.mWheelView != null) {
            List<?> list = this.mDataList;
            if (list != null && list.size() > 0) {
                this.mWheelView.setAdapter(new WheelAdapter() {
                    @Override
                    public int getItemsCount() {
                        return PickerDialog.this.mDataList != null ? PickerDialog.this.mDataList.size() : 0;
                    }

                    @Override
                    public Object getItem(int index) {
                        return PickerDialog.this.mDataList != null ? PickerDialog.this.mDataList.get(index) : null;
                    }
                });
            }
        }
    }

    @Override
    public void setContentView(View view) {
        this.view = view;
        ViewGroup viewGroup = this.mDialogContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            this.mWheelView = null;
            if (view != null) {
                this.mDialogContainer.addView(view);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        TextView textView = this.mDialogTitle;
        if (textView != null) {
            textView.setText(this.mTitle);
        }
    }
}
