/*
 * Second step of an SMS login: the screen takes a verification code and sends it, with the phone
 * number, country code and scope from the incoming login model, to OAuthApi.loginBySMSCode. On
 * success it trades the returned auth code for a user session through a Retrofit call. Typing the
 * sixth character of the code starts login at once, and the middle button's label doubles as the
 * in-progress flag that blocks a second request. A 60-second timer, started in onCreate and again
 * after each successful resend, locks the resend link until it runs out. The activity registers a
 * MsgHandler with the application on create and removes it on finish or destroy; message 12100
 * closes the screen.
 */
package com.elbebex.module.user.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.openapi.LoginInfo;
import com.elbebex.auth.openapi.LoginResult;
import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.auth.openapi.SMSInfo;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.LoginDataModel;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.widget.PhoneEditText;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import org.json.JSONObject;

import retrofit2.Call;

public class AddAccountSecondActivity extends BaseActivity {

    /**
     * Message codes this activity's handler subscribes to; handleMessage acts only on this single
     * entry.
     */
    public static final int[] MSG_ARRAY = new int[]{
            12100
    };

    public Context mContext;

    public TextView getCode;
    public ImageView mCancelBtn;

    public EditText mAuthEditText;
    public PhoneEditText mNumEditText;
    public AddAccountSecondActivity mActivity;
    public TextView mCountryCodeText;
    public TextView mRedErrorText;
    public Button mNextMiddleBtn;
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds. It starts at
     * zero, so the first press always falls outside the 2000 ms window.
     */
    public long lastBackTime;
    /**
     * Phone number, country code and scope from the previous step, read from the "login_model"
     * extra. When null, both login and resend stop with an error message.
     */
    public LoginInfoModel loginInfoModel;
    public CountDownTimer mCountDownTimer;

    /**
     * 从引导页面打开登录界面
     */
    public boolean mFromGuide;

