/*
 * Builds and drives a bottom-anchored login dialog for an activity, offering SMS code login by
 * phone number and two third-party login buttons. LoginDialog.onCreate inflates the layout and
 * assigns the manager's public view fields. The click handler, refrshByPhoneText and the show,
 * dismiss and key listeners read those fields, so they are null until the dialog has been created.
 * Typing a number switches between the third-party row and the code layout. Requesting a code
 * starts a 60-second countdown, and a six-digit code typed while the button is disabled is sent
 * for verification. Any dismissal also finishes the host activity.
 */
package com.elbebex.module.user.account.manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.bean.LoginInfoModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.task.CaptchaLoginTask;
import com.elbebex.module.user.account.task.SendSmsCaptchaTask;
import com.elbebex.module.user.account.widget.PhoneEditText;

public class LoginDialogManager {

    /**
     * Assigned from outside; the show, dismiss and key listeners and refrshByPhoneText all
     * dereference it.
     */
    public LoginDialog mLoginDialog;
    public Activity mActivity;
    /**
     * Captured when a code is requested; verification sends this number, and an empty value blocks
     * it.
     */
    public String mRequestPhone;

    public PhoneEditText mPhoneEditText;
    public ImageView mPhoneStatusImage;
    public EditText mAuthEditText;
    public View mAuthCodeLayout;
    public View mThirdLoginLayout;
    /**
     * Filled lazily by the show and dismiss listeners and cached here.
     */
    public View mActivityRootView;

    /**
     * Created in LoginDialog.onCreate to run 60 seconds with one-second ticks.
     */
    public CountDownTimer mCountDownTimer;
    public String mCountDownFormat;
    /**
     * Acts both as the get-code button and as the countdown or loading label; its enabled state
     * gates both requesting and verifying a code.
     */
    public TextView mAuthAlertText;

    public LoginDialogManager(Activity activity) {
        this.mActivity = activity;
    }

    public class BtnClickListener implements View.OnClickListener {

