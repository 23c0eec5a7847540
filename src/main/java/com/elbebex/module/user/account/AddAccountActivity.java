/*
 * Drives a phone-number sign-in screen: the user types a number, can pick a country code from
 * CountryCodeActivity, and asks for an SMS code through OAuthApi.getSMSCode. If the SMS callback
 * already carries an auth code, the activity exchanges it at once with the loginIn request and
 * hands the result to ContentJobSchedulerHelper. Otherwise it opens the verify-code screen with a
 * LoginInfoModel. The next-step button's own text serves as the in-flight flag, and
 * changeCountDownUI keeps the cancel icon and count-down label in step with the number field. A
 * MsgHandler registered with BaseApplication closes the screen on message 12100, and mFromGuide
 * switches the cancel icon, the exit animation and the double-back exit.
 */
package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.openapi.LoginResult;
import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.auth.openapi.SMSInfo;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.LoginDataModel;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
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

/**
 * View references are kept in fields so that changeCountDownUI, the shared click listener and the
 * asynchronous SMS and login callbacks can reach them after onCreate has bound them.
 */
public class AddAccountActivity extends BaseActivity {

    /**
     * Message ids the handler subscribes to when it is registered with BaseApplication; only 12100
     * is handled, and it finishes this activity.
     */
    public static final int[] MSG_ARRAY = {12100};

    public Context mContext;
    /**
     * Both this field and mContext point at this activity once onCreate runs. The handler checks
     * mActivity for null, so a 12100 message that arrives before assignment is ignored.
     */
    public AddAccountActivity mActivity;

    public PhoneEditText mNumEditText;
    public Button mNextMiddleBtn;
    public EditText mAuthEditText;
    public ImageView mCancelBtn;
    public TextView mCountDownText;

    public TextView mCountryCodeText;
    /**
     * Selected country code without the plus sign. It stays null until a country is picked; null
     * and "86" both apply the WtUtil.isChinaPhone check, and null is sent as "86".
     */
    public String mCountryCode;
    public TextView mRedErrorText;
    public TextView mLoginAgree;

    // 返回键标记
    public boolean mFromGuide;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    public long lastBackTime;

