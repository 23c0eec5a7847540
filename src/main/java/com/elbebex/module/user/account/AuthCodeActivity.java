/*
 * Verifies a phone login by SMS code. onCreate reads the LoginInfoModel from the intent, shows the
 * number, starts a 60-second resend countdown and watches the code field, where typing a sixth
 * character submits automatically. submitAuthCode runs CaptchaLoginTask, saves the returned user
 * through AccountSaver, then either opens the add-account screen or finishes. Displayed text
 * doubles as control state: the countdown label's text decides whether a resend is allowed, and
 * the button's text marks a request in flight.
 */
package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.module.user.account.storage.AccountSaver;
import com.elbebex.module.user.account.task.CaptchaLoginTask;
import com.elbebex.module.user.account.task.SendSmsCaptchaTask;

import org.json.JSONObject;

public class AuthCodeActivity extends BaseActivity {
    /**
     * Holds this activity; it serves as the Context for network checks, saving and launching.
     */
    private Activity                                    hostActivity;
    private LoginInfoModel                              loginInfo;
    TextView countDownView;
    String   countDownFormat;
    TextView errorView;
    Button   nextButton;
    EditText captchaInput;

    /**
     * Shared by onCreate, the resend handler, finish and onDestroy. finish sets it to null, so
     * onDestroy and the resend callback check for null.
     */
    CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostActivity = this;

        // Without this extra the screen cannot work, so it closes before any layout is set;
        // finish() copes because the timer does not exist yet.
        loginInfo = ((LoginInfoModel) getIntent().getSerializableExtra("login_info_extra"));
        if (loginInfo == null) {
            JSONUtil.show("参数错误");
            finish();
            return;
        }
        setContentView(R.layout.wtuser_login_auth_code);

        TextView authCodeView = (TextView) findViewById(R.id.login_auth_status);
        // For code "86" an 11-digit number is split 3-4-4, so "13812345678" becomes "138 1234
        // 5678" after the "+86 " prefix. Numbers of other lengths, and all numbers with other
        // country codes, are appended unsplit.
        if (loginInfo.getCountryCode().equalsIgnoreCase("86")) {
            String statusString = new StringBuilder().append(getString(R.string.wtuser_user_auth_code_status)).append(' ').append('+').append(loginInfo.getCountryCode())
                    .append(' ').toString();

            String phoneNum = loginInfo.getPhoneNum();
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                statusString = statusString + phoneNum;
            } else {
                statusString = statusString + phoneNum.substring(0, 3) + ' ' + phoneNum.substring(3, 7) + ' ' + phoneNum.substring(7, 11);
            }

