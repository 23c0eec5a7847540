/*
 * A themed dialog that dims the screen behind it to 0.6 and shows mContent as its message, hiding
 * the message view when mContent is null or empty.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class WtLoadingDialog extends Dialog {

    public TextView mDialogContents;
    public CharSequence mContent;

    public WtLoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtcore_loading_dialog);
        getWindow().setDimAmount(0.6f);
        mDialogContents = findViewById(R.id.dialogContents);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mContent is read on every start, so set it before show(); a change made while the dialog
        // is showing appears only at the next start.
        if (TextUtils.isEmpty(mContent)) {
            mDialogContents.setVisibility(View.GONE);
        } else {
            mDialogContents.setVisibility(View.VISIBLE);
            mDialogContents.setText(mContent);
        }
    }
}