    /**
     * Runs on messages delivered through BaseApplication's listener list, which is set up in
     * onCreate and removed in finish and onDestroy.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100:
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Recomputes the cancel icon and the count-down label from the phone field and the label's
     * current text. It is called after every number edit, after the clear button, on onNewIntent
     * and once at the end of onCreate.
     */
    public final void changeCountDownUI() {
        String num = mNumEditText.getPhoneText();
        String s = mCountDownText.getText().toString();
        // The label counts as idle only while it shows the get-code or send-again text. Any other
        // text, such as a running count, takes the else branch, which keeps the label disabled and
        // the cancel icon visible.
        if (s.equalsIgnoreCase(getString(R.string.wtuser_user_auth_code_again))
                || s.equalsIgnoreCase(getString(R.string.wtuser_user_get_auth_code))) {
            // In the idle state an empty number hides the cancel icon and disables the label, so
            // no code can be requested for a blank field.
            if (TextUtils.isEmpty(num)) {
                mCancelBtn.setVisibility(View.INVISIBLE);
                mCountDownText.setTextColor(0xFF999999);
                mCountDownText.setEnabled(false);
            } else {
                mCancelBtn.setVisibility(View.VISIBLE);
                mCountDownText.setTextColor(0xFFFF8101);
                mCountDownText.setEnabled(true);
            }
        } else {
            mCountDownText.setTextColor(0xFF999999);
            mCountDownText.setEnabled(false);
            mCancelBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Once the listener is removed, a late 12100 message cannot call finish again on an
        // activity that is already closing.
        BaseApplication.removeListener(mHandler);

        // Only the guide entry gets the slide animation, and it is applied right after
        // super.finish() as overridePendingTransition requires.
        if (mFromGuide) {
            overridePendingTransition(R.anim.wtcore_slide_right_enter,
                    R.anim.wtcore_slide_left_exit);
        }
    }

    @Override
    public void onDestroy() {
        // Also covers recreation without finish(), such as a configuration change.
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1993 is the request code used when CountryCodeActivity is launched from the country-code
        // click, so other results are passed straight to super.
        if (requestCode == 1993 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("country_code");
            // An empty extra keeps the previous selection. For example, "44" sets the label to
            // "+44" and mCountryCode to "44".
            if (!TextUtils.isEmpty(code)) {
                mCountryCodeText.setText("+" + code);
                mCountryCode = code;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isImmersiveMode() {
        // Tells BaseActivity not to use immersive mode. The white status bar is set explicitly in
        // onCreate instead.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the handler with the application's listener list. It is removed again in
        // finish() or onDestroy().
        BaseApplication.addListener(mHandler);
        // The white status bar is set right after the listener is registered and before the layout
        // is inflated.
        JSONUtil.setStatusBarColor(this, Color.WHITE, false);

        mContext = this;
        mActivity = this;
        // Read once per creation. It hides the cancel image, turns on the slide-out animation in
        // finish and turns on the double-back exit in onKeyUp.
        mFromGuide = CacheManager.getInstance().mLoginOpenMode;
        setContentView(R.layout.wtuser_login_auto_main);

        LoginClickListener listener = new LoginClickListener();
        ImageView cancelImg = (ImageView) findViewById(R.id.login_next_cancel);
        if (mFromGuide) {
            cancelImg.setVisibility(View.GONE);
        } else {
            cancelImg.setVisibility(View.VISIBLE);
        }
        cancelImg.setOnClickListener(listener);
        ImageView weixinLogin = (ImageView) findViewById(R.id.login_weixin_btn);
        ImageView wifiKeyLogin = (ImageView) findViewById(R.id.login_wifikey_btn);


        WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_weixin_green);
        String wkIcon = WtUtil.getLocalDrawablePath(R.drawable.wtcore_icon_wifikey_blue);
        // Loads the bundled icon into the one-tap login button through the circle-avatar loader.
        ImageLoaderUtil.loadCircleAvatar(mContext, wifiKeyLogin, wkIcon);

        weixinLogin.setOnClickListener(listener);
        wifiKeyLogin.setOnClickListener(listener);

        mRedErrorText = findViewById(R.id.login_red_error_text);
        // The inline error starts hidden. It is shown only by the next-step and count-down
        // branches or by a failed SMS request, and it is hidden again on any edit or clear.
        mRedErrorText.setVisibility(View.INVISIBLE);

        mCountryCodeText = (TextView) findViewById(R.id.login_country_code);
        mCountryCodeText.setOnClickListener(listener);
        mNextMiddleBtn = (Button) findViewById(R.id.login_next_step_middle_btn);
        mNextMiddleBtn.setOnClickListener(listener);
        // Starts disabled. afterTextChanged enables it only when the country code is empty or "86"
        // and the number passes WtUtil.isChinaPhone.
        mNextMiddleBtn.setEnabled(false);

        mCancelBtn = (ImageView) findViewById(R.id.login_phone_cancel);
        mCancelBtn.setOnClickListener(listener);
        // Hidden until changeCountDownUI sees a non-empty number or a non-idle count-down label.
        mCancelBtn.setVisibility(View.INVISIBLE);

        mNumEditText = (PhoneEditText) findViewById(R.id.login_phone_edittext);

        // Every change reported by PhoneEditText hides the stale error and re-evaluates the cancel
        // icon and count-down label.
        mNumEditText.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isDel) {
                EventUtil.onEventExtra("st_login_phone_input", null);
                mRedErrorText.setVisibility(View.INVISIBLE);
                changeCountDownUI();
            }
        });

        mAuthEditText = (EditText) findViewById(R.id.login_auth_code_edittext);

        mCountDownText = (TextView) findViewById(R.id.login_auth_count_down);
        mCountDownText.setOnClickListener(listener);

        mLoginAgree = findViewById(R.id.login_agree);

        TextView oneLoginTip = findViewById(R.id.login_tip);

        String tip = getString(R.string.wtuser_login_by_authcode_tips);
        // The tip string is a format pattern, and its placeholder is filled with the application
        // name from CrashUtil.
        tip = String.format(tip, CrashUtil.getAppName());
        oneLoginTip.setText(tip);

        mNumEditText.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed numbers use a larger size, 20, than the empty hint, 17. Each non-empty
                // change also records an input event.
                if (s.length() > 0) {
                    mNumEditText.setTextSize(20);
                    EventUtil.onEventExtra("st_login_phone_input", null);
                } else {
                    mNumEditText.setTextSize(17);
                }


                // The button state is recomputed here only for the default or "86" code. For any
                // other code, this watcher leaves the enabled state as it was.
                if (TextUtils.isEmpty(mCountryCode) || mCountryCode.equalsIgnoreCase
                        ("86")) {
                    if (WtUtil.isChinaPhone(mNumEditText.getPhoneText())) {
                        mNextMiddleBtn.setEnabled(true);
                    } else {
                        mNextMiddleBtn.setEnabled(false);
                    }
                }
            }
        });
        // Runs once after the listeners are attached, so the cancel icon and label start in the
        // empty-number state.
        changeCountDownUI();

        final TextView txt = mLoginAgree;
        final String protocolText = getString(R.string.wtuser_string_login_protocol);
        final String agreementText = getString(R.string.wtcore_user_agreement);
        final String privacyText = getString(R.string.wtuser_string_login_privacy);
        // Span offsets come from the lengths of these pieces, so any change to how the text is
        // joined must change the offsets too. For example, with protocolText of length 5 and agreementText of length 4,
        // the agreement covers [5,9), "、" sits at 9, and the privacy link starts at 10.
        SpannableString spanableInfo = new SpannableString(protocolText + agreementText + "、" + privacyText);
        // The agreement link covers exactly agreementText, from the end of protocolText to the end
        // of protocolText plus agreementText. A tap opens the agreement URL in the simple web
        // view.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super.updateDrawState is not called, neither the underline nor the
                // default link color is applied. The ForegroundColorSpan below supplies the color.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                IntentUtil.gotoSimpleWebViewWithUrl(mContext, WtLocalConfig.getAgreementUrl(),
                        getString(R.string.wtcore_user_agreement));
            }
        }, protocolText.length(), (protocolText + agreementText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy link starts one character after the agreement, skipping the "、" separator,
        // and runs to the end of the text.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                IntentUtil.gotoSimpleWebViewWithUrl(mContext,
                        WtLocalConfig.getPrivacyUrl(),
                        getString(R.string.wtuser_string_login_privacy));
            }
        }, (protocolText + agreementText + "、").length(), (protocolText + agreementText + "、" + privacyText).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans use the same ranges as the two click spans, so only the links are
        // tinted.
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4F7EAF), protocolText.length(), (protocolText + agreementText).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4F7EAF), (protocolText + agreementText + "、").length(),
                (protocolText + agreementText + "、" + privacyText).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txt.setText(spanableInfo);
        // Setting the highlight color to white keeps a tapped link from showing the default
        // highlight.
        txt.setHighlightColor(Color.parseColor("#FFFFFF"));
        // LinkMovementMethod is required for ClickableSpan taps to be delivered at all. Without
        // it, the links would be colored but inert.
        txt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One instance serves every clickable view on the screen and dispatches by view id.
     */
    public class LoginClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.login_next_cancel) { // 取消
                finish();

            } else if (vid == R.id.login_weixin_btn) { // 微信登录
                EventUtil.onEventExtra("st_login_wx_clk", null); // 统计点击事件
                // Records the tap first. When offline, it shows the shared network toast and
                // stops.
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }

            } else if (vid == R.id.login_wifikey_btn) { // 免密一键登录
                // An offline tap also records a failure event with error_msg "neterror" before it
                // returns.
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    EventUtil.onEventExtra("st_login_wk_cauth_fail", EventUtil.getExtJson("error_msg", "neterror"));
                    return;
                }

                // With a network available, the login is handed to ContentJobSchedulerHelper.
                ContentJobSchedulerHelper.login();

            } else if (vid == R.id.login_next_step_middle_btn) { // 下一步，获取验证码
                // Unlike the social buttons, this branch reports being offline inline in the red
                // error text rather than as a toast.
                if (!WtUtil.isNetworkConnected(mContext)) {
                    mRedErrorText.setVisibility(View.VISIBLE);
                    mRedErrorText.setText(R.string.wtuser_string_login_net_error);

                } else if (!mNextMiddleBtn.getText().toString().equalsIgnoreCase(getString(R.string
                        .wtuser_user_auth_ing))) {
                    // Because && binds tighter than ||, this reads as "a code other than 86 is
                    // chosen, or the number passes isChinaPhone". For example, code "44" goes
                    // ahead with no number check, while an empty code needs isChinaPhone to pass.
                    if (!TextUtils.isEmpty(mCountryCode) && !mCountryCode.equalsIgnoreCase("86")
                            || WtUtil.isChinaPhone(mNumEditText.getPhoneText())) {
                        SMSInfo data = new SMSInfo();
                        data.phoneNum = mNumEditText.getPhoneText().toString();
                        data.scope = "BASE,USERINFO,MOBILE";
                        // No selection means the default code, so the request always carries a
                        // country code.
                        if (TextUtils.isEmpty(mCountryCode)) {
                            data.countryCode = "86";
                        } else {
                            data.countryCode = mCountryCode;
                        }
                        // Changing the text to the in-progress string blocks repeat taps through
                        // the check above. Each completion path below sets it back to the
                        // next-step text.
                        mNextMiddleBtn.setText(R.string.wtuser_user_auth_ing);

                        OAuthApi.getSMSCode(data, new BLCallback() {
                            @Override
                            public void run(int status, String s, Object content) {
                                // Only status 1 with non-null content counts as success. Anything
                                // else shows the send error and restores the button.
                                if (status != 1 || content == null) {
                                    mRedErrorText.setVisibility(View.VISIBLE);
                                    mRedErrorText.setText(R.string.wtuser_user_auth_send_error);
                                    mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);

                                    return;
                                }
                                // On success, content is expected to be a LoginResult; the cast
                                // fails for any other type.
                                LoginResult loginResult = (LoginResult) content;


                                // A non-empty mAuthCode means the SMS step has already authorised
                                // the user, so the code is exchanged for a session here without
                                // going to the verify-code screen.
                                if (!TextUtils.isEmpty(loginResult.mAuthCode)) {
                                    LogUtil.d("authCode received");

                                    final WtLoadingDialog WtLoadingDialog = new WtLoadingDialog(AddAccountActivity.this);
                                    // The dialog is shown with empty content text. Both onSucess
                                    // and onFail dismiss it; onBackCode does not.
                                    WtLoadingDialog.mContent = "";
                                    WtLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    });
                                    WtLoadingDialog.show();

                                    // Exchanges the auth code for login data through the user
                                    // service built on the default Retrofit instance. enqueue runs
                                    // the call asynchronously.
                                    Call<BaseResponseBean<LoginDataModel>> call = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                            .loginIn(loginResult.mAuthCode, "YOUR_APP_ID", 1);
                                    call.enqueue(new NetWorkCallBack<BaseResponseBean<LoginDataModel>>() {
                                        @Override
                                        public void onSucess(Call call, BaseResponseBean<LoginDataModel> response) {
                                            WtLoadingDialog.dismiss();
                                            // A response without data is handled as a failure and
                                            // reported through onRequestFail with the same
                                            // arguments that onFail uses.
                                            if (response != null && response.getData() != null) {
                                                LoginDataModel dataModel = response.getData();
                                                LogUtil.d("userInfo:" + dataModel.getUserVO().toString());

                                                // 登录接口请求成功
                                                ContentJobSchedulerHelper.setUserTokenExpireDay(dataModel.getToken(), dataModel.getExpireDay());
                                                // The head and nick default flags live on the
                                                // response model and are copied onto the user object
                                                // before it is handed to onRequestSuccess.
                                                dataModel.getUserVO().setHeadDefault(dataModel.isHeadDefault());
                                                dataModel.getUserVO().setNickDefault(dataModel.isNickDefault());
                                                ContentJobSchedulerHelper.onRequestSuccess(AddAccountActivity.this,
                                                        dataModel.getUserVO(), null);
                                                // 发送登录成功事件
                                                try {
                                                    JSONObject successMap = new JSONObject();
                                                    long now = System.currentTimeMillis();
                                                    // The expiry is now plus expireDay days in
                                                    // milliseconds. For example, expireDay 7 adds 7 ×
                                                    // 86,400,000 = 604,800,000 ms.
                                                    successMap.put("sid_expire_date", now
                                                            + dataModel.getExpireDay() * 24 * 60 * 60 * 1000L);
                                                    // Any JSON failure is caught below, so a problem
                                                    // here only skips the success event; the login
                                                    // itself has already been passed on.
                                                    successMap.put("sence", "3");

                                                    EventUtil.onEventExtra("st_login_success", successMap);
                                                } catch (Exception e) {
                                                }

                                            } else {
                                                LogUtil.d("登录失败 data==null || data.getData()==null");
                                                ContentJobSchedulerHelper.onRequestFail("3", "1");
                                            }

                                            // Runs after both the success and the no-data
                                            // outcomes, so the button can send again.
                                            mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                                        }

                                        @Override
                                        public void onFail(Call call, BaseResponseBean<LoginDataModel> response) {
                                            WtLoadingDialog.dismiss();
                                            // onFail restores the button as well, so a failed
                                            // exchange never leaves it stuck in the in-progress
                                            // state.
                                            ContentJobSchedulerHelper.onRequestFail("3", "1");
                                            LogUtil.d("登录失败:" + response);

                                            mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                                        }

                                        @Override
                                        public void onBackCode(String errorCode) {
                                            // Only error code "1005" produces feedback, a fixed
                                            // toast message; other codes are ignored here.
                                            if (!TextUtils.isEmpty(errorCode)&& "1005".equals(errorCode)){
                                                JSONUtil.show("当前账号存在违规行为");
                                            }
                                        }
                                    });
                                } else {
                                    // Without an auth code, the verify-code screen needs the same
                                    // phone number, country code and scope that were sent, and it
                                    // receives them in a LoginInfoModel extra.
                                    LoginInfoModel loginInfoModel = new LoginInfoModel();
                                    loginInfoModel.setPhoneNum(data.phoneNum);
                                    loginInfoModel.setCountryCode(data.countryCode);
                                    loginInfoModel.setScope(data.scope);
                                    Intent intent = IntentUtil.getIntent(AddAccountActivity.this,
                                            "wtopic.intent.action.ADD_ACCOUNT_VERTIFY_CODE");
                                    intent.putExtra("login_model", loginInfoModel);
                                    IntentUtil.gotoActivityWithAnim(AddAccountActivity.this, intent);

                                    // Restores the button after navigating, so coming back to this
                                    // screen allows a new request.
                                    mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                                }
                            }

                        });
                    } else {
                        mRedErrorText.setVisibility(View.VISIBLE);
                        mRedErrorText.setText(R.string.wtuser_string_login_phone_error);
                    }
                }
                // Recorded on every tap, including offline taps and taps while a request is in
                // progress.
                EventUtil.onEventExtra("st_login_next_smscodebtn_clk", null);


            } else if (vid == R.id.login_phone_cancel) { // 取消电话号码输入
                // Clearing the text fires the change listeners. The explicit changeCountDownUI
                // call below still runs to refresh the UI.
                mNumEditText.getText().clear();
                mNumEditText.requestFocus();
                mRedErrorText.setVisibility(View.INVISIBLE);
                changeCountDownUI();

            } else if (vid == R.id.login_country_code) {    // 选择国家
                EventUtil.onEventExtra("st_login_areacode_clk", null);
                // The picker is launched with request code 1993, and onActivityResult reads its
                // "country_code" result.
                Intent i = new Intent(mContext, CountryCodeActivity.class);
                ((Activity) mContext).startActivityForResult(i, 1993);
                ((Activity) mContext).overridePendingTransition(R.anim.wtcore_slide_right_enter,
                        R.anim.wtcore_slide_left_exit);

            } else if (vid == R.id.login_auth_count_down) { // 获取验证码
                EventUtil.onEventExtra("st_login_smscodebtn_clk", null);
                // Taps are ignored unless the label shows one of its two idle texts, the same test
                // that changeCountDownUI uses.
                String s = mCountDownText.getText().toString();
                if (!(s.equalsIgnoreCase(getString(R.string.wtuser_user_auth_code_again))
                        || s.equalsIgnoreCase(getString(R.string.wtuser_user_get_auth_code)))) {
                    return;
                }

                if (!WtUtil.isNetworkConnected(mActivity)) {
                    JSONUtil.showNetErrorToast();
                    return;

                } else if (!WtUtil.isNetworkConnected(mContext)) {
                    mRedErrorText.setVisibility(View.VISIBLE);
                    mRedErrorText.setText(R.string.wtuser_string_login_net_error);

                } else if (!mNextMiddleBtn.getText().toString().equalsIgnoreCase(getString(R.string
                        .wtuser_user_auth_ing))) {
                    // The number check applies only to the default or "86" code. An invalid number
                    // shows the phone error and stops before any request is sent.
                    if (TextUtils.isEmpty(mCountryCode) || mCountryCode.equalsIgnoreCase
                            ("86")) {
                        if (!WtUtil.isChinaPhone(mNumEditText.getPhoneText())) {
                            mRedErrorText.setVisibility(View.VISIBLE);
                            mRedErrorText.setText(R.string.wtuser_string_login_phone_error);
                            return;
                        }
                    }
                    // Builds the same SMSInfo as the next-step branch, with "86" as the default
                    // code.
                    SMSInfo data = new SMSInfo();
                    data.phoneNum = mNumEditText.getPhoneText().toString();
                    data.scope = "BASE,USERINFO,MOBILE";
                    if (TextUtils.isEmpty(mCountryCode)) {
                        data.countryCode = "86";
                    } else {
                        data.countryCode = mCountryCode;
                    }
                    // Shares the in-progress flag with the next-step button, so either control
                    // blocks the other until the request completes.
                    mNextMiddleBtn.setText(R.string.wtuser_user_auth_ing);

                    // The callback follows the same flow as the next-step branch: an error
                    // restores the button, an auth code logs in directly, and otherwise the
                    // verify-code screen opens.
                    OAuthApi.getSMSCode(data, new BLCallback() {
                        @Override
                        public void run(int status, String s, Object content) {
                            if (status != 1 || content == null) {
                                mRedErrorText.setVisibility(View.VISIBLE);
                                mRedErrorText.setText(R.string.wtuser_user_auth_send_error);
                                mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);

                                return;
                            }
                            LoginResult loginResult = (LoginResult) content;

                            if (!TextUtils.isEmpty(loginResult.mAuthCode)) {
                                LogUtil.d("authCode received");

                                final WtLoadingDialog WtLoadingDialog = new WtLoadingDialog(AddAccountActivity.this);
                                WtLoadingDialog.mContent = "";
                                WtLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                                WtLoadingDialog.show();

                                Call<BaseResponseBean<LoginDataModel>> call = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                        .loginIn(loginResult.mAuthCode, "YOUR_APP_ID", 1);
                                call.enqueue(new NetWorkCallBack<BaseResponseBean<LoginDataModel>>() {
                                    @Override
                                    public void onSucess(Call call, BaseResponseBean<LoginDataModel> response) {
                                        WtLoadingDialog.dismiss();
                                        // As in the next-step path, missing data is reported
                                        // through onRequestFail("3", "1") instead of as a success.
                                        if (response != null && response.getData() != null) {
                                            LoginDataModel dataModel = response.getData();
                                            LogUtil.d("userInfo:" + dataModel.getUserVO().toString());

                                            // 登录接口请求成功
                                            ContentJobSchedulerHelper.setUserTokenExpireDay(dataModel.getToken(), dataModel.getExpireDay());
                                            dataModel.getUserVO().setHeadDefault(dataModel.isHeadDefault());
                                            dataModel.getUserVO().setNickDefault(dataModel.isNickDefault());
                                            ContentJobSchedulerHelper.onRequestSuccess(AddAccountActivity.this,
                                                    dataModel.getUserVO(), null);
                                            // 发送登录成功事件
                                            try {
                                                JSONObject successMap = new JSONObject();
                                                long now = System.currentTimeMillis();
                                                successMap.put("sid_expire_date", now
                                                        + dataModel.getExpireDay() * 24 * 60 * 60 * 1000L);
                                                successMap.put("sence", "3");

                                                EventUtil.onEventExtra("st_login_success", successMap);
                                            } catch (Exception e) {
                                            }

                                        } else {
                                            LogUtil.d("登录失败 data==null || data.getData()==null");
                                            ContentJobSchedulerHelper.onRequestFail("3", "1");
                                        }
                                        // The button text is reset whatever the outcome of
                                        // onSucess, which releases the in-progress guard.
                                        mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                                    }

                                    @Override
                                    public void onFail(Call call, BaseResponseBean<LoginDataModel> response) {
                                        WtLoadingDialog.dismiss();
                                        ContentJobSchedulerHelper.onRequestFail("3", "1");
                                        LogUtil.d("登录失败:" + response);

                                        mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                                    }

                                    @Override
                                    public void onBackCode(String errorCode) {
                                        if (!TextUtils.isEmpty(errorCode)&& "1005".equals(errorCode)){
                                            JSONUtil.show("当前账号存在违规行为");
                                        }
                                    }
                                });
                            } else {
                                LoginInfoModel loginInfoModel = new LoginInfoModel();
                                loginInfoModel.setPhoneNum(data.phoneNum);
                                loginInfoModel.setCountryCode(data.countryCode);
                                loginInfoModel.setScope(data.scope);
                                Intent intent = IntentUtil.getIntent(AddAccountActivity.this,
                                        "wtopic.intent.action.ADD_ACCOUNT_VERTIFY_CODE");
                                intent.putExtra("login_model", loginInfoModel);
                                IntentUtil.gotoActivityWithAnim(AddAccountActivity.this, intent);

                                mNextMiddleBtn.setText(R.string.wtuser_user_auth_next_step);
                            }
                        }
                    });
                }
            }
        } // end onClick
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused with a new intent, the number is cleared and the
        // error hidden, so the screen starts fresh.
        if (mNumEditText != null) {
            mNumEditText.getText().clear();
        }
        mRedErrorText.setVisibility(View.INVISIBLE);
        // Runs after the clear, so the cancel icon and count-down label match the now-empty field.
        changeCountDownUI();
    }

    // 双击退出模块

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The double-press exit applies only to the back key and only when the screen was opened
        // from the guide. Other keys and entries go straight to super.
        if (mFromGuide && keyCode == KeyEvent.KEYCODE_BACK) {

            long currentTime = System.currentTimeMillis();
            // The first press shows the hint and consumes the event. For example, a press at
            // 10,000 ms with lastBackTime 0 gives a gap of 10,000, which is more than 2000, so the
            // hint is shown; a second press at 11,500 gives a gap of 1,500 and reaches super.
            if (currentTime - lastBackTime > 2000) {
                lastBackTime = currentTime;
                JSONUtil.show(R.string.wtore_exit_app_by_double_click);
                return true;
            }
            // Only a second press within 2000 ms of the hint reaches the default back handling.
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }
}