    /**
     * Registered with BaseApplication in onCreate so code elsewhere can close this screen by
     * posting message 12100. mActivity is null until onCreate runs, hence the check.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12100) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        // The handler is removed here as well as in onDestroy, so a 12100 message cannot reach a
        // finishing activity.
        BaseApplication.removeListener(mHandler);
        // Only screens opened from the guide get the slide transition; others keep the default
        // animation.
        if (mFromGuide) {
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1993 is the request code the click listener uses to start the country code picker. A
        // cancelled pick or an empty code leaves the label unchanged; a returned "86" is shown as
        // "+86".
        if (requestCode == 1993 && resultCode == RESULT_OK) {
            String mCountryCode;
            mCountryCode = data.getStringExtra("country_code");
            if (!TextUtils.isEmpty(mCountryCode)) {
                mCountryCodeText.setText(String.valueOf('+') + mCountryCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.addListener(mHandler);
        JSONUtil.setStatusBarColor(this, Color.WHITE, false);

        mContext = this;
        mActivity = this;

        // Read once at creation; it controls the finish animation and the double-back exit in
        // onKeyUp.
        mFromGuide = CacheManager.getInstance().mLoginOpenMode;

        // May be null if the extra is missing; requestLogin and the resend path check for that
        // before use.
        loginInfoModel = (LoginInfoModel) getIntent().getSerializableExtra("login_model");

        setContentView(R.layout.wtuser_login_sms_code);
        LoginClickListener mLoginClickListener = new LoginClickListener();
        ImageView nextCance = findViewById(R.id.login_next_cancel);
        nextCance.setOnClickListener(mLoginClickListener);

        ImageView weixinBtn = findViewById(R.id.login_weixin_btn);
        ImageView wifiKeyBtn = findViewById(R.id.login_wifikey_btn);

        String weixin_path = WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_weixin_green);
        String path = WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_wifikey_blue);
        ImageLoaderUtil.loadCircleAvatar(mContext, wifiKeyBtn, path);

        weixinBtn.setOnClickListener(mLoginClickListener);
        wifiKeyBtn.setOnClickListener(mLoginClickListener);

        mRedErrorText = findViewById(R.id.login_red_error_text);
        mRedErrorText.setVisibility(View.INVISIBLE);

        mCountryCodeText = findViewById(R.id.login_country_code);
        mCountryCodeText.setOnClickListener(mLoginClickListener);
        mNextMiddleBtn = findViewById(R.id.login_next_step_middle_btn);
        mNextMiddleBtn.setOnClickListener(mLoginClickListener);
        // Stays disabled until requestLogin runs; any length other than six disables it again in
        // the text watcher.
        mNextMiddleBtn.setEnabled(false);


        mCancelBtn = findViewById(R.id.login_phone_cancel);
        mCancelBtn.setOnClickListener(mLoginClickListener);
        // Hidden until the code field holds text.
        mCancelBtn.setVisibility(View.INVISIBLE);

        mNumEditText = findViewById(R.id.login_phone_edittext);
        mAuthEditText = findViewById(R.id.login_auth_code_edittext);

        getCode = findViewById(R.id.get_code);
        getCode.setOnClickListener(mLoginClickListener);

        TextView changeNum = findViewById(R.id.login_auth_tips);
        changeNum.setText(String.format(getString(R.string.wtuser_login_by_authcode_tips), CrashUtil.getAppName()));

        mAuthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Logged on every edit, deletions included.
                EventUtil.onEventExtra("st_login_smscode_input", null);

                // An empty field skips every update below, so clearing the code leaves the cancel
                // button and error text as they were; the clear button's own handler hides the
                // error.
                if (!"".equals(s.toString())) {
                    int nums = mAuthEditText.getText().toString().length();
                    if (nums > 0) {
                        mCancelBtn.setVisibility(View.VISIBLE);
                    } else {
                        mCancelBtn.setVisibility(View.GONE);
                    }
                    // Exactly six characters submits at once: typing the sixth digit of "123456"
                    // calls requestLogin without a tap. Seven or more, for example from a paste,
                    // shows the auth error instead.
                    if (nums == 6) {
                        requestLogin();
                    } else if (nums > 6) {
                        mNextMiddleBtn.setEnabled(false);
                        mNextMiddleBtn.setText(R.string.wtuser_user_login);
                        mRedErrorText.setVisibility(View.VISIBLE);
                        mRedErrorText.setText(R.string.wtuser_user_auth_error);
                    } else {
                        mNextMiddleBtn.setEnabled(false);
                        mRedErrorText.setVisibility(View.INVISIBLE);
                        mNextMiddleBtn.setText(R.string.wtuser_user_login);
                    }
                }
            }
        });

        final String countDownFormat = getString(R.string.wtuser_user_auth_code_count_down);
        // Runs for 60000 ms with a tick every 1000 ms; a tick at 59400 ms left shows 59 because
        // the division truncates. The same object is restarted after a successful resend, which
        // resets it to the full minute.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onFinish() {
                // Once the minute is up, the resend link is enabled again in an accent color.
                getCode.setText(getString(R.string.wtuser_user_auth_code_again));
                getCode.setTextColor(0xFFFF8101);
                getCode.setEnabled(true);
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onTick(long l) {
                int time = (int) (l / 1000);
                getCode.setText(String.format(countDownFormat, time));
                getCode.setTextColor(0xFF999999);
                if (getCode.getVisibility() != View.VISIBLE) {
                    getCode.setVisibility(View.VISIBLE);
                }
                getCode.setEnabled(false);
            }
        };
        // Started on creation, so the resend link is locked for the first minute this screen is
        // shown.
        mCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        BaseApplication.removeListener(mHandler);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only screens opened from the guide use the double-back exit. A first press, or one more
        // than 2000 ms after the last, shows a toast and consumes the event. A press within 2000
        // ms, such as one at 1500 ms, falls through to the default handling.
        if (mFromGuide && keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            if (time - lastBackTime > 2000) {
                lastBackTime = time;
                JSONUtil.show(R.string.wtore_exit_app_by_double_click);
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent clears the phone field and hides the error; the code field and
        // loginInfoModel are kept.
        if (mNumEditText != null) {
            mNumEditText.getText().clear();
        }
        mRedErrorText.setVisibility(View.INVISIBLE);

    }

    @Override
    public boolean isImmersiveMode() {
        return false;
    }

    /**
     * Called from the text watcher at six characters and from the middle button. The checks run in
     * order: missing model, in-progress label, network. Only after all pass is the label switched
     * to the in-progress text, which the second check reads to drop repeated calls until a
     * callback restores the normal label.
     */
    public final void requestLogin() {
        if (loginInfoModel == null) {
            mRedErrorText.setVisibility(View.VISIBLE);
            mRedErrorText.setText("登录数据出差");
            return;
        }
        EventUtil.onEventExtra("st_login_smscode_verify", null);
        // Compared, ignoring case, against the localized in-progress string. This label is the
        // only guard against sending the code twice while a request is pending.
        if (mNextMiddleBtn.getText().toString().equalsIgnoreCase(getString(R.string.wtuser_user_auth_ing))) {
            return;
        }
        mRedErrorText.setVisibility(View.INVISIBLE);
        mNextMiddleBtn.setEnabled(true);
        // Offline, it shows a toast and the error text, reports the failure and returns before the
        // label changes, so a later attempt is not blocked.
        if (!WtUtil.isNetworkConnected(mActivity)) {
            JSONUtil.showNetErrorToast();
            mRedErrorText.setText(getString(R.string.wtcore_network_error));
            mRedErrorText.setVisibility(View.VISIBLE);
            ContentJobSchedulerHelper.onRequestFail("3", "2");
            return;
        }
        mNextMiddleBtn.setText(R.string.wtuser_user_auth_ing);

        // The code is taken from the field as typed, without trimming; the other three values come
        // from the previous step's model.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.smsCode = mAuthEditText.getText().toString();
        loginInfo.phoneNum = loginInfoModel.getPhoneNum();
        loginInfo.countryCode = loginInfoModel.getCountryCode();
        loginInfo.scope = loginInfoModel.getScope();
        // Only retCode 1 with a non-null result is cast to LoginResult; every outcome restores the
        // login label, except the branch that starts the exchange call, whose callbacks restore
        // it.
        OAuthApi.loginBySMSCode(loginInfo, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object result) {

                if (retCode == 1 && result != null) {
                    final LoginResult loginResult = (LoginResult) result;
                    // A second status inside the result decides success; any value other than 1
                    // shows the result's message, or the generic login-failed text when that
                    // message is empty.
                    if (loginResult.mRetCode == 1) {
                        final String authCode = loginResult.mAuthCode;
                        if (!TextUtils.isEmpty(authCode)) {
                            LogUtil.d("authCode=" + authCode);
                            // A loading dialog covers the screen while the auth code is exchanged;
                            // onFail and onSucess each dismiss it.
                            final WtLoadingDialog dialog = new WtLoadingDialog(mActivity);
                            dialog.mContent = "";
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            });
                            dialog.show();
                            // Exchanges the one-time auth code for a session through the Retrofit
                            // user service.
                            final Call call = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                    .loginIn(authCode, "YOUR_APP_ID", 1);
                            call.enqueue(new NetWorkCallBack() {

                                @Override
                                public void onBackCode(String code) {
                                    // Only code 1005 produces a toast in this method.
                                    if (!TextUtils.isEmpty(code)) {
                                        if ("1005".equals(code)) {
                                            JSONUtil.show("当前账号存在违规行为");
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Call call, Object backInfo) {
                                    // Dismisses the dialog and restores the label; the failure is
                                    // logged and reported but no red error text is shown.
                                    dialog.dismiss();
                                    ContentJobSchedulerHelper.onRequestFail("3", "1");
                                    LogUtil.d("登录失败:" + backInfo);
                                    mNextMiddleBtn.setText(R.string.wtuser_user_login);
                                }

                                @Override
                                public void onSucess(Call call, Object backInfo) {
                                    BaseResponseBean<Object> data = (BaseResponseBean) backInfo;
                                    dialog.dismiss();
                                    // The payload is cast to LoginDataModel; a missing body or
                                    // data counts as a failure and keeps the screen open.
                                    if (data != null && data.getData() != null) {
                                        LoginDataModel dataInfo = (LoginDataModel) data.getData();
                                        LogUtil.d("userInfo:" + dataInfo.getUserVO().toString());
                                        // The token and expiry are stored first. The head and nick
                                        // default flags are then copied from the response onto the
                                        // user object, so onRequestSuccess receives them together.
                                        ContentJobSchedulerHelper.setUserTokenExpireDay(dataInfo.getToken(), dataInfo.getExpireDay());
                                        dataInfo.getUserVO().setHeadDefault(dataInfo.isHeadDefault());
                                        dataInfo.getUserVO().setNickDefault(dataInfo.isNickDefault());
                                        ContentJobSchedulerHelper.onRequestSuccess(mActivity, dataInfo.getUserVO(), null);

                                        try {
                                            JSONObject extInfo = new JSONObject();

                                            long currentTime = System.currentTimeMillis();
                                            // Expiry in epoch milliseconds is the day count times
                                            // 86,400,000, added to now; 7 days adds 604,800,000
                                            // ms.
                                            extInfo.put("sid_expire_date", (dataInfo.getExpireDay() * 24 * 60 * 60 * 1000L + currentTime));

                                            extInfo.put("sence", "3");
                                            EventUtil.onEventExtra("st_login_success", extInfo);
                                        } catch (Exception e) {
                                        }
                                        // The screen closes only after a session was stored.
                                        mActivity.finish();
                                    } else {
                                        LogUtil.d("登录失败 data==null || data.getData()==null");
                                        ContentJobSchedulerHelper.onRequestFail("3", "1");
                                    }
                                    // Runs on both paths so the in-progress guard in requestLogin
                                    // opens again.
                                    mNextMiddleBtn.setText(R.string.wtuser_user_login);
                                }
                            });
                        } else {
                            // A success status without an auth code is reported as a failure and
                            // shown in the error text.
                            ContentJobSchedulerHelper.onRequestFail("3", "3");
                            mRedErrorText.setText("请求AuthCode出错");
                            mRedErrorText.setVisibility(View.VISIBLE);
                            mNextMiddleBtn.setText(R.string.wtuser_user_login);
                        }
                    } else {
                        ContentJobSchedulerHelper.onRequestFail("3", "3");
                        if (!TextUtils.isEmpty(loginResult.mMsg)) {
                            mRedErrorText.setText(loginResult.mMsg);
                        } else {
                            mRedErrorText.setText(getString(R.string.wtuser_user_login_fail));
                        }
                        mRedErrorText.setVisibility(View.VISIBLE);
                        mNextMiddleBtn.setText(R.string.wtuser_user_login);
                    }
                } else {
                    mNextMiddleBtn.setText(R.string.wtuser_user_login);
                    // Codes 10 and 0 each show an error; any other code only restores the label.
                    // For code 0 the result, when present, is read as a JSONObject with a "retMsg"
                    // field. A wrong type or a missing field falls back to the generic failure
                    // text.
                    if (retCode == 10) {
                        ContentJobSchedulerHelper.onRequestFail("3", "2");
                        mRedErrorText.setText(getString(R.string.wtuser_string_login_net_error));
                        mRedErrorText.setVisibility(View.VISIBLE);
                    } else if (retCode == 0) {
                        ContentJobSchedulerHelper.onRequestFail("3", "3");
                        mRedErrorText.setVisibility(View.VISIBLE);
                        if (result != null) {
                            try {
                                JSONObject obj = (JSONObject) result;
                                String errMsg = obj.getString("retMsg");
                                if (!TextUtils.isEmpty(errMsg)) {
                                    mRedErrorText.setText(errMsg);
                                } else {
                                    mRedErrorText.setText(getString(R.string.wtuser_user_login_fail));
                                }
                            } catch (Exception e) {
                                mRedErrorText.setText(getString(R.string.wtuser_user_login_fail));
                            }

                        } else {
                            mRedErrorText.setText(getString(R.string.wtuser_user_login_fail));
                        }
                    }
                }
            }
        });

    }

    /**
     * Dispatches every click by view id; all handled views share the one instance created in
     * onCreate.
     */
    public class LoginClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.login_next_cancel) {
                finish();
            } else if (vId == R.id.login_weixin_btn) {
                // Logs the click and reports a lost connection; this branch starts no login
                // itself.
                EventUtil.onEventExtra("st_login_wx_clk", null);
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }
            } else if (vId == R.id.login_wifikey_btn) {
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    EventUtil.onEventExtra("st_login_wk_cauth_fail", EventUtil.getExtJson("error_msg", "neterror"));
                    return;
                }
                // With a connection, login is handed to ContentJobSchedulerHelper.login.
                ContentJobSchedulerHelper.login();
            } else if (vId == R.id.login_next_step_middle_btn) {
                requestLogin();
            } else if (vId == R.id.login_phone_cancel) {
                // Clears the code and returns focus. The resulting empty text does not start a
                // login, because the watcher ignores empty input.
                mAuthEditText.getText().clear();
                mAuthEditText.requestFocus();
                mRedErrorText.setVisibility(View.INVISIBLE);
            } else if (vId == R.id.login_country_code) {
                EventUtil.onEventExtra("st_login_areacode_clk", null);
                Intent intent = new Intent(mContext, CountryCodeActivity.class);
                // mContext is this activity, so the cast holds; the result arrives in
                // onActivityResult with request code 1993.
                Activity activity = (Activity) mContext;
                activity.startActivityForResult(intent, 1993);
                activity.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            } else if (vId == R.id.get_code) {
                EventUtil.onEventExtra("st_login_smscode_retry", null);
                // The resend path checks the network, then the login model, before asking for a
                // new code with the same phone number, scope and country code.
                if (!WtUtil.isNetworkConnected(mContext)) {
                    mRedErrorText.setVisibility(View.VISIBLE);
                    mRedErrorText.setText(R.string.wtuser_string_login_net_error);
                    return;
                }
                if (loginInfoModel == null) {
                    mRedErrorText.setVisibility(View.VISIBLE);
                    mRedErrorText.setText(R.string.wtuser_string_login_phone_error);
                    return;
                }
                final SMSInfo smsInfo = new SMSInfo();
                smsInfo.phoneNum = loginInfoModel.getPhoneNum();
                smsInfo.scope = loginInfoModel.getScope();
                smsInfo.countryCode = loginInfoModel.getCountryCode();
                OAuthApi.getSMSCode(smsInfo, new BLCallback() {
                    @Override
                    public void run(int retCode, String retMsg, Object result) {

                        // Only a success restarts the minute-long lock on the resend link; a
                        // failure shows an error and leaves the link enabled for another try.
                        if (retCode == 1 && result != null) {
                            final LoginResult loginResult = (LoginResult) result;
                            mCountDownTimer.start();
                        } else {
                            mRedErrorText.setVisibility(View.VISIBLE);
                            mRedErrorText.setText(R.string.wtuser_user_auth_send_error);
                        }
                    }
                });
            }
        }
    }
}
