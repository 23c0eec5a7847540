/*
 * Shows a one-tap login screen, works out which login path can be used, and runs that path when
 * the button is tapped. onCreate first asks OAuthApi for a simple profile. When that profile gives
 * a mobile and a nickname, preLoginType becomes 1; otherwise preLogin is called, its
 * PreLoginResult is stored, and preLoginType ends as 2 or 0. onClick reads that shared field: 2
 * confirms login with the stored preLoginResult, 1 asks the SDK for a login code, and 0 opens the
 * phone-number login screen. Both code paths send the auth code to the server through loginIn and
 * report the outcome to ContentJobSchedulerHelper. mHandler is registered with BaseApplication in
 * onCreate, removed in onDestroy, and closes the screen when message 12100 arrives.
 */
package com.elbebex.module.user.account;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.onekey.prelogin.PreLoginResult;
import com.elbebex.auth.openapi.LoginResult;
import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.auth.openapi.WkSDKParams;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.LoginDataModel;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Also acts as the click listener for its two buttons; onClick tells them apart by view id.
 */
public class WkApiLoginActivity extends BaseActivity implements View.OnClickListener {

    public TextView changeLoginStyle;
    public TextView loginOnekeyBtn;
    public TextView phoneState;
    public TextView uplinkType;
    public TextView useAgree;
    public TextView wifiLoginSecret;
    /**
     * Both hold this activity. mActivity is read by mHandler to finish the screen, and mContext is
     * passed to the IntentUtil navigation calls.
     */
    public WkApiLoginActivity mActivity;
    public Context mContext;

    /**
     * Set only by the preLogin callbacks, and only when their data is non-null. The type-2 branch
     * of onClick passes it to confirmLogin, and gives up with failure reason "3" while it is still
     * null.
     */
    public PreLoginResult preLoginResult;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    public long lastBackTime;
    /**
     * Written only inside OAuthApi callbacks. Until one of them runs it keeps its default of 0, so
     * a tap before then takes the phone-number login branch.
     */
    public int preLoginType; //预请求类型 0 异常 1本机号码 2打码


