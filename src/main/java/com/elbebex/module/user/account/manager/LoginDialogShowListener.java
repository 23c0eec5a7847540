/*
 * When the login dialog is shown, adjusts the host activity's root view, which it finds once
 * through CommonUtil and caches in the shared manager. If the dialog is showing, that view's
 * existing margin params are applied again unchanged; otherwise its bottom margin is reset to
 * zero. The dismiss listener runs the same steps on the same cached field.
 */
package com.elbebex.module.user.account.manager;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.elbebex.module.core.utils.CommonUtil;

/**
 * 弹出登录窗口，窗口显示的时候的listener
 */
public class LoginDialogShowListener implements DialogInterface.OnShowListener {
    private final LoginDialogManager manager;
    public LoginDialogShowListener(LoginDialogManager manager){
        this.manager = manager;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // A null dialog means there is nothing to measure against, so nothing changes.
        if (manager.mLoginDialog == null) {
            return;
        }

        if (manager.mLoginDialog.isShowing()) {
            if (manager.mActivityRootView == null) {
                manager.mActivityRootView = CommonUtil.getRootView(manager.mActivity);
            }
            if (manager.mActivityRootView != null) {
                ViewGroup.LayoutParams layoutParams = manager.mActivityRootView.getLayoutParams();
                // A failed instanceof check, including null params, skips the update, since only
                // margin params have bottomMargin.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    manager.mActivityRootView.setLayoutParams(marginLayoutParams);
                }
            }
        } else {
            if (manager.mActivityRootView != null) {
                ViewGroup.LayoutParams layoutParams = manager.mActivityRootView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    // Zero clears any bottom margin set while the dialog was up.
                    marginLayoutParams.bottomMargin = 0;
                    manager.mActivityRootView.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }
}
