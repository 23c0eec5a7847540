/*
 * Completes a wk login by decoding the returning intent with WkSDKResp. When mWhat is "login" and
 * mData is longer than 10 characters, mData is sent as an auth code to loginIn on
 * WtUserNetWorkConfig while a loading dialog shows. Success with data stores the token and expire
 * day, copies the default-head and default-nick flags onto the user object, and passes it to
 * ContentJobSchedulerHelper.onRequestSuccess. Failures are reported through onRequestFail with
 * code pairs. If no request was sent the activity finishes at once; otherwise the request
 * callbacks never call finish, and message 12100 reaching mHandler does.
 */
package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.elbebex.auth.stub.WkSDKResp;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.LoginDataModel;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

/**
 * wk登陆获取accesstoken
 */
public class LoginResultActivity extends Activity {

    public Activity mActivity;
    public MsgHandler mHandler;

    public static final int[] MSG_ARRAY = new int[]{
            12100,
    };

    /**
     * Built in the constructor, before onCreate registers it; the mActivity check covers a message
     * arriving before onCreate sets it.
     */
    public LoginResultActivity() {
        mHandler = new MsgHandler(MSG_ARRAY) {
            public void handleMessage(Message msg) {
                if (msg.what == 12100 && mActivity != null) {
                    mActivity.finish();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        BaseApplication.addListener(mHandler);
        // Records whether a request was queued. E.g. mWhat "login" with 8-character data leaves it
        // false, so the activity finishes with no failure report; only a non-"login" response
        // reports onRequestFail("3", "3").
        boolean isSend = false;
        WkSDKResp resp = WkSDKResp.decode(this.getIntent());
        if ("login".equals(resp.mWhat)) {
            // A null value, or one of 10 characters or fewer, skips the request.
            if (resp.mData != null && resp.mData.length() > 10) {
                EventUtil.onEventExtra("st_login_wk_code", null);
                String authCode = resp.mData;
                LogUtil.d("authCode received");
                // Shown with empty content, and its dismiss listener does nothing.
                final WtLoadingDialog dialog = new WtLoadingDialog(this);
                dialog.mContent = "";
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                dialog.show();
                // A new service instance is created from the default Retrofit for this login.
                WtUserNetWorkConfig api = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
                Call<BaseResponseBean<LoginDataModel>> call = api.loginIn(authCode, "TD0532", 1);
                call.enqueue(new NetWorkCallBack() {
                    @Override
                    public void onFail(Call call, Object object) {
                        dialog.dismiss();
                        ContentJobSchedulerHelper.onRequestFail("3", "1");
                    }

                    @Override
                    public void onSucess(Call call, Object object) {
                        BaseResponseBean<LoginDataModel> bean = (BaseResponseBean<LoginDataModel>) object;
                        dialog.dismiss();
                        // Success without data only dismisses the dialog.
                        if (bean != null && bean.getData() != null) {
                            LoginDataModel model = bean.getData();
                            ContentJobSchedulerHelper.setUserTokenExpireDay(model.getToken(), model.getExpireDay());
                            // The flags are set on the user object so onRequestSuccess receives
                            // them along with the user.
                            model.getUserVO().setHeadDefault(model.isHeadDefault());
                            model.getUserVO().setNickDefault(model.isNickDefault());
                            ContentJobSchedulerHelper.onRequestSuccess(LoginResultActivity.this, model.getUserVO(), null);
                        }
                    }

                    @Override
                    public void onBackCode(String errorCode) {
                        // Only error code "1005" produces a toast here; other codes are ignored in
                        // this callback.
                        if(!TextUtils.isEmpty(errorCode) && "1005".equals(errorCode)){
                            JSONUtil.show("当前账号存在违规行为");
                        }
                    }
                });
                isSend = true;
            }
        }else {
            ContentJobSchedulerHelper.onRequestFail("3", "3");
        }
        if (!isSend) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops message 12100 from reaching this handler once the activity is
        // destroyed.
        BaseApplication.removeListener(mHandler);
    }
}