    /**
     * Registers mHandler, binds the views, then starts the async profile lookup that picks the
     * login path. The one-tap button is re-enabled and relabelled only at the end of that lookup's
     * callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy. Without that pairing, the application would
        // keep a handler whose mActivity points at a destroyed screen.
        BaseApplication.addListener(mHandler);
        JSONUtil.setStatusBarColor(this, Color.WHITE, false);
        mContext = this;
        mActivity = this;
        // Must run before the findViewById calls below, which only find views once this layout is
        // inflated.
        setContentView(R.layout.wtuser_wkapi_login_activity);
        changeLoginStyle = (TextView) findViewById(R.id.chang_login_style);//切换登录方式
        loginOnekeyBtn = (TextView) findViewById(R.id.login_onekey_btn);//一键登录
        phoneState = (TextView) findViewById(R.id.phone_state);    //手机号码脱敏
        uplinkType = (TextView) findViewById(R.id.uplink_type);  //安全提示
        useAgree = (TextView) findViewById(R.id.use_agree);  //运营商协议
        wifiLoginSecret = (TextView) findViewById(R.id.wifi_login_secret);  //协议
        TextView textView = (TextView) findViewById(R.id.login_txt);   //欢迎使用
        // Only these two views route taps to onClick. useAgree handles its own taps through the
        // ClickableSpan attached to its text later.
        changeLoginStyle.setOnClickListener(this);//切换登录方式
        loginOnekeyBtn.setOnClickListener(this);//一键登录
        // Both resource strings are format templates whose %s placeholder is filled with the app
        // name taken from CrashUtil.
        wifiLoginSecret.setText(String.format(getString(R.string.wtuser_user_wifi_login_secret), CrashUtil.getAppName()));
        textView.setText(String.format(getString(R.string.wtuser_login_txt), CrashUtil.getAppName()));

        // Requests the profile with a 5000 ms timeout. Code 1 with non-null data leads to the
        // number display; any other result goes to the preLogin call in the else branch.
        OAuthApi.getSimpleProfile(5000L, new BLCallback() {
            @Override
            public void run(int code, String message, Object data) {

                // data is cast to JSONObject without a type check, so non-null data on code 1 has
                // to be a JSONObject.
                if (code == 1 && data != null) {
                    JSONObject profile = (JSONObject) data;
                    try {

                        // getString throws JSONException when either key is missing. That sends
                        // control to the catch block and its preLogin call instead of the number
                        // display.
                        String mobile = profile.getString("mobile");
                        String nickname = profile.getString("nickname");

                        // On this path the provider line is filled from a fixed name rather than
                        // from a carrier type reported by the SDK.
                        uplinkType.setText(String.format("认证服务由%s提供", "WiFi万能钥匙"));
                        if (!TextUtils.isEmpty(nickname)) {
                            // For mobile M and nickname N the line reads M（N）, with full-width
                            // parentheses. An empty or null nickname shows the mobile alone.
                            phoneState.setText(mobile + "（" + nickname + "）");
                        } else {
                            phoneState.setText(mobile);
                        }
                        // carrierType is fixed at 0 here, so the switch below takes its default
                        // branch: wifiLoginSecret becomes visible and useAgree is hidden. The
                        // agreement text is still built afterwards from the initial title and
                        // page.
                        int carrierType = 0;
                        String protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                        String carrier = "《中国移动认证服务条款》";

                        // Maps carrier codes 1, 4 and 8 to an agreement title and page. The
                        // default branch leaves the initial title and page in place and swaps
                        // which of the two agreement views is visible.
                        switch (carrierType) {
                            case 1:
                                carrier = "《中国移动认证服务条款》";
                                protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                break;
                            case 4:
                                carrier = "《中国联通认证服务条款》";
                                protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";

                                break;
                            case 8:
                                carrier = "《天翼账号服务与隐私协议》";
                                protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

                                break;
                            default:
                                wifiLoginSecret.setVisibility(View.VISIBLE);
                                useAgree.setVisibility(View.GONE);
                                break;
                        }
                        // loginTip is plain lead-in text; only protocolName, appended after it,
                        // becomes the tappable link.
                        String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);
                        String protocolName = carrier;
                        // protocolUrl is reassigned in the switch, and the anonymous span can only
                        // capture an effectively final local, so the chosen value is copied here.
                        final String finalProtocolUrl = protocolUrl;
                        // A tap on the agreement title opens its page in the in-app web view,
                        // under the user-agreement title string.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                        getString(R.string.wtcore_user_agreement));
                            }

                            // Not calling super leaves the link undecorated: no underline and no
                            // default link colour. The visible colour comes from the
                            // ForegroundColorSpan added below.
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        // Both spans cover [loginTip.length(), total length). For a 10-char tip
                        // and a 12-char title that is [10, 22), so only the title is coloured and
                        // tappable. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
                        // the span.
                        SpannableString spannableString = new SpannableString(loginTip + protocolName);
                        spannableString.setSpan(clickableSpan, loginTip.length(),
                                (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                loginTip.length(), (loginTip + protocolName).length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        useAgree.setText(spannableString);
                        // Sets the pressed-link highlight to opaque white instead of the
                        // TextView's default highlight colour.
                        useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                        // Without LinkMovementMethod the TextView does not pass touches to the
                        // ClickableSpan, and the agreement would not open.
                        useAgree.setMovementMethod(LinkMovementMethod.getInstance());

                        // Reached only when both keys parsed. A later tap then uses getLoginCode
                        // in onClick.
                        preLoginType = 1;//标识本机号码
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Runs when the profile lacks mobile or nickname. It mirrors the preLogin
                        // call in the else branch below and ends with preLoginType set to either 2
                        // or 0.
                        OAuthApi.preLogin(new BLCallback() {
                            @Override
                            public void run(int code, String message, Object data) {
                                // preLoginType is set to 2 first. Only a PreLoginResult with
                                // mRetCode 1 and mLoginType other than 2 reaches the early return
                                // that keeps it; every other case falls through to the reset to 0
                                // below.
                                if (code == 1) {//预请求 成功
                                    // 表示打码
                                    preLoginType = 2;
                                    phoneState.setText("已开启登录保护,请登录");
                                    if (data != null) {
                                        // The result is stored before mRetCode is checked, so
                                        // preLoginResult can be non-null while preLoginType ends
                                        // up 0.
                                        PreLoginResult preLoginResult = (PreLoginResult) data;
                                        WkApiLoginActivity.this.preLoginResult = preLoginResult;
                                        if (preLoginResult.mRetCode == 1) {//预请求 成功
                                            int type = preLoginResult.mLoginType;
                                            // mLoginType 2 skips this block and ends in the type-0
                                            // block below.
                                            if (type != 2) {
                                                // carrier1 stays "OFF" for any type other than 1, 4
                                                // or 8. The provider line then shows "OFF" in its
                                                // placeholder.
                                                String carrier1 = "OFF";
                                                switch (type) {
                                                    case 1:
                                                        carrier1 = "中国移动";
                                                        break;
                                                    case 4:
                                                        carrier1 = "中国联通";
                                                        break;
                                                    case 8:
                                                        carrier1 = "中国电信";
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                uplinkType.setText(String.format("认证服务由%s提供", carrier1));
                                                String carrier = "《中国移动认证服务条款》";
                                                String protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                                // The same code-to-agreement mapping as in the
                                                // profile branch, here driven by the SDK's
                                                // mLoginType. An unknown type hides useAgree and
                                                // shows wifiLoginSecret.
                                                switch (type) {
                                                    case 1:
                                                        carrier = "《中国移动认证服务条款》";
                                                        protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                                        break;
                                                    case 4:
                                                        carrier = "《中国联通认证服务条款》";
                                                        protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                                                        break;
                                                    case 8:
                                                        carrier = "《天翼账号服务与隐私协议》";
                                                        protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                                                        break;
                                                    default:
                                                        wifiLoginSecret.setVisibility(View.VISIBLE);
                                                        useAgree.setVisibility(View.GONE);
                                                        break;
                                                }
                                                // Same link layout as in the profile branch: only
                                                // the agreement title after loginTip is coloured and
                                                // tappable.
                                                String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);
                                                String protocolName = carrier;
                                                final String finalProtocolUrl = protocolUrl;
                                                ClickableSpan clickableSpan = new ClickableSpan() {
                                                    @Override
                                                    public void onClick(View widget) {
                                                        IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                                getString(R.string.wtcore_user_agreement));
                                                    }

                                                    @Override
                                                    public void updateDrawState(TextPaint ds) {
                                                        ds.setUnderlineText(false);
                                                    }
                                                };
                                                SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                                spannableString.setSpan(clickableSpan, loginTip.length(),
                                                        (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                                        loginTip.length(), (loginTip + protocolName).length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                useAgree.setText(spannableString);
                                                useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                                useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                                                // Returning here skips the reset to 0 below. This is
                                                // the only exit from this callback that leaves
                                                // preLoginType at 2.
                                                return;
                                            }
                                        }
                                    }
                                    // Reached when preLogin succeeded but gave null data, mRetCode
                                    // other than 1, or mLoginType 2. A later tap then opens
                                    // phone-number login.
                                    preLoginType = 0;
                                    phoneState.setText("已开启登录保护,请登录");
                                    String protocolUrl = "";
                                    String protocolName = "";
                                    // carrierType is fixed at 1, so protocolUrl and protocolName
                                    // always take the case-1 values, and useAgree stays visible on
                                    // this path.
                                    int carrierType = 1;
                                    switch (carrierType) {
                                        case 1:
                                            protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                            protocolName = "《中国移动认证服务条款》";
                                            break;
                                        case 4:
                                            protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                                            protocolName = "《中国联通认证服务条款》";
                                            break;
                                        case 8:
                                            protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                                            protocolName = "《天翼账号服务与隐私协议》";
                                            break;
                                        default:
                                            break;
                                    }
                                    // Same span layout as above, with the case-1 title as the
                                    // link.
                                    String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);

                                    final String finalProtocolUrl = protocolUrl;
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                    getString(R.string.wtcore_user_agreement));
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                        }
                                    };
                                    SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                    spannableString.setSpan(clickableSpan, loginTip.length(),
                                            (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                            loginTip.length(), (loginTip + protocolName).length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    useAgree.setText(spannableString);
                                    useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                    useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    // preLogin returned a code other than 1. The screen gets the
                                    // same text and default agreement link as the block above, and
                                    // a tap goes to phone-number login.
                                    preLoginType = 0;
                                    phoneState.setText("已开启登录保护,请登录");
                                    String protocolUrl = "";
                                    String protocolName = "";
                                    int carrierType = 1;
                                    switch (carrierType) {
                                        case 1:
                                            protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                            protocolName = "《中国移动认证服务条款》";
                                            break;
                                        case 4:
                                            protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                                            protocolName = "《中国联通认证服务条款》";
                                            break;
                                        case 8:
                                            protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                                            protocolName = "《天翼账号服务与隐私协议》";
                                            break;
                                        default:
                                            break;
                                    }
                                    String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);

                                    final String finalProtocolUrl = protocolUrl;
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                    getString(R.string.wtcore_user_agreement));
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(false);
                                        }
                                    };
                                    SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                    spannableString.setSpan(clickableSpan, loginTip.length(),
                                            (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                            loginTip.length(), (loginTip + protocolName).length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    useAgree.setText(spannableString);
                                    useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                    useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        });
                    }
                } else {
                    // Reached when the profile call returned a code other than 1 or null data.
                    // This callback has the same structure and outcomes as the preLogin callback
                    // in the catch block above.
                    OAuthApi.preLogin(new BLCallback() {
                        @Override
                        public void run(int code, String message, Object data) {
                            if (code == 1) {//预请求 成功
                                // As in the catch-block copy, the value 2 survives only through
                                // the early return further down.
                                preLoginType = 2;
                                phoneState.setText("已开启登录保护,请登录");
                                if (data != null) {
                                    PreLoginResult preLoginResult = (PreLoginResult) data;
                                    // Kept so that onClick can pass it to confirmLogin, even if
                                    // the checks below later reset preLoginType to 0.
                                    WkApiLoginActivity.this.preLoginResult = preLoginResult;
                                    if (preLoginResult.mRetCode == 1) {//预请求 成功
                                        int type = preLoginResult.mLoginType;
                                        // mLoginType 2 is excluded here and ends in the type-0
                                        // block below.
                                        if (type != 2) {
                                            String carrier1 = "OFF";
                                            switch (type) {
                                                case 1:
                                                    carrier1 = "中国移动";
                                                    break;
                                                case 4:
                                                    carrier1 = "中国联通";
                                                    break;
                                                case 8:
                                                    carrier1 = "中国电信";
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // carrier1 is "OFF" unless the type is 1, 4 or 8.
                                            uplinkType.setText(String.format("认证服务由%s提供", carrier1));
                                            String carrier = "《中国移动认证服务条款》";
                                            String protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                            // The default branch, for an unknown type, hides
                                            // useAgree and shows wifiLoginSecret. The text is
                                            // still built from the initial title and page.
                                            switch (type) {
                                                case 1:
                                                    carrier = "《中国移动认证服务条款》";
                                                    protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                                    break;
                                                case 4:
                                                    carrier = "《中国联通认证服务条款》";
                                                    protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";

                                                    break;
                                                case 8:
                                                    carrier = "《天翼账号服务与隐私协议》";
                                                    protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

                                                    break;
                                                default:
                                                    wifiLoginSecret.setVisibility(View.VISIBLE);
                                                    useAgree.setVisibility(View.GONE);
                                                    break;
                                            }
                                            String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);
                                            String protocolName = carrier;
                                            // Copied into a final local so the ClickableSpan can
                                            // capture the URL chosen by the switch.
                                            final String finalProtocolUrl = protocolUrl;
                                            ClickableSpan clickableSpan = new ClickableSpan() {
                                                @Override
                                                public void onClick(View widget) {
                                                    IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                            getString(R.string.wtcore_user_agreement));
                                                }

                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                    ds.setUnderlineText(false);
                                                }
                                            };
                                            SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                            spannableString.setSpan(clickableSpan, loginTip.length(),
                                                    (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                                    loginTip.length(), (loginTip + protocolName).length(),
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            useAgree.setText(spannableString);
                                            useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                            useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                                            // Keeps preLoginType at 2 by skipping the reset block
                                            // that follows.
                                            return;
                                        }
                                    }
                                }
                                // preLogin succeeded without a usable result, so a tap goes to
                                // phone-number login.
                                preLoginType = 0;
                                phoneState.setText("已开启登录保护,请登录");
                                String protocolUrl = "";
                                String protocolName = "";
                                // Fixed at 1, so the case-1 title and page are always the ones
                                // used.
                                int carrierType = 1;
                                switch (carrierType) {
                                    case 1:
                                        protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                        protocolName = "《中国移动认证服务条款》";
                                        break;
                                    case 4:
                                        protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                                        protocolName = "《中国联通认证服务条款》";
                                        break;
                                    case 8:
                                        protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                                        protocolName = "《天翼账号服务与隐私协议》";
                                        break;
                                    default:
                                        break;
                                }
                                String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);

                                final String finalProtocolUrl = protocolUrl;
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                getString(R.string.wtcore_user_agreement));
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);
                                    }
                                };
                                SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                spannableString.setSpan(clickableSpan, loginTip.length(),
                                        (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                        loginTip.length(), (loginTip + protocolName).length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                useAgree.setText(spannableString);
                                useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                // preLogin failed, so the screen shows the same protection text
                                // and default agreement link, and a tap goes to phone-number
                                // login.
                                preLoginType = 0;
                                phoneState.setText("已开启登录保护,请登录");
                                String protocolUrl = "";
                                String protocolName = "";
                                int carrierType = 1;
                                switch (carrierType) {
                                    case 1:
                                        protocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
                                        protocolName = "《中国移动认证服务条款》";
                                        break;
                                    case 4:
                                        protocolUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                                        protocolName = "《中国联通认证服务条款》";
                                        break;
                                    case 8:
                                        protocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                                        protocolName = "《天翼账号服务与隐私协议》";
                                        break;
                                    default:
                                        break;
                                }
                                String loginTip = getString(R.string.wtuser_string_onekey_login_protocol);

                                final String finalProtocolUrl = protocolUrl;
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        IntentUtil.gotoSimpleWebViewWithUrl(mContext, finalProtocolUrl,
                                                getString(R.string.wtcore_user_agreement));
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setUnderlineText(false);
                                    }
                                };
                                SpannableString spannableString = new SpannableString(loginTip + protocolName);
                                spannableString.setSpan(clickableSpan, loginTip.length(),
                                        (loginTip + protocolName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new ForegroundColorSpan(0xFF4F7EAF),
                                        loginTip.length(), (loginTip + protocolName).length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                useAgree.setText(spannableString);
                                useAgree.setHighlightColor(Color.parseColor("#FFFFFF"));
                                useAgree.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    });
                }
                // Runs at the end of the profile callback on every branch, right after any
                // preLogin call has been issued. If preLogin's callback arrives later, a tap in
                // between still reads the earlier preLoginType.
                loginOnekeyBtn.setEnabled(true);
                loginOnekeyBtn.setText(getString(R.string.wtuser_string_login_onekey));
            }
        });
    }

    /**
     * Handles the switch-style link and the one-tap button. For the button, preLoginType picks
     * confirmLogin (2), getLoginCode (1) or phone-number login (anything else).
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chang_login_style) {//切换登录方式
            XLog.d("WkApiLoginActivity onClick chang_login_style");
            EventUtil.onEventExtra("st_login_phone_change", null);
            // Records the switch event, then opens the login screen with the arguments "3" and
            // false, passed to IntentUtil unchanged.
            IntentUtil.gotoLogin(mContext, "3", false);
        } else if (v.getId() == R.id.login_onekey_btn) {//一键登录
            // Drops taps that WtUtil reports as coming too quickly after the previous one.
            if (WtUtil.fittleQuickClick()) {
                return;
            }
            // The button label serves as the in-flight flag: while it shows the logging-in text,
            // further taps return here. Every exit path below sets the normal label back.
            if (loginOnekeyBtn.getText().equals(getResources().getString(R.string.wtuser_user_logining))) {
                return;
            }
            loginOnekeyBtn.setText(R.string.wtuser_user_logining);
            EventUtil.onEventExtra("st_login_btn", null);
            // onRequestFail is called with a scene and a reason. The scene is "2" on this branch
            // and "1" on the code branch. The reason is "2" for no network, "3" for an SDK-side
            // failure and "1" for a server failure.
            if (preLoginType == 2) {//打码
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    ContentJobSchedulerHelper.onRequestFail("2", "2");
                    loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                    return;
                }
                // The dialog is shown before the null check, so the null case has to dismiss it
                // too before returning.
                final WtLoadingDialog dialog = new WtLoadingDialog(WkApiLoginActivity.this);
                dialog.mContent = "";
                dialog.show();
                if (preLoginResult == null) {
                    dialog.dismiss();
                    loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                    ContentJobSchedulerHelper.onRequestFail("2", "3");
                    return;
                }
                // The scope string passed to confirmLogin is read from params.mScope.
                WkSDKParams params = new WkSDKParams("login");
                params.mAppId = "TD0532";
                params.mScope = "BASE,USERINFO,MOBILE";
                params.mPackageName = BaseApplication.getAppContext().getPackageName();

                OAuthApi.confirmLogin(params.mScope, preLoginResult, new BLCallback() {
                    @Override
                    public void run(int code, String message, Object obj) {
                        // Dismissed first on every outcome; the server step opens its own dialog
                        // afterwards.
                        dialog.dismiss();
                        if (code == 1) {//拉起授权页成功
                            // obj is cast without a check, so code 1 has to come with a
                            // LoginResult.
                            LoginResult loginResult = (LoginResult) obj;
                            if (loginResult.mRetCode == 1) {//授权成功
                                // Scene "2" tags this branch in both the failure and the success
                                // reports.
                                String sence = "2";
                                String authCode = loginResult.mAuthCode;
                                LogUtil.d("authCode=" + authCode);
                                final WtLoadingDialog loadingDialog = new WtLoadingDialog(WkApiLoginActivity.this);
                                loadingDialog.mContent = "";
                                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                                loadingDialog.show();
                                // Keeps the in-flight label while the server call runs, so repeat
                                // taps are still ignored.
                                loginOnekeyBtn.setText(R.string.wtuser_user_logining);
                                // Sends the auth code to the server. The constants "TD0532" and 1
                                // are identical on both login branches.
                                RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                        .loginIn(authCode, "TD0532", 1).enqueue(new NetWorkCallBack() {
                                    @Override
                                    public void onBackCode(String code) {
                                        // Only back-code "1005" raises the account-violation
                                        // toast. onFail or onSucess still decides the final
                                        // outcome.
                                        if (!TextUtils.isEmpty(code) && "1005".equals(code)) {
                                            JSONUtil.show("当前账号存在违规行为");
                                        }
                                    }

                                    @Override
                                    public void onFail(Call call, Object errorEntity) {
                                        // Closes the dialog, reports a server failure for this
                                        // scene, and frees the button.
                                        loadingDialog.dismiss();
                                        ContentJobSchedulerHelper.onRequestFail(sence, "1");
                                        loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                                    }

                                    @Override
                                    public void onSucess(Call call, Object sucessEntity) {
                                        // Unchecked cast to a response carrying LoginDataModel. A
                                        // null response or null data counts as failure reason "1".
                                        BaseResponseBean<LoginDataModel> baseResult = (BaseResponseBean<LoginDataModel>) sucessEntity;
                                        loadingDialog.dismiss();
                                        if (baseResult != null && baseResult.getData() != null) {
                                            LoginDataModel dataModel = baseResult.getData();
                                            // Stores the token and its expiry day count before
                                            // success is reported.
                                            ContentJobSchedulerHelper.setUserTokenExpireDay(dataModel.getToken(), dataModel.getExpireDay());
                                            // Copies the default-avatar and default-nickname flags
                                            // onto the user object, so onRequestSuccess receives
                                            // them with it.
                                            dataModel.getUserVO().setHeadDefault(dataModel.isHeadDefault());
                                            dataModel.getUserVO().setNickDefault(dataModel.isNickDefault());
                                            ContentJobSchedulerHelper.onRequestSuccess(WkApiLoginActivity.this, dataModel.getUserVO(), null);
                                            try {
                                                JSONObject jsonObject = new JSONObject();
                                                long currentTime = System.currentTimeMillis();
                                                // Turns the day count into an absolute time in ms.
                                                // For example, expireDay 7 adds 7 × 86,400,000 =
                                                // 604,800,000 ms to currentTimeMillis. The trailing
                                                // 1000L makes that last multiplication long.
                                                long sidExpireTime = dataModel.getExpireDay() * 24 * 60 * 60 * 1000L + currentTime;
                                                jsonObject.put("sid_expire_date", sidExpireTime);
                                                jsonObject.put("sence", sence);
                                                // Any exception from building or sending this event
                                                // is caught and dropped, so the label reset below
                                                // still runs.
                                                EventUtil.onEventExtra("st_login_success", jsonObject);
                                            } catch (Exception e) {
                                            }
                                        } else {
                                            ContentJobSchedulerHelper.onRequestFail(sence, "1");
                                        }
                                        // Reset on both outcomes so the button accepts taps again.
                                        loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                                    }
                                });
                            } else {
                                // The authorization page opened, but LoginResult.mRetCode was not
                                // 1.
                                ContentJobSchedulerHelper.onRequestFail("2", "3");
                                loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                            }
                        } else {
                            // confirmLogin itself returned a code other than 1.
                            loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                            ContentJobSchedulerHelper.onRequestFail("2", "3");
                        }
                    }
                });
            } else if (preLoginType == 1) {
                if (!WtUtil.isNetworkConnected(mContext)) {
                    JSONUtil.showNetErrorToast();
                    ContentJobSchedulerHelper.onRequestFail("1", "2");
                    loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                    return;
                }
                // Asks for a login code with the same scope and a 5000 ms timeout. On code 1 the
                // auth code arrives in message, not in obj.
                OAuthApi.getLoginCode(5000L, "BASE,USERINFO,MOBILE", new BLCallback() {
                    @Override
                    public void run(int code, String message, Object obj) {

                        // An empty message is treated like a failed call and reported with reason
                        // "3".
                        if (code == 1 && !TextUtils.isEmpty(message)) {
                            // Scene "1" tags this branch in the failure and success reports.
                            String sence = "1";
                            String authCode = message;
                            LogUtil.d("authCode=" + authCode);
                            final WtLoadingDialog loadingDialog = new WtLoadingDialog(WkApiLoginActivity.this);
                            loadingDialog.mContent = "";
                            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });

                            loadingDialog.show();

                            loginOnekeyBtn.setText(R.string.wtuser_user_logining);
                            // Same server exchange and handling as the confirmLogin branch,
                            // reported under scene "1".
                            RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                                    .loginIn(authCode, "TD0532", 1).enqueue(new NetWorkCallBack() {
                                @Override
                                public void onBackCode(String code) {
                                    if (!TextUtils.isEmpty(code) && "1005".equals(code)) {
                                        JSONUtil.show("当前账号存在违规行为");
                                    }
                                }

                                @Override
                                public void onFail(Call call, Object errorEntity) {
                                    // Closes the dialog, reports a server failure, and frees the
                                    // button.
                                    loadingDialog.dismiss();
                                    ContentJobSchedulerHelper.onRequestFail(sence, "1");
                                    loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                                }

                                @Override
                                public void onSucess(Call call, Object sucessEntity) {
                                    BaseResponseBean<LoginDataModel> baseResult = (BaseResponseBean<LoginDataModel>) sucessEntity;
                                    loadingDialog.dismiss();
                                    // A null response or null data is reported as failure reason
                                    // "1".
                                    if (baseResult != null && baseResult.getData() != null) {
                                        LoginDataModel dataModel = baseResult.getData();
                                        ContentJobSchedulerHelper.setUserTokenExpireDay(dataModel.getToken(), dataModel.getExpireDay());
                                        dataModel.getUserVO().setHeadDefault(dataModel.isHeadDefault());
                                        dataModel.getUserVO().setNickDefault(dataModel.isNickDefault());
                                        ContentJobSchedulerHelper.onRequestSuccess(WkApiLoginActivity.this, dataModel.getUserVO(), null);
                                        try {
                                            JSONObject jsonObject = new JSONObject();
                                            long currentTime = System.currentTimeMillis();
                                            // Same day-to-ms conversion as above: each day adds
                                            // 86,400,000 ms to the current time.
                                            long sidExpireTime = dataModel.getExpireDay() * 24 * 60 * 60 * 1000L + currentTime;
                                            jsonObject.put("sid_expire_date", sidExpireTime);
                                            jsonObject.put("sence", sence);
                                            EventUtil.onEventExtra("st_login_success", jsonObject);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        ContentJobSchedulerHelper.onRequestFail(sence, "1");
                                    }
                                    // Frees the button after either success or failure.
                                    loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                                }
                            });
                        } else {
                            // getLoginCode failed or returned an empty code.
                            ContentJobSchedulerHelper.onRequestFail("1", "3");
                            loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
                        }
                    }
                });
            } else {
                // Covers preLoginType 0 and any other value except 1 and 2. There is no one-tap
                // path, so the phone-number login screen opens and the label is reset.
                XLog.d("WkApiLoginActivity onClick 自动跳转到手机号登录");
                IntentUtil.gotoLogin(mContext, "3", false);
                loginOnekeyBtn.setText(R.string.wtuser_string_login_onekey);
            }
        }
    }

    /**
     * Undoes the registration made in onCreate, so no message reaches this finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.removeListener(mHandler);
    }

    /**
     * Created together with the activity object, so it already exists when onCreate registers it.
     * MSG_ARRAY is static, so its value is set before this field is built.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            int msgId = msg.what;
            // 12100 is the only id in MSG_ARRAY, and on it the screen finishes. mActivity is null
            // only if the message arrives before onCreate has run.
            if (msgId == 12100) {
                if (null != mActivity) {
                    mActivity.finish();
                }
            }
        }
    };

    /**
     * Back needs two presses within 2 s. The first press shows a toast and is consumed; a second
     * one inside the window goes on to the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long current = System.currentTimeMillis();
            // Example: with lastBackTime at 5000, a press at 6500 (gap 1500) reaches
            // super.onKeyUp, while a press at 7100 (gap 2100) shows the toast again and restarts
            // the window. lastBackTime changes only when the toast is shown.
            if ((current - lastBackTime) > 2 * 1000) {
                lastBackTime = current;
                JSONUtil.show(R.string.wtore_exit_app_by_double_click);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Only delegates to BaseActivity; it adds no behaviour of its own.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Message ids handed to MsgHandler; handleMessage acts only on 12100.
     */
    public static final int[] MSG_ARRAY = new int[]{12100};
}
