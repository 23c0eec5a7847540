/*
 * Builds the settings screen and routes each menu tap to a sub-screen, a web page or the logout
 * flow. onCreate inflates the layout, keeps the menu items whose state changes later, and
 * registers the activity as the one click listener for every item. onResume runs each time the
 * screen returns to the front: it shows the push and shield items only for a logged-in user and
 * marks the about item when a newer version code is stored. Logout asks for confirmation, runs
 * LogoutTask on the thread pool with a loading dialog shown, then clears the stored user data and
 * closes the screen.
 */
package com.elbebex.module.settings.setting;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.setting.task.LogoutTask;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class SettingsActivity extends BaseTitleBarActivity implements View.OnClickListener {

    /**
     * The push and shield items are fields because onResume changes their visibility; the about
     * item is a field because onResume sets its info text.
     */
    public WtMenuItem mPushSettings;
    public WtMenuItem mShieldSettings;
    public WtMenuItem mRecommendSetting;
    public WtMenuItem mPermissionGuide;
    public WtMenuItem mAboutAppMenu;
    /**
     * Holds this activity. onCreate assigns it before any listener is registered, so the click
     * handlers and the logout callbacks can rely on it.
     */
    public Context mContext;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtset_string_setting);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide-in animation that the branches of onClick use when they
        // open a screen.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onClick(View v) {
        // Each branch is chosen by view id; a view whose id matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.pushSetting) {
            Intent intent = new Intent(this, PushSettingActivity.class);
            // Limits the explicit intent to this app's own package before it is passed to
            // ComponentUtil.safeStart.
            intent.setPackage(getPackageName());
            ComponentUtil.safeStart(mContext, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.userAgreement) {
            EventUtil.onEventExtra("st_my_set_agreement_clk", null);
            IntentUtil.gotoSimpleWebViewWithUrl(this, WtLocalConfig.getAgreementUrl(), getString(R.string.wtcore_user_agreement));
        } else if (id == R.id.appointment) {
            EventUtil.onEventExtra("st_my_set_convention_clk", null);
            IntentUtil.gotoAppointmentPage(this);
        } else if (id == R.id.secret) {
            EventUtil.onEventExtra("st_my_set_privacy_clk", null);
            String url = "";

            // The test-host check picks the privacy page. Off the test host the default page is
            // kept unless the app name matches app_name_7, which selects a different page path.
            if (WtLocalConfig.isTest3aHost()) {
                url = GeneratedOutlineSupport.outline27(GeneratedOutlineSupport.outline34("https://demo.portal-test.example/cplan/app_h5/agreement/privacy/cn.html?type=1&"));
            } else {
                url = GeneratedOutlineSupport.outline27(GeneratedOutlineSupport.outline34("https://static.media-site.example/agreement/privacy/cn.html?type=1&"));
                String string = CrashUtil.getAppName();
                String app6Str = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_6);
                String app7Str = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_7);
                // CrashUtil.getAppName() is compared to two string resources. For example, a name
                // equal to app_name_7 takes the second branch, and a name matching neither keeps
                // the url set just above.
                if (TextUtils.equals(app6Str, string)) {
                    url = GeneratedOutlineSupport.outline27(GeneratedOutlineSupport.outline34("https://static.media-site.example/agreement/privacy/cn.html?type=1&"));
                } else if(TextUtils.equals(app7Str, string)) {
                    url = GeneratedOutlineSupport.outline27(GeneratedOutlineSupport.outline34("https://static.media-site.example/kdy/privacy/cn.html?type=1&"));
                }
            }

            IntentUtil.gotoSimpleWebViewWithUrl(this, url, getString(R.string.wtset_string_safe_and_secret));
        } else if (id == R.id.logout) {
            EventUtil.onEventExtra("st_my_logout_clk", null);
            // The dialog calls back with code 1 when the user confirms; any other code is counted
            // as a cancel.
            WtAlertDialog wtAlertDialog = new WtAlertDialog(this, new ICallback() {
                        @Override
                        public void run(final int code, String msg, Object extra) {
                            if (code == 1) {
                                EventUtil.onEventExtra("st_my_logout_confirm", null);
                                // The loading dialog stays up until LogoutTask reports back
                                // through the callback below.
                                final WtLoadingDialog wtLoadingDialog = new WtLoadingDialog(mContext);
                                wtLoadingDialog.mContent = getString(R.string.wtset_string_logout_loading);
                                wtLoadingDialog.show();
                                final ICallback callback = new ICallback() {
                                    @Override
                                    public void run(int code, String result, Object extra) {
                                        // Dismissed before the result is checked, so the dialog
                                        // closes on success and on failure alike.
                                        wtLoadingDialog.dismiss();
                                        if (code == 1) {
                                            EventUtil.onEventExtra("st_my_logout_succ", null);
                                            // 通知umeng
                                            MobclickAgent.onProfileSignOff();

                                            XLog.d("SettingsActivity logoutSucc");

                                            // Clears the server UHID and each stored user field
                                            // (token, gender, nickname, avatar) by writing empty
                                            // strings.
                                            BaseApplication.mInstance.mServer.setUHID("");
                                            ContentJobSchedulerHelper.setUserToken(mContext, "");
                                            ContentJobSchedulerHelper.setGender(mContext, "");
                                            ContentJobSchedulerHelper.setNickName(mContext, "");
                                            ContentJobSchedulerHelper.setUserAvatar(mContext, "");

                                            // Sends message 12101 through BaseApplication.dispatch
                                            // so that other handlers can react to the logout.
                                            Message f = Message.obtain();
                                            f.what = 12101;
                                            BaseApplication.dispatch(f);

                                            // RESULT_OK tells the calling screen that logout
                                            // succeeded. The IM session is then logged out and
                                            // this screen closes.
                                            setResult(RESULT_OK);
                                            IM.logout();
                                            finish();
                                        } else {
                                            // On failure the user stays logged in; a network error
                                            // toast is shown and the reason string is attached to
                                            // the failure event.
                                            JSONUtil.showNetErrorToast();
                                            try {
                                                JSONObject object = new JSONObject();
                                                object.put("reason", result);
                                                EventUtil.onEventExtra("st_my_logout_fail", object);
                                            } catch (Exception e) {
                                                WtLog.e(e);
                                            }
                                        }
                                    }
                                };
                                // LogoutTask receives the callback and reports its outcome through
                                // it: code 1 means success, and any other code is handled as a
                                // failure with the result string as the reason.
                                LogoutTask logoutTask = new LogoutTask(callback);
                                // 并发执行
                                logoutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                EventUtil.onEventExtra("st_my_logout_cancel", null);
                            }
                        }
                    }
            );
            // Text and button labels are set before show() so that the dialog is displayed with
            // them.
            wtAlertDialog.mContent = getString(R.string.wtset_string_exit_question);
            wtAlertDialog.mButtonNo = getString(R.string.wtset_string_cancel);
            wtAlertDialog.mButtonYes = getString(R.string.wtset_string_ok);
            wtAlertDialog.show();
        } else if (id == R.id.feedback) {
            EventUtil.onEventExtra("st_my_service_clk", null);
            IntentUtil.gotoFeedback(this);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.aboutApp) {
            EventUtil.onEventExtra("st_my_set_about_clk", null);
            // Opens the about screen through an implicit action intent instead of naming its
            // class.
            Intent aboutIntent = IntentUtil.getIntent(this, "wtopic.intent.action.ABOUTAPP");
            ComponentUtil.safeStart(this, aboutIntent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.recommendSetting) {
            EventUtil.onEventExtra("st_my_smart_clk", null);
            Intent intent = new Intent(this, RecommendIntroActivity.class);
            intent.setPackage(getPackageName());
            ComponentUtil.safeStart(mContext, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.shieldSetting) {
            EventUtil.onEventExtra("st_my_hitlist", null);
            Intent intent = IntentUtil.getIntent(this, "wtopic.intent.action.SHIELD_SETTING");
            // Unlike the other branches, this one calls no overridePendingTransition here and
            // leaves the launch to IntentUtil.gotoActivityWithAnim.
            IntentUtil.gotoActivityWithAnim(this, intent);
        } else if (id == R.id.permissionGuide) {
            Intent intent = new Intent(this, PermissionGuideActivity.class);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.account_and_security) {
            Intent intent = new Intent(this, AccountAndSecurityActivity.class);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            EventUtil.onEventExtra("st_my_safe_clk", null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the click handlers registered below use it.
        mContext = this;
        setContentView(R.layout.wtset_settings_activity);
        mPushSettings = (WtMenuItem) findViewById(R.id.pushSetting);
        mPushSettings.setOnClickListener(this);

        mRecommendSetting = (WtMenuItem) findViewById(R.id.recommendSetting);
        mRecommendSetting.setOnClickListener(this);

        mShieldSettings = (WtMenuItem) findViewById(R.id.shieldSetting);
        mShieldSettings.setOnClickListener(this);

        mPermissionGuide = (WtMenuItem) findViewById(R.id.permissionGuide);
        mPermissionGuide.setOnClickListener(this);

        findViewById(R.id.userAgreement).setOnClickListener(this);

        WtMenuItem appointment = (WtMenuItem) findViewById(R.id.appointment);
        // The appointment label is a format string; the app name is placed into it.
        String formatApp = getString(R.string.wtcore_appointment);
        String appName = CrashUtil.getAppName();
        appointment.setText(String.format(formatApp, appName));
        appointment.setOnClickListener(this);

        findViewById(R.id.secret).setOnClickListener(this);
        TextView logout = (TextView) findViewById(R.id.logout);
        logout.setOnClickListener(this);
        // The logout item is hidden when the current UHID equals this fixed value.
        if (TextUtils.equals(BaseApplication.mInstance.mServer.getUHID(), "a0000000000000000000000000000001")) {
            logout.setVisibility(View.GONE);
        }
        mAboutAppMenu = (WtMenuItem) findViewById(R.id.aboutApp);
        mAboutAppMenu.setText(String.format(getString(R.string.wtset_string_about_app), CrashUtil.getAppName()));
        mAboutAppMenu.setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);

        findViewById(R.id.account_and_security).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so returning to this screen after a login or logout updates
        // which items are shown.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            mPushSettings.setVisibility(View.VISIBLE);
            mShieldSettings.setVisibility(View.VISIBLE);
        } else {
            mPushSettings.setVisibility(View.GONE);
            mShieldSettings.setVisibility(View.GONE);
        }
        // 如果有升级版本，提示用户
        if (mAboutAppMenu != null) {

            // For example, a current code of 5 and a stored upgrade code of 6 show the new-version
            // hint. Equal codes, or an upgrade code of 5 or less, clear the info text to "".
            int curVersionCode = ContentJobSchedulerHelper.getAppVersionCode(this);
            int upgradeVersionCode = ContentJobSchedulerHelper.getUpgradeVersionCode(this);
            if (upgradeVersionCode > curVersionCode) {
                mAboutAppMenu.setInfo(getString(R.string.wtcore_has_newversion));
            } else {
                mAboutAppMenu.setInfo("");
            }
        }
    }
}
