/*
 * Resets the login dialog's state when it is dismissed. It works only through the public fields of
 * the shared LoginDialogManager. It adjusts the activity root view's margins, stops the code
 * countdown and restores the code button's label. It then clears both input fields and calls
 * refrshByPhoneText with no number, which switches the dialog back to the third-party login row.
 */
package com.elbebex.module.user.account.manager;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.user.R;
import com.elbebex.module.core.utils.CommonUtil;

/**
 * 弹出登录窗口，窗口隐藏的时候的listener
 */
public class LoginDialogDismissListener implements DialogInterface.OnDismissListener{

    private final LoginDialogManager manager;
    public LoginDialogDismissListener(LoginDialogManager manager){
        this.manager = manager;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (manager.mLoginDialog != null) {
            if (manager.mLoginDialog.isShowing()) {
                // The root view is looked up once and cached on the manager, where the show
                // listener reads and fills the same field.
                if (manager.mActivityRootView == null) {
                    manager.mActivityRootView = CommonUtil.getRootView(manager.mActivity);
                }
                if (manager.mActivityRootView != null) {
                    ViewGroup.LayoutParams layoutParams = manager.mActivityRootView.getLayoutParams();
                    // Only margin params carry bottomMargin; any other params type, or none, is
                    // left alone.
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
                        // Once the dialog is gone, the root view's bottom margin is set back to
                        // zero.
                        marginLayoutParams.bottomMargin = 0;
                        manager.mActivityRootView.setLayoutParams(marginLayoutParams);
                    }
                }
            }
        }

        //计时
        if (manager.mCountDownTimer != null) {
            // Cancelling stops onTick from writing the seconds left back into the label after it
            // is reset.
            manager.mCountDownTimer.cancel();
            manager.mAuthAlertText.setText(BaseApplication.getAppContext().getString(R.string.wtuser_user_get_auth_code));
            // The button stays disabled here; refrshByPhoneText with an empty number also disables
            // it.
            manager.mAuthAlertText.setEnabled(false);
        }

        // These fields are used without null checks, so this listener relies on
        // LoginDialog.onCreate having assigned them.
        manager.mPhoneEditText.getText().clear();
        manager.mAuthEditText.getText().clear();
        manager.refrshByPhoneText(null, false);
    }

}
