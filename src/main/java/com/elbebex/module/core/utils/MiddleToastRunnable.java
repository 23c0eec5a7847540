/*
 * Builds and shows a centered, long-duration toast from the network error layout, with an optional
 * title, subtitle and warning icon. Before showing, it cancels whatever toast is held in the
 * shared JSONUtil.mGlobalToast field. It then stores the new toast in that field, so a later toast
 * runnable that uses the same field replaces this one instead of queuing behind it.
 */
package com.elbebex.module.core.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;

public final class MiddleToastRunnable implements Runnable {
    public final String subTitle;
    public final boolean showWarningIcon;
    public final String title;

    public MiddleToastRunnable(String title, String subTitle, boolean showWarningIcon) {
        this.title = title;
        this.subTitle = subTitle;
        this.showWarningIcon = showWarningIcon;
    }

    @Override
    public final void run() {
        if (JSONUtil.mGlobalToast != null) {
            JSONUtil.mGlobalToast.cancel();
        }
        // With a null root, the layout's own root layout parameters are dropped and the toast
        // window decides its size and placement.
        View toastView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.wtcore_network_error_toast, null);
        if (!TextUtils.isEmpty(this.title)) {
            ((TextView) toastView.findViewById(R.id.toast_title)).setText(this.title);
        } else {
            // An empty title takes no space; the subtitle follows the same rule.
            toastView.findViewById(R.id.toast_title).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.subTitle)) {
            ((TextView) toastView.findViewById(R.id.toast_subtitle)).setText(this.subTitle);
        } else {
            toastView.findViewById(R.id.toast_subtitle).setVisibility(View.GONE);
        }
        // With the icon visible, the view is kept at least 130dp wide, converted to pixels for the
        // current density. Without the icon, the image view is removed from layout entirely.
        if (this.showWarningIcon) {
            toastView.setMinimumWidth(JSONUtil.dip2px(BaseApplication.getAppContext(), 130.0f));
        } else {
            toastView.findViewById(R.id.toast_image).setVisibility(View.GONE);
        }
        JSONUtil.mGlobalToast = new Toast(BaseApplication.getAppContext());
        JSONUtil.mGlobalToast.setGravity(Gravity.CENTER, 0, 0);
        JSONUtil.mGlobalToast.setView(toastView);
        JSONUtil.mGlobalToast.setDuration(Toast.LENGTH_LONG);
        JSONUtil.mGlobalToast.show();
    }
}
