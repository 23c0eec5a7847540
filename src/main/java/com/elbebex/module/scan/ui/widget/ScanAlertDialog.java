/*
 * Shows a modal, centered alert with a dimmed background and a fixed layout, which closes when its
 * button is pressed.
 */
package com.elbebex.module.scan.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.elbebex.module.scan.R;

public class ScanAlertDialog extends Dialog {

    public ScanAlertDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.CENTER);

        // Taps outside the dialog are ignored, so the button is the way to close it; the back key
        // is not disabled here.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.wtscan_alert_dialog_layout);

        // The button lookup must come after setContentView, because findViewById only finds views
        // in the layout that has already been set.
        findViewById(R.id.wtscan_alert_iknow_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