            authCodeView.setText(statusString);
        } else {
            authCodeView.setText(getString(R.string.wtuser_user_auth_code_status) + ' ' + '+' + loginInfo.getCountryCode() + ' ' + loginInfo.getPhoneNum());
        }


        View.OnClickListener listener = new AuthCodeClickListener();

        View backView = findViewById(R.id.back);
        backView.setOnClickListener(listener);

        countDownView = (TextView) findViewById(R.id.login_auth_count_down);
        countDownView.setOnClickListener(listener);

        countDownFormat = getString(R.string.wtuser_user_auth_code_count_down);
        // Counts down 60 s in 1 s ticks. Seconds are truncated, so 59,400 ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000L);
                countDownView.setText(String.format(countDownFormat, seconds));
                countDownView.setTextColor(-7105645);

                // The label becomes visible on the first tick and stays visible.
                if (countDownView.getVisibility() != View.VISIBLE) {
                    countDownView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public final void onFinish() {
                // AuthCodeClickListener compares against this exact text to allow a resend, so
                // this string and that check must stay in sync.
                countDownView.setText(getString(R.string.wtuser_user_auth_code_again));
                countDownView.setTextColor(-11567441);
            }
        };

        errorView = (TextView) findViewById(R.id.login_auth_code_error);
        errorView.setVisibility(View.INVISIBLE);

        nextButton = (Button) findViewById(R.id.login_next_login_btn);
        nextButton.setOnClickListener(listener);
        // The button stays disabled while the code has fewer than six characters, and the text
        // watcher keeps it in step.
        nextButton.setEnabled(false);

        captchaInput = (EditText) findViewById(R.id.login_auth_code_edittext);
        captchaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {

                EventUtil.onEventExtra("st_login_smscode_input", (JSONObject) null);

                // Exactly 6 characters submits without a tap. More than 6 shows the error and
                // disables the button, and fewer clears the error. Deleting back to 5 characters
                // and retyping the sixth submits again.
                int len = captchaInput.getText().toString().length();
                if (len == 6) {
                    submitAuthCode();
                } else if (len > 6) {
                    nextButton.setEnabled(false);
                    nextButton.setText(R.string.wtuser_user_login);

                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(R.string.wtuser_user_auth_error);
                } else {
                    nextButton.setEnabled(false);
                    errorView.setVisibility(View.INVISIBLE);
                    nextButton.setText(R.string.wtuser_user_login);
                }
            }
        });

        countDownTimer.start();
    }

    /**
     * Does nothing while the button shows the in-progress text, so repeated triggers from typing
     * or tapping do not start a second login task. The text is reset to the login label only on
     * failure, which lets this method run again.
     */
    final void submitAuthCode() {
        EventUtil.onEventExtra("st_login_smscode_verify", (JSONObject) null);

        if (nextButton.getText().toString().equalsIgnoreCase(getString(R.string.wtuser_user_auth_ing)))
            return;

        nextButton.setEnabled(true);
        errorView.setVisibility(View.INVISIBLE);

        // When offline it shows the network error and leaves the button text unchanged, so a later
        // attempt can still run.
        if (!WtUtil.isNetworkConnected(hostActivity)) {
            JSONUtil.showNetErrorToast();
            errorView.setText(getString(R.string.wtcore_network_error));
            errorView.setVisibility(View.VISIBLE);
        } else {
            nextButton.setText(R.string.wtuser_user_auth_ing);
            loginInfo.setCaptchaCode(captchaInput.getText().toString());
            new CaptchaLoginTask(loginInfo,
                    new ICallback() {
                        @Override
                        public final void run(int type, String msg, Object data) {
                            // Only type 1 with a WtUser counts as success; every other result
                            // falls through to the error display below.
                            if ((type == 1) && (data instanceof WtUser)) {
                                WtUser user = (WtUser) data;
                                AccountSaver.save(hostActivity, user, new ICallback() {

                                    @Override
                                    public final void run(int type, String msg, Object data) {
                                        // Type 2 from the saver opens the add-account action,
                                        // limited to this package and with CLEAR_TOP; type 1 just
                                        // closes this screen. Other types do nothing, and the
                                        // button keeps its in-progress text.
                                        if (type == 2) {
                                            Intent intent = new Intent("wtopic.intent.action.ADD_ACCOUNT");
                                            intent.setPackage(getPackageName());
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            ComponentUtil.safeStart(hostActivity,intent);
                                        } else if (type == 1) {
                                            finish();
                                        }
                                    }
                                });
                                return;
                            }

                            errorView.setText(getString(R.string.wtuser_user_auth_error));
                            errorView.setVisibility(View.VISIBLE);
                            nextButton.setText(R.string.wtuser_user_login);
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Closes the keyboard before the window goes, then cancels and clears the timer so no more
     * ticks update the label. The slide animation is set right after super.finish(), where it
     * applies to this exit.
     */
    @Override
    public void finish() {
        ComponentUtil.closeKeyboard(this);

        super.finish();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    @Override
    public void onDestroy() {
        // Cancels again in case the activity is destroyed without finish() having run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    final class AuthCodeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // The countdown label resends only once its text equals the retry string, that is,
            // after the timer finished or a send failed; taps during the countdown are ignored.
            if (v == countDownView) {
                if(countDownView.getText().toString().equalsIgnoreCase(getString(R.string.wtuser_user_auth_code_again))){
                    EventUtil.onEventExtra("st_login_smscode_retry", (JSONObject) null);
                    if (!WtUtil.isNetworkConnected(hostActivity)) {
                        JSONUtil.showNetErrorToast();
                        return;
                    }

                    // The timer restarts before the request is sent, so the label counts down from
                    // 60 while the send is pending.
                    countDownTimer.cancel();
                    countDownTimer.start();
                    new SendSmsCaptchaTask(loginInfo, new ICallback() {
                        @Override
                        public final void run(int type, String msg, Object data) {
                            // A failed send stops the countdown and restores the retry text, so
                            // the user can tap to resend right away.
                            if (type != 1) {
                                if (countDownTimer != null)
                                    countDownTimer.cancel();

                                countDownView.setText(getString(R.string.wtuser_user_auth_code_again));
                                countDownView.setTextColor(-11567441);

                                JSONUtil.show(getString(R.string.wtuser_user_auth_send_error));
                            }
                        }
                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else if (v == nextButton) {
                submitAuthCode();
            } else if (v.getId() == R.id.back) {
                finish();
            }
        }
    }
}
