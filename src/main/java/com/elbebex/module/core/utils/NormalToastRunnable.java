/*
 * Shows a plain text toast near the bottom of the screen with a caller-chosen duration. It first
 * cancels any toast held in the shared JSONUtil.mGlobalToast field and then stores the new one
 * there.
 */
package com.elbebex.module.core.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;

public final class NormalToastRunnable implements Runnable {
    public final int duration;
    public final String toastMsg;

    /**
     * duration is handed unchanged to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public NormalToastRunnable(String toastMsg, int duration) {
        this.toastMsg = toastMsg;
        this.duration = duration;
    }

    @Override
    public final void run() {
        if (JSONUtil.mGlobalToast != null) {
            JSONUtil.mGlobalToast.cancel();
        }
        JSONUtil.mGlobalToast = new Toast(BaseApplication.getAppContext());
        // Inflated with a null root, so the layout's root parameters are ignored and the toast
        // controls placement.
        View toastView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.wtcore_normal_toast_bg, null);
        ((TextView) toastView.findViewById(R.id.toast_normal)).setText(this.toastMsg);
        // The 70dp offset is converted to pixels for the screen density.
        JSONUtil.mGlobalToast.setGravity(Gravity.BOTTOM, 0, JSONUtil.dip2px(BaseApplication.getAppContext(), 70.0f));
        JSONUtil.mGlobalToast.setView(toastView);
        JSONUtil.mGlobalToast.setDuration(this.duration);
        JSONUtil.mGlobalToast.show();
    }
}
