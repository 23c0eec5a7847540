/*
 * Shows a fixed network error toast that carries no per-call data. It shares JSONUtil.mGlobalToast
 * with the other toast runnables in this package, so each new toast cancels the one before it.
 */
package com.elbebex.module.core.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;

/**
 * Shows the network error layout centered with a long duration, replacing any shared toast.
 */
public final class NetErrorToastRunnable implements Runnable {
    @Override
    public final void run() {
        if (JSONUtil.mGlobalToast != null) {
            JSONUtil.mGlobalToast.cancel();
        }
        // No view inside the layout is filled in or hidden here, so the toast appears exactly as
        // the layout defines it.
        View toastView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.wtcore_network_error_toast, null);
        JSONUtil.mGlobalToast = new Toast(BaseApplication.getAppContext());
        JSONUtil.mGlobalToast.setGravity(Gravity.CENTER, 0, 0);
        JSONUtil.mGlobalToast.setView(toastView);
        JSONUtil.mGlobalToast.setDuration(Toast.LENGTH_LONG);
        JSONUtil.mGlobalToast.show();
    }
}