        /**
         * One shared instance handles every clickable view, choosing the action by view id.
         */
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.login_dialog_cancel) {
                if (mLoginDialog != null) {
                    mLoginDialog.dismiss();
                }
            } else if (vid == R.id.login_dialog_third_weixin) {
                EventUtil.onEventExtra("st_login_wx_clk", null);
                if (!WtUtil.isNetworkConnected(mActivity)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }
                if (mLoginDialog != null) {
                    mLoginDialog.dismiss();
                }
            } else if (vid == R.id.login_dialog_third_wifikey) {
                if (!WtUtil.isNetworkConnected(mActivity)) {
                    JSONUtil.showNetErrorToast();
                    EventUtil.onEventExtra("st_login_wk_cauth_fail", EventUtil.getExtJson("error_msg", "neterror"));
                    return;
                }
                if (mLoginDialog != null) {
                    mLoginDialog.dismiss();
                }
                // The dialog is dismissed first, which finishes the activity, before the
                // third-party login job is started.
                ContentJobSchedulerHelper.login();
            } else if (vid == R.id.login_dialog_auth_btn) {
                if (!WtUtil.isNetworkConnected(mActivity)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }
                final String blueText = BaseApplication.getAppContext().getString(R.string.wtuser_user_get_auth_code);
                String redTex = mAuthAlertText.getText().toString();

                // A request is sent only while the label still reads the get-code text, so taps
                // during the countdown or loading are ignored.
                if (redTex.equalsIgnoreCase(blueText)) {
                    EventUtil.onEventExtra("st_login_smscodebtn_clk", null);
                    if (!WtUtil.isNetworkConnected(mActivity)) {
                        JSONUtil.showNetErrorToast();
                        return;
                    }
                    LoginInfoModel loginInfoModel = new LoginInfoModel();
                    // The country code is fixed at 86 regardless of what was typed.
                    loginInfoModel.setCountryCode("86");
                    mRequestPhone = mPhoneEditText.getPhoneText();
                    loginInfoModel.setPhoneNum(mRequestPhone);

                    // Cancel then start restarts the countdown from the full 60 seconds; nothing
                    // runs if the dialog was never created.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer.start();
                    }

                    ICallback callback = new ICallback() {
                        @Override
                        public void run(int retCode, String retMsg, Object retObj) {
                            // Only retCode 1 counts as sent; any other code stops the countdown
                            // and restores an enabled get-code button so the user can retry.
                            if (retCode != 1) {
                                if (mCountDownTimer != null) {
                                    mCountDownTimer.cancel();
                                }
                                mAuthAlertText.setText(blueText);
                                mAuthAlertText.setEnabled(true);
                                JSONUtil.show(BaseApplication.getAppContext().getString(R.string.wtuser_user_auth_send_error));
                            }
                        }
                    };
                    SendSmsCaptchaTask sendSmsCaptchaTask = new SendSmsCaptchaTask(loginInfoModel, callback);
                    sendSmsCaptchaTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else if (vid == R.id.login_dialog_phone_status) {
                WtAlertDialog alertDialog = new WtAlertDialog(mActivity, new ICallback() {
                    @Override
                    public void run(int i, String s, Object o) {
                        // Only the confirm choice (1) leaves the dialog for the full login screen;
                        // dismissing also finishes this activity.
                        if (i == 1) {
                            mLoginDialog.dismiss();
                            IntentUtil.gotoLogin(mActivity);
                        }
                    }
                });
                alertDialog.mContent = mActivity.getString(R.string.wtuser_user_login_phone_error);
                alertDialog.mButtonYes = mActivity.getString(R.string.wtuser_user_login_phone_error_global);

                alertDialog.mButtonNo = mActivity.getString(R.string.wtcore_cancel);
                alertDialog.show();
            }
        }
    }

    /**
     * Switches the dialog between its empty and filled states. For a non-empty number it also
     * checks the format once focus is lost or the caller passes true. Example: "12345678901"
     * starts with 1 and has 11 characters, so the status icon is disabled and the get-code button
     * is enabled; "2345" fails, so the icon is enabled and the button stays off.
     */
    public final void refrshByPhoneText(String phoneTex, boolean isOnLostFocus) {
        if (TextUtils.isEmpty(phoneTex)) {
            mAuthCodeLayout.setVisibility(View.GONE);
            mThirdLoginLayout.setVisibility(View.VISIBLE);
            mPhoneStatusImage.setVisibility(View.GONE);
            mAuthAlertText.setEnabled(false);
            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            mLoginDialog.findViewById(R.id.login_phone_divider).setVisibility(View.INVISIBLE);
        } else {
            mLoginDialog.findViewById(R.id.login_phone_divider).setVisibility(View.VISIBLE);
            mAuthCodeLayout.setVisibility(View.VISIBLE);
            mThirdLoginLayout.setVisibility(View.GONE);

            if (isOnLostFocus) {
                if (phoneTex.startsWith("1") && phoneTex.length() == 11) {
                    mPhoneStatusImage.setEnabled(false);
                    mAuthAlertText.setText(R.string.wtuser_user_get_auth_code);
                    mAuthAlertText.setEnabled(true);
                } else {
                    mPhoneStatusImage.setEnabled(true);
                    mAuthAlertText.setEnabled(false);
                }
                mPhoneStatusImage.setVisibility(View.VISIBLE);
            } else {
                mPhoneStatusImage.setVisibility(View.GONE);
                mAuthAlertText.setEnabled(false);
            }
        }
    }

    /**
     * Uses the outer manager's activity as its context, so mActivity must be set before
     * construction.
     */
    public class LoginDialog extends Dialog {

        public String mTitleText;

        public LoginDialog(String titleText) {
            super(mActivity, R.style.dialog_theme_style);
            mTitleText = titleText;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.wtuser_login_dialog_layout);
            Window dialogWindow = getWindow();
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim2);
            dialogWindow.setDimAmount(0.6f);
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The window slides in at the bottom with a 60% dim behind it, and a tap outside the
            // dialog closes it.
            setCanceledOnTouchOutside(true);

            BtnClickListener btnClickListener = new BtnClickListener();

            //cancel
            ImageView cancel = (ImageView) findViewById(R.id.login_dialog_cancel);
            cancel.setOnClickListener(btnClickListener);

            // Without a title the layout's own title text stays.
            if (!TextUtils.isEmpty(mTitleText)) {
                TextView textView = (TextView) findViewById(R.id.login_dialog_title);
                textView.setText(mTitleText);
            }

            //auth layout
            mAuthCodeLayout = findViewById(R.id.login_auth_layout);
            // The start state matches refrshByPhoneText with an empty number: code layout hidden
            // and button disabled.
            mAuthCodeLayout.setVisibility(View.GONE);
            mAuthEditText = (EditText) mAuthCodeLayout.findViewById(R.id.login_dialog_auth_edittext);
            mAuthAlertText = (TextView) mAuthCodeLayout.findViewById(R.id.login_dialog_auth_btn);
            mAuthAlertText.setOnClickListener(btnClickListener);
            mAuthAlertText.setEnabled(false);
            mAuthAlertText.setText(BaseApplication.getAppContext().getString(R.string.wtuser_user_get_auth_code));
            mAuthEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // The input event is logged on every change; the checks then run in order. Length
                // must be exactly six. The button must be disabled, meaning a request or countdown
                // is active. A requested number and a network connection must both be present.
                // Example: typing "12345" stops at the length check, and the sixth digit triggers
                // verification.
                @Override
                public void afterTextChanged(Editable s) {
                    EventUtil.onEventExtra("st_login_smscode_input", null);
                    String activeCode = mAuthEditText.getText().toString();
                    if (TextUtils.isEmpty(activeCode) || activeCode.length() != 6) {
                        return;
                    }

                    if (mAuthAlertText.isEnabled()) {
                        return;
                    }
                    if (TextUtils.isEmpty(mRequestPhone)) {
                        return;
                    }
                    EventUtil.onEventExtra("st_login_smscode_verify", null);
                    if (!WtUtil.isNetworkConnected(mActivity)) {
                        JSONUtil.showNetErrorToast();
                        return;
                    }

                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    // Shows the loading text while the login task runs; the countdown was
                    // cancelled above so no tick can overwrite it.
                    mAuthAlertText.setEnabled(false);
                    mAuthAlertText.setText(R.string.wtcore_loading_2);

                    LoginInfoModel loginInfoModel = new LoginInfoModel();
                    // Uses the number the code was requested for, not the current field text.
                    loginInfoModel.setPhoneNum(mRequestPhone);
                    loginInfoModel.setCaptchaCode(mAuthEditText.getText().toString());
                    loginInfoModel.setCountryCode("86");

                    ICallback callback = new ICallback() {
                        @Override
                        public void run(int retCode, String retMsg, Object retObj) {
                            // Only retCode 1 with a WtUser result is success; anything else
                            // rechecks the current number as on focus loss, which re-enables the
                            // button when it is valid, and shows a network error toast.
                            if (retCode == 1 && retObj instanceof WtUser) {
                                WtUser wtUser = (WtUser) retObj;
                            } else {
                                // 认证失败
                                refrshByPhoneText(mPhoneEditText.getPhoneText(), true);
                                JSONUtil.showNetErrorToast();
                            }
                        }
                    };
                    CaptchaLoginTask captchaLogin = new CaptchaLoginTask(loginInfoModel, callback);
                    captchaLogin.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });

            mCountDownFormat = BaseApplication.getAppContext().getString(R.string.wtuser_user_auth_code_count_down_short);
            // Each tick shows whole seconds left by integer division, for example 42,700 ms
            // remaining gives 42, and keeps the button disabled; onFinish re-enables it.
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int left = (int) (millisUntilFinished / 1000);
                    mAuthAlertText.setText(String.format(mCountDownFormat, left));
                    mAuthAlertText.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    mAuthAlertText.setText(BaseApplication.getAppContext().getString(R.string.wtuser_user_get_auth_code)); // 读秒结束，恢复获取验证码按钮
                    mAuthAlertText.setEnabled(true);
                }
            };

            //third login
            mThirdLoginLayout = findViewById(R.id.login_dialog_third_layout);
            mThirdLoginLayout.setVisibility(View.VISIBLE);

            ImageView weixinIcon = (ImageView) mThirdLoginLayout.findViewById(R.id.login_dialog_third_weixin);
            ImageView wifikeyIcon = (ImageView) mThirdLoginLayout.findViewById(R.id.login_dialog_third_wifikey);

            WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_weixin_green);
            String weikeyIconUrl = WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_wifikey_blue);
            // The icon is loaded as a circle from a local drawable path.
            ImageLoaderUtil.loadCircleAvatar(getContext(), wifikeyIcon, weikeyIconUrl);

            weixinIcon.setOnClickListener(btnClickListener);
            wifikeyIcon.setOnClickListener(btnClickListener);

            //phone edit
            mPhoneEditText = (PhoneEditText) findViewById(R.id.login_dialog_edittext);
            // The listener's flag is passed through as isOnLostFocus, so the widget itself can ask
            // for the format check.
            mPhoneEditText.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
                @Override
                public void onTextChange(String adjustedContents, boolean bln) {
                    EventUtil.onEventExtra("st_login_phone_input", null);
                    refrshByPhoneText(adjustedContents, bln);
                }
            });
            mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus always runs the format check on the current number.
                    if (!hasFocus) {
                        refrshByPhoneText(mPhoneEditText.getPhoneText(), true);
                    }
                }
            });

            mPhoneStatusImage = (ImageView) findViewById(R.id.login_dialog_phone_status);
            mPhoneStatusImage.setOnClickListener(btnClickListener);
            mPhoneStatusImage.setVisibility(View.GONE);
            findViewById(R.id.login_phone_divider).setVisibility(View.INVISIBLE);
        }

        /**
         * Dismissing also finishes the host activity, so the cancel button, the back key, both
         * third-party buttons and the phone-error confirmation each end it.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

}
