/*
 * Collects a user's gender and birthday on a guide screen, then uploads them. The UserInfo from
 * the "extra_user" extra is edited in place: a radio change sets gender to "0" or "1", and the
 * birthday picker sets the birthday string. Each of these paths calls refreshNextBtn, so the next
 * button is enabled only when both fields are non-empty. Pressing next checks the network and both
 * fields, fetches the server copy of the user to take its head URL and name, then posts the merged
 * user. A successful update with data finishes the screen and hands the user to
 * ContentJobSchedulerHelper.loginSuccess, and analytics events are sent along the way.
 */
package com.elbebex.module.user.account;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import org.json.JSONObject;

import retrofit2.Call;

public class GuideGenderBirthActivity extends BaseTitleBarActivity {

    public Context mContext;
    public Button mNextStepBtn;
    public RadioGroup mGroup;
    public TextView mBirthDay;
    public UserInfo mUser;
    public WtLoadingDialog mDialog;

    /**
     * Every finish plays the slide-right enter and slide-left exit animation, including the back
     * icon and the finish after a successful update.
     */
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_user_complete_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.wtuser_login_guide_first);

        // Everything below depends on mUser; if the extra is absent, the bare layout stays with no
        // listeners wired and refreshNextBtn never runs.
        mUser = (UserInfo) getIntent().getSerializableExtra("extra_user");
        if (mUser == null) {
            return;
        }

        mTitleBar.setBackgroundColor(getResources().getColor(R.color.wtcore_ffffff));
        mTitleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mTitleBottomDividerLine != null) {
            mTitleBottomDividerLine.setVisibility(View.GONE);
        }

        mGroup = (RadioGroup) findViewById(R.id.login_gender_radio);
        LogUtil.d("mUser.getGender:" + mUser.getGender());
        // Preselects the radio from the stored gender: "0" checks female, "1" checks male, and
        // empty or any other value leaves none checked, e.g. "2" shows an unselected group. This
        // happens before the listener is attached, so preselection sends no event and shows no
        // dialog.
        if (TextUtils.isEmpty(mUser.getGender())) {
            mGroup.clearCheck();
        } else {
            if (TextUtils.equals("0", mUser.getGender())) {
                mGroup.check(R.id.login_gender_radio_female);
            } else if (TextUtils.equals("1", mUser.getGender())) {
                mGroup.check(R.id.login_gender_radio_male);
            } else {
                mGroup.clearCheck();
            }
        }
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedID) {
                // If the checked id is neither radio, only "target" goes into the payload and the
                // gender is left unchanged.
                JSONObject ja = new JSONObject();
                try {
                    if (checkedID == R.id.login_gender_radio_female) {
                        mUser.setGender("0");
                        ja.put("sex", "女");
                    } else if(checkedID == R.id.login_gender_radio_male) {
                        mUser.setGender("1");
                        ja.put("sex", "男");
                    }
                    ja.put("target", mUser.getUserId());
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_birthsexgd_sex_input", ja);

                // Runs before the dialog so the button reflects the new gender at once.
                refreshNextBtn();
                // Each change of selection shows a fresh alert dialog; its callback logs a click
                // event only for result code 1.
                WtAlertDialog dialog = new WtAlertDialog(mContext, new ICallback() {
                    @Override
                    public void run(int resultCode, String msg, Object result) {
                        if (resultCode == 1) {
                            EventUtil.onEventExtra("st_birthsexgd_sex_pop_clk", null);
                        }
                    }
                });
                dialog.setTitle("温馨提示：");
                dialog.mContent = "注册完成后，性别不可以再修改哦";
                dialog.mButtonYes = "确定";
                dialog.mButtonNoTextColor = getResources().getColor(R.color.black_999);
                dialog.show();
                EventUtil.onEventExtra("st_birthsexgd_sex_pop", null);
            }
        });

        LinearLayout btLayout = (LinearLayout) findViewById(R.id.login_gender_birth);
        btLayout.setOnClickListener(new BtnClickListener());

        mBirthDay = (TextView) findViewById(R.id.login_text_birthday);
        // A known birthday is pre-filled and turned gray (#666666); otherwise the layout's default
        // text and colour stay.
        if (!TextUtils.isEmpty(mUser.getBirthday())) {
            mBirthDay.setText(mUser.getBirthday());
            String birthColor = "#666666";
            mBirthDay.setTextColor(Color.parseColor(birthColor));
        }

        mNextStepBtn = (Button) findViewById(R.id.login_next_step);
        mNextStepBtn.setOnClickListener(new BtnClickListener());
        refreshNextBtn();
        EventUtil.onEventExtra("st_birthsexgd", null);
    }

    /**
     * Enables the button only when both gender and birthday are non-empty and returns the same
     * flag, so callers also use it as a completeness check; e.g. gender "1" with an empty birthday
     * gives false and a disabled button.
     */
    public final boolean refreshNextBtn() {
        if (TextUtils.isEmpty(mUser.getGender())
                || TextUtils.isEmpty(mUser.getBirthday())) {
            mNextStepBtn.setEnabled(false);
            return false;
        } else {
            mNextStepBtn.setEnabled(true);
            return true;
        }
    }

    /**
     * One listener class serves both the birthday row and the next button, dispatching on the view
     * id; each view gets its own instance, and the instances hold no state of their own.
     */
    public class BtnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.login_gender_birth) {
                String birthday = mUser.getBirthday();
                // The picker opens seeded with the current birthday; only result code 1 with a
                // String result is accepted, and any other result leaves mUser untouched.
                JSONUtil.showBirthdayPickerDialog(mContext, birthday,
                        new ICallback() {
                            @Override
                            public void run(int resultCode, String msg, Object result) {
                                if (resultCode == 1 && result instanceof String) {
                                    String valueString = String.valueOf(result);
                                    mUser.setBirthday(valueString);
                                    mBirthDay.setText(valueString);
                                    String bigaColor = "#666666";
                                    mBirthDay.setTextColor(Color.parseColor(bigaColor));
                                    refreshNextBtn();
                                    EventUtil.onEventExtra("st_birthsexgd_birth_input", null);
                                }
                            }
                        });
            } else if (i == R.id.login_next_step) {
                // The "done" event is sent on every press, even when the data then turns out
                // incomplete.
                JSONObject ja = new JSONObject();
                try {
                    if ("0".equals(mUser.getGender())) {
                        ja.put("sex", "女");
                    } else if ("1".equals(mUser.getGender())) {
                        ja.put("sex", "男");
                    }
                    ja.put("target", mUser.getUserId());
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_birthsexgd_done", ja);

                // Repeats the completeness rule and shows a toast instead of proceeding when a
                // field is empty.
                if (!refreshNextBtn()) {
                    JSONUtil.show(R.string.wtuser_user_alert_userinfo_not_full);
                } else {
                    mNextStepClickEvent();
                }
            }
        }
    }

    /**
     * Checks network, gender and birthday in that order, each showing a toast and stopping on
     * failure; only then shows the loading dialog, kept in mDialog so UpdateUserInfoCallBack can
     * dismiss it.
     */
    private void mNextStepClickEvent() {
        if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
            JSONUtil.showNetErrorToast();
        } else if (TextUtils.isEmpty(mUser.getGender())) {
            JSONUtil.show("性别不能为空");
        } else if (TextUtils.isEmpty(mUser.getBirthday())) {
            JSONUtil.show("请生日不能为空");
        } else {
            mDialog = new WtLoadingDialog(mContext);
            mDialog.mContent = "正在上传资料...";
            mDialog.show();
            //updata user info
            JSONUtil.getUserInfo(mUser.getUserId(), new NetWorkCallBack() {
                @Override
                public void onFail(Call call, Object object) {
                    JSONUtil.updataUserInfo(mUser, new UpdateUserInfoCallBack());
                }

                @Override
                public void onSucess(Call call, Object object) {
                    BaseResponseBean<UserInfo> bean = (BaseResponseBean<UserInfo>) object;
                    if(bean != null && bean.getData() != null) {
                        UserInfo user = bean.getData();
                        mUser.setHeadUrl(user.getHeadUrl());
                        mUser.setName(user.getName());
                    }
                    JSONUtil.updataUserInfo(mUser, new UpdateUserInfoCallBack());
                }
            });
        }
    }

    /**
     * Each outcome dismisses mDialog. Success with data takes the gender the server returned,
     * finishes and calls loginSuccess; success without data shows the same failure toast as onFail
     * and leaves the screen open.
     */
    private class UpdateUserInfoCallBack extends NetWorkCallBack {
        @Override
        public void onFail(Call call, Object object) {
            mDialog.dismiss();
            JSONUtil.show(R.string.wtuser_updata_userinfo_fail);
            LogUtil.d("更新资料失败：" + object);
        }

        @Override
        public void onSucess(Call call, Object object) {
            BaseResponseBean<UserInfo> bean = (BaseResponseBean<UserInfo>) object;
            mDialog.dismiss();
            if(bean != null && bean.getData() != null) {
                UserInfo user = bean.getData();
                mUser.setGender(user.getGender());
                finish();
                ContentJobSchedulerHelper.loginSuccess(GuideGenderBirthActivity.this, mUser);
            }else{
                JSONUtil.show(R.string.wtuser_updata_userinfo_fail);
            }
        }
    }
}
