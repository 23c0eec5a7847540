/*
 * Hosts a login dialog in an activity whose window is fully transparent (alpha 0) and keeps the
 * screen on. onCreate registers mHandler with BaseApplication, builds the LoginDialogManager's
 * dialog with a title taken from the "TITLE" extra or a default string, shows it, and opens the
 * keyboard on the manager's phone field. Message 12100 arriving at the handler finishes the
 * activity. onDestroy unregisters the handler and releases the manager's timer and activity
 * references.
 */
package com.elbebex.module.user.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.manager.LoginDialogDismissListener;
import com.elbebex.module.user.account.manager.LoginDialogKeyListener;
import com.elbebex.module.user.account.manager.LoginDialogManager;
import com.elbebex.module.user.account.manager.LoginDialogShowListener;

public class LoginDialogActivity extends Activity {

    public LoginDialogActivity mActivity;
    public MsgHandler mHandler;
    public LoginDialogManager mDialogManager;

    /**
     * Message codes mHandler is registered for; handleMessage acts only on 12100.
     */
    public static final int[] MSG_ARRAY = new int[]{
            12100,
    };

    public LoginDialogActivity() {
        // Built in the constructor so it exists before onCreate registers it; the mActivity check
        // covers a message arriving while mActivity is still null.
        mHandler = new MsgHandler(MSG_ARRAY) {
            public void handleMessage(Message msg) {
                if (msg.what == 12100 && mActivity != null) {
                    mActivity.finish();
                }
            }
        };
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_scale_enter, R.anim.wtcore_anim_hold);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        BaseApplication.addListener(mHandler);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigning flags replaces any existing window flags with FLAG_KEEP_SCREEN_ON alone; alpha
        // 0 hides the activity window so only the dialog is visible.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.alpha = 0.0f;
        window.setAttributes(params);

        String title = this.getString(R.string.wtcore_login_title_def);
        if (this.getIntent() != null) {
            String value = this.getIntent().getStringExtra("TITLE");
            // A missing or empty TITLE extra keeps the default title.
            if (!TextUtils.isEmpty(value)) {
                title = value;
            }
        }
        //显示
        mDialogManager = new LoginDialogManager(this);
        // The dialog and its three listeners are created only if the manager has none yet; each
        // listener receives the manager so it can reach its state.
        if (mDialogManager.mLoginDialog == null) {
            mDialogManager.mLoginDialog = mDialogManager.new LoginDialog(title);
            mDialogManager.mLoginDialog.setOnDismissListener(new LoginDialogDismissListener(mDialogManager));
            mDialogManager.mLoginDialog.setOnShowListener(new LoginDialogShowListener(mDialogManager));
            mDialogManager.mLoginDialog.setOnKeyListener(new LoginDialogKeyListener(mDialogManager));
        }
        mDialogManager.mLoginDialog.show();
        ComponentUtil.showKeyboard(mDialogManager.mActivity, mDialogManager.mPhoneEditText, null);
        JSONUtil.fixActivityOrientationExceptionOnApi26(this);
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        // Cancels any pending countdown and clears the manager's activity and root view
        // references, so the manager keeps nothing from the destroyed activity.
        if (mDialogManager != null) {
            CountDownTimer countDownTimer = mDialogManager.mCountDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            mDialogManager.mCountDownTimer = null;
            mDialogManager.mActivity = null;
            mDialogManager.mActivityRootView = null;
        }
        super.onDestroy();
    }
}
