/*
 * Acts as the launch screen: it applies full-screen settings for notched displays, then either
 * shows the consent dialog or moves on after a delay. Once consent is stored, a logged-in user
 * goes to the home page. A logged-out user goes through a permission request into a login chain:
 * silent profile fetch, then pre-login, then the phone-number login screen. Separately, it checks
 * the cached user token against its stored expiry, clearing profile data and dispatching message
 * 12101 when expired, or renewing it on a background executor. Each exit path finishes the
 * activity a second later through finishActivity.
 */
package com.elbebex.module.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elvishew.xlog.XLog;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.core.config.ConfigurationManager;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.main.widget.ProtocolDialog;
import com.elbebex.module.user.account.task.RenewTokenTask;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class MainActivity extends BaseActivity {

    /**
     * Set to this in onCreate; the login callbacks use it as their context.
     */
    public Activity mActivity;
    public ProtocolDialog mProtocolDialog;
    /**
     * Created only on the stored-consent path; gotoLogin and onDestroy remove it from the main
     * handler so a pending run is dropped.
     */
    public AutoGoHomePageRunnable mAutoGoHomePageRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //检查缓存中用户登录状态信息并登录 (the IM is set up by the start-up, which waits for the consent)
        if (ContentJobSchedulerHelper.getCurtUser() != null
                && ContentJobSchedulerHelper.getBooleanValuePrivate("done_protocol_key", false)) {
            IM.login(null);
        }
        mActivity = this;

        //非任务根且由启动器启动时直接结束
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // 沉浸式全屏
        if (JSONUtil.isHuaWeiNotch(this)) {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                try {
                    View decorView = window.getDecorView();
                    // The layout extends under the status bar and the bar is hidden; the
                    // transparent color keeps any bar drawing invisible.
                    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    // The inner catch lets the cutout mode assignment fail on platforms lacking
                    // that field without skipping setAttributes and the reflective call below.
                    try {
                        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    } catch (Throwable e) {

                    }
                    window.setAttributes(layoutParams);
                    // The vendor class is looked up by reflection. On devices without it, the
                    // outer catch only logs, and the window changes made above stay applied.
                    Class huaWeiExClass = Class.forName("com.huawei.android.view.LayoutParamsEx");
                    Constructor constructor = huaWeiExClass.getConstructor(
                            ViewGroup.LayoutParams.class);
                    Object ex = constructor.newInstance(layoutParams);
                    Method method = huaWeiExClass.getMethod("addHwFlags", int.class);
                    method.invoke(ex, 65536);
                    WtLog.e("HNotch setFullHuaWeiNotch success ");
                } catch (Throwable e) {
                    WtLog.e("HNotch setFullHuaWeiNotch e " + e.toString());
                }
            }
        } else if (JSONUtil.isXiaomiNotch(this)) {
            try {
                Window window = getWindow();
                Class windowClass = Window.class;
                // The method is reached by reflection; a failure is only logged, and setFullScreen
                // still runs.
                Method method = windowClass.getMethod("addExtraFlags", int.class);
                method.invoke(window, 0x00000200 | 0x00000100);
            } catch (Throwable e) {
                WtLog.e(e);
            }
            JSONUtil.setFullScreen(this);
        }

        setContentView(R.layout.activity_main);

        WtLocalConfig.getInstance();
        // True means consent was stored earlier, so the delayed navigation is scheduled instead of
        // showing the dialog.
        boolean isFirstAgreeProtocol = ContentJobSchedulerHelper.getBooleanValuePrivate("done_protocol_key", false);
        if (isFirstAgreeProtocol) {
            Log.d("my_tag", "已同意隐私协议");
            ConfigurationManager.getInstance(BaseApplication.getAppContext()).asyncUpdate(true);
            mAutoGoHomePageRunnable = new AutoGoHomePageRunnable();
            // Navigation runs 1000 ms after creation on the main handler, unless gotoLogin or
            // onDestroy removes it first.
            HandlerUtil.postMainHandlerTask(mAutoGoHomePageRunnable, 1000);
        } else {
            Log.d("my_tag", "显示隐私协议");
            mProtocolDialog = new ProtocolDialog(this, new ICallback() {
                @Override
                public void run(int result, String message, Object data) {
                    // Only result 1 is acted on here; any other result does nothing in this
                    // callback.
                    if (result == 1) {
                        XLog.d("MainActivity st_agreemt_agree_clk");
                        //同意隐私协议后设置第一次显示成功标识
                        ContentJobSchedulerHelper.setBooleanValuePrivate("done_protocol_key", true);
                        //第一次同意隐私协议后需要再次初始化application
                        BaseApplication.mInstance.initApplicaiton();
                        // From here, this branch matches AutoGoHomePageRunnable.run step for step,
                        // so a change to one branch should be made to both.
                        ConfigurationManager.getInstance(BaseApplication.getAppContext()).asyncUpdate(true);
                        EventUtil.onEventExtra("st_agreemt_agree_clk", null);
                        XLog.d("MainActivity gotoHomePage()");
                        if (!ContentJobSchedulerHelper.isUserLogin()) {
                            XLog.d("MainActivity 没有登录");
                            // Below API 23 there are no runtime permissions, so login starts at
                            // once. Otherwise onRequestPermissionsResult with code 103 starts it
                            // whatever the user chose.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                gotoLogin();
                            } else {
                                Log.d("my_tag", "权限检测");
                                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, 103);
                            }
                        } else {
                            // On this path the runnable was never created, so the null check skips
                            // the removal.
                            if (mAutoGoHomePageRunnable != null) {
                                HandlerUtil.removeMainHandlerTask(mAutoGoHomePageRunnable);
                            }
                            XLog.d("MainActivity IntentUtil.goHomePageActivity");
                            IntentUtil.goHomePageActivity(MainActivity.this, -1, null);
                            overridePendingTransition(R.anim.anim_alpha_show, R.anim.anim_alpha_hide);
                            finishActivity();
                        }
                    }
                }
            });
            // "disagree" finishes the owner activity
            mProtocolDialog.setOwnerActivity(this);
            // The dialog is shown 200 ms later from the main handler rather than during onCreate.
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    mProtocolDialog.show();
                }
            }, 200);
        }

        //登录状态下获取用户计数信息
        if (ContentJobSchedulerHelper.isUserLogin()) {
            String uhid = ContentJobSchedulerHelper.getUHID();
            JSONUtil.getUserCountInfo(uhid);
        }
        Context context =BaseApplication.getAppContext();
        //检查用户登录Token是否过期
        if (!TextUtils.isEmpty(ContentJobSchedulerHelper.getUserToken(context))) {
            XLog.d("AccountManager UserToken: <hidden>");
            // The expiry is stored in private prefs keyed by the token string itself. A missing
            // entry reads as 0, so the token counts as expired.
            Long expireTime = ContentJobSchedulerHelper.getLongValuePrivate(ContentJobSchedulerHelper.getUserToken(context), 0L);
            XLog.d("AccountManager expireTime:" + expireTime);
            if (System.currentTimeMillis() > expireTime) {
                XLog.d("AccountManager checkUserTokenExpire");
                // Clears the server id and cached profile fields, then dispatches 12101, one of
                // the codes the home page handler lists.
                BaseApplication.mInstance.mServer.setUHID("");
                ContentJobSchedulerHelper.setUserToken(context, "");
                ContentJobSchedulerHelper.setGender(context, "");
                ContentJobSchedulerHelper.setNickName(context, "");
                ContentJobSchedulerHelper.setUserAvatar(context, "");
                Message msg = Message.obtain();
                //userToken is expire
                msg.what = 12101;
                BaseApplication.dispatch(msg);
            } else {
                XLog.d("AccountManager RenewTokenTask.execute");
                String userToken = ContentJobSchedulerHelper.getUserToken(context);
                ICallback callback = new ICallback() {
                    @Override
                    public void run(int result, String msg, Object tab) {
                        // Success only logs. Any other result dispatches the same 12101 message as
                        // the expired case, without clearing the stored fields.
                        if (result == 1) {
                            XLog.d("AccountManager RenewTokenTask success ");
                        } else {
                            XLog.d("AccountManager RenewTokenTask failure ");
                            Message message = Message.obtain();
                            message.what = 12101;
                            BaseApplication.dispatch(message);
                        }
                    }
                };
                // The thread pool executor lets the task run in parallel rather than on
                // AsyncTask's default serial executor.
                new RenewTokenTask(userToken, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }


    @Override
    public void onDestroy() {
        // Drops a pending navigation so it cannot open the home page or login after this activity
        // is destroyed.
        if (mAutoGoHomePageRunnable != null) {
            HandlerUtil.removeMainHandlerTask(mAutoGoHomePageRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 103 matches both permission requests. Login follows whether or not the permissions
        // were granted, and gotoLogin re-checks the phone-state permission itself.
        if (requestCode == 103) {
            gotoLogin();
        }
    }

    public final void gotoLogin() {
        XLog.d("MainActivity gotoLogin()");
        // Any pending auto navigation is removed first so it cannot run alongside the login chain.
        HandlerUtil.removeMainHandlerTask(mAutoGoHomePageRunnable);
        // Without the phone-state permission, it goes straight to phone-number login. With it, it
        // tries the profile fetch, then pre-login, and falls back to that same phone-number login.
        if (JSONUtil.hasPermission(mActivity, Manifest.permission.READ_PHONE_STATE)) {

            OAuthApi.getSimpleProfile(1000, new BLCallback() {
                @Override
                public void run(int result, String message, Object data) {
                    // Success needs both result 1 and a non-null payload; otherwise it falls
                    // through to pre-login.
                    if (result == 1 && data != null) {
                        XLog.d("MainActivity st_login_wk_cauth_succ");
                        EventUtil.onEventExtra("st_login_wk_cauth_succ", null);
                        IntentUtil.gotoWkApiLogin(mActivity);
                        finishActivity();
                    } else { //获取无痕登录信息失败 尝试获取预登陆信息
                        XLog.d("MainActivity st_login_wk_cauth_fail");
                        EventUtil.onEventExtra("st_login_wk_cauth_fail", null);

                        OAuthApi.preLogin(new BLCallback() {
                                    @Override
                                    public void run(int result, String msg, Object tab) {
                                        // Success again needs result 1 and a non-null payload;
                                        // anything else ends in phone-number login.
                                        if (result == 1 && tab != null) {
                                            XLog.d("MainActivity st_login_ort_cauth_succ");
                                            EventUtil.onEventExtra("st_login_ort_cauth_succ", null);
                                            IntentUtil.gotoWkApiLogin(mActivity);
                                            finishActivity();
                                        } else {
                                            EventUtil.onEventExtra("st_login_ort_cauth_fail", null);
                                            XLog.d("MainActivity st_login_ort_cauth_fail");
                                            IntentUtil.gotoLogin(mActivity, "3", true);
                                            finishActivity();
                                        }
                                    }
                                }
                        );
                    }
                }
            });
        } else {
            XLog.d("MainActivity gotoLogin 自动跳转到手机号登录");
            // 不能读取手机号，跳转到手机号登录页面
            IntentUtil.gotoLogin(mActivity, "3", true);
            finishActivity();
        }
    }

    public final void finishActivity() {
        // Finishing is deferred 1000 ms on the main handler rather than done at once; repeated
        // calls each post their own finish.
        HandlerUtil.postMainHandlerTask(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    /**
     * Posted from onCreate on the stored-consent path; as an inner class it calls the activity's
     * own methods.
     */
    public class AutoGoHomePageRunnable implements Runnable {

        @Override
        public void run() {
            XLog.d("MainActivity gotoHomePage()");
            // Logged-out users go to gotoLogin directly or through the permission request;
            // logged-in users go to the home page with a fade transition.
            if (!ContentJobSchedulerHelper.isUserLogin()) {
                XLog.d("MainActivity 没有登录");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    gotoLogin();
                } else {
                    Log.d("my_tag", "权限检测");
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 103);
                }
            } else {
                // The field is this runnable, so this only drops any further queued posts of it.
                if (mAutoGoHomePageRunnable != null) {
                    HandlerUtil.removeMainHandlerTask(mAutoGoHomePageRunnable);
                }
                XLog.d("MainActivity IntentUtil.goHomePageActivity");
                IntentUtil.goHomePageActivity(MainActivity.this, -1, null);
                overridePendingTransition(R.anim.anim_alpha_show, R.anim.anim_alpha_hide);
                finishActivity();
            }
        }
    }
}
