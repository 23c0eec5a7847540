/*
 * Consumes the back key by dismissing the login dialog while it is showing, which also finishes
 * the activity.
 */
package com.elbebex.module.user.account.manager;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 弹出登录窗口，监听键盘上返回键的listener
 */
public class LoginDialogKeyListener implements DialogInterface.OnKeyListener {

    private final LoginDialogManager manager;
    public LoginDialogKeyListener(LoginDialogManager manager){
        this.manager = manager;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        // When the dialog is not showing, returning false lets it handle the key as usual.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (manager.mLoginDialog.isShowing()) {
                manager.mLoginDialog.dismiss();
                return true;
            }
        }
        return false;
    }
}
