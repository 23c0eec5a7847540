/*
 * Guides a user through setting an avatar and a nickname before moving on to the birth and sex
 * guide step. The user arrives as the "extra_user" intent extra. Tapping the avatar checks storage
 * permission and opens this app's photo picker. The returned file is uploaded to Qiniu with a
 * token cached in private preferences for two minutes, and the upload key becomes the user's head
 * URL. refreshNextBtn enables the next button only for a non-blank editName and a non-default
 * head. On submit, the name is validated and sent through JSONUtil.updataUserInfo, and success
 * forwards to ContentJobSchedulerHelper.gotoBirthSexGuide.
 */
package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.module.user.person.task.UploadToQiniuTask;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GuideAvatarNickActivity extends BaseTitleBarActivity {

    /**
     * Message ids this screen's handler subscribes to. The handler acts only on 12100, which
     * finishes the activity.
     */
    public static final int[] MSG_ARRAY = new int[] {
        12100
    };

    public Context mContext;
    public GuideAvatarNickActivity mActivity;
    public UserInfo mUser;
    public WtLoadingDialog mDialog;
    public Button mNextStepBtn;
    public ImageView mAvatarView;
    public EditText mEditTextView;
    /**
     * Trimmed nickname read by refreshNextBtn and by the submit validation.
     */
    public String editName;
    /**
     * Local file path returned by the photo picker. It is both the upload source and the image
     * shown in the avatar view.
     */
    public String avatarPath;
    public ImageView mSelectIcon;
    /**
     * Becomes true the first time a non-blank name is typed, and nothing here resets it.
     */
    public boolean mFixNickName;

    /**
     * Registered with BaseApplication in onCreate and removed in onDestroy. Keeping this pair
     * stops the application from holding the handler, and through mActivity the activity, after
     * destruction.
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
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears the activity down, so no 12100 message reaches a
        // destroyed screen.
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_user_complete_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        BaseApplication.addListener(mHandler);
        mActivity = this;

        setContentView(R.layout.wtuser_login_guide_second);

        mUser = (UserInfo) getIntent().getSerializableExtra("extra_user");

        // Without a user extra, onCreate returns here. The layout stays shown, but no click
        // listeners, loading dialog or text watcher are attached.
        if (mUser == null) {
            return;
        }

        mTitleBar.setBackgroundColor(getResources().getColor(R.color.wtcore_ffffff));
        // The title bar back icon uses the same confirmation dialog as the hardware back key.
        mTitleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBackDialog();
            }
        });

        if (mTitleBottomDividerLine != null) {
            mTitleBottomDividerLine.setVisibility(View.GONE);
        }

        mDialog = new WtLoadingDialog(mContext);
        // The loading text is set once here and reused by every later show call, for both the name
        // update and the avatar upload.
        mDialog.mContent = getString(R.string.wtuser_user_loading);

        RelativeLayout userFaceView = (RelativeLayout) findViewById(R.id.login_userAvatar_btn);
        userFaceView.setOnClickListener(new BtnClickListener());

        mNextStepBtn = (Button) findViewById(R.id.login_next_step);
        // One listener class handles both the avatar and next-step clicks, dispatching by view id.
        mNextStepBtn.setOnClickListener(new BtnClickListener());

        mAvatarView = (ImageView) findViewById(R.id.login_userAvatar);
        mSelectIcon = (ImageView) findViewById(R.id.select_icon);
        //非默认头像则隐藏选择图标并显示头像
        if (!mUser.isHeadDefault()) {
            mSelectIcon.setVisibility(View.GONE);
            ImageLoaderUtil.loadCircleAvatar(this, mAvatarView, mUser.getHeadUrl());
        }

        mEditTextView = (EditText) findViewById(R.id.login_nickname);
        mEditTextView.setFocusable(true);
        mEditTextView.setFocusableInTouchMode(true);
        mEditTextView.requestFocus();
        //非默认昵称则填入用户名
        if (!mUser.isNickDefault()) {
            mEditTextView.append(mUser.getName());
            // The text watcher is attached only below, so this prefill never reaches
            // afterTextChanged and editName has to be set directly.
            editName = mUser.getName();
        }

        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count is the number of characters inserted, so deletions do not log the input
                // event.
                if (count > 0) {
                    EventUtil.onEventExtra("st_nickheadgd_nick_input", null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a name of only spaces counts as empty and keeps the button disabled.
                editName = mEditTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(editName) || editName.length() != 0) {
                    mFixNickName = true;
                }
                // Recomputed on every edit so the button tracks the current text.
                refreshNextBtn();
            }
        });
        // Sets the initial button state from any prefilled name and avatar.
        refreshNextBtn();
        //用户行为记录
        EventUtil.onEventExtra("st_nickheadgd", null);
    }

    public class BtnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.login_userAvatar_btn) {
                EventUtil.onEventExtra("st_nickheadgd_head_input", null);
                // Request code 99 is matched in onRequestPermissionsResult, which opens the picker
                // once permission is granted.
                if (!JSONUtil.hasPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
                    JSONUtil.requestPermission(((Activity) mContext), "android.permission.READ_EXTERNAL_STORAGE", 99);
                } else {
                    goToEditAvatar();
                }
            } else if (id == R.id.login_next_step) {
                EventUtil.onEventExtra("st_nickheadgd_done", null);
                // refreshNextBtn serves as the submit guard here: it re-evaluates the name and
                // avatar and also updates the enabled state.
                if (!refreshNextBtn()) {
                    JSONUtil.show(R.string.wtuser_user_alert_userinfo_not_full);
                    return;
                }
                // 校验昵称
                boolean nameValid = false;
                if (TextUtils.isEmpty(editName)) {
                    JSONUtil.show(R.string.wtuser_user_nick_empty);
                } else if (TextUtils.isEmpty(editName)) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_empty);
                } else if (editName.length() < 1) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_too_short);
                } else if (editName.length() > 12) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_too_long);
                } else if (!Pattern.matches("^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$", editName)) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_special_text);
                } else {
                    nameValid = true;
                }
                if (nameValid) {
                    // The name is written into mUser before the connectivity check, so it stays on
                    // the object even when no request is sent.
                    mUser.setName(editName);
                    if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
                        JSONUtil.showNetErrorToast();
                    } else if (mUser != null) {
                        // The loading dialog covers the update request; onSucess and onFail
                        // dismiss it.
                        mDialog.show();
                        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                            @Override
                            public void onBackCode(String code) {
                                // Server codes 2004, 2005 and 2007 each map to their own message
                                // string. Any other code falls back to the generic update-failed
                                // text.
                                String message;
                                if (TextUtils.equals("2004", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_004);
                                } else if (TextUtils.equals("2005", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_005);
                                } else if (TextUtils.equals("2007", code)) {
                                    message = getString(R.string.wtuser_user_name_update_failed_T_U_007);
                                } else {
                                    message = getString(R.string.wtuser_user_name_update_failed);
                                }
                                // The alert needs a live window, so it is skipped once the
                                // activity is finishing.
                                if (!isFinishing()) {
                                    WtAlertDialog dialog = new WtAlertDialog(mContext);
                                    dialog.mTitle = getString(R.string.wtcore_tip);
                                    dialog.mContent = message;
                                    dialog.mButtonYes = getString(R.string.wtcore_iknow);
                                    dialog.show();
                                    dialog.mCallback = new ICallback() {
                                        @Override
                                        public void run(int dialogButton, String errorMessage, Object obj) {
                                        }
                                    };
                                }
                            }

                            @Override
                            public void onSucess(Call call, Object o) {
                                BaseResponseBean response = (BaseResponseBean) o;
                                mDialog.dismiss();
                                // With a null response or null data, the callback only dismisses
                                // the dialog: no toast and no navigation.
                                if (response != null && response.getData() != null) {
                                    // When CrashUtil.isCheckingStatus accepts the response
                                    // message, the user sees the under-review notice. mUser then
                                    // takes the name from the returned UserInfo rather than the
                                    // submitted one.
                                    if (CrashUtil.isCheckingStatus(response.getMsg())) {
                                        JSONUtil.show(getString(R.string.wtuser_user_edit_info_checking));
                                        UserInfo userInfo = (UserInfo) response.getData();
                                        mUser.setName(userInfo.getName());
                                    } else {
                                        JSONUtil.show(R.string.wtuser_user_set_success);
                                    }
                                    // The head is marked non-default before mUser is handed to the
                                    // next guide step.
                                    mUser.setHeadDefault(false);
                                    ContentJobSchedulerHelper.gotoBirthSexGuide(mActivity, mUser);
                                }
                            }

                            @Override
                            public void onFail(Call call, Object err) {
                                mDialog.dismiss();
                                JSONUtil.show(R.string.wtuser_user_name_update_failed);
                            }

                        });
                    } else {
                        ContentJobSchedulerHelper.gotoBirthSexGuide(mActivity, mUser);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so leaving goes only through the
        // confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 99) {
            // Only the first result is checked because a single permission was requested. A denial
            // or an empty result array shows the storage dialog instead.
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goToEditAvatar();
            } else {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    /**
     * 进入照片选择
     */
    public final void goToEditAvatar() {
        // setPackage limits resolution of this implicit action to this app. "avatar_mode" and
        // "show_camera" are read by the picker, and request code 1002 is matched in
        // onActivityResult.
        Intent intent = new Intent("wtopic.intent.action.PHOTO_PICKER");
        intent.setPackage(getPackageName());
        intent.putExtra("avatar_mode", true);
        intent.putExtra("show_camera", true);
        startActivityForResult(intent, 1002);
    }

    public final void uploadToQiniu() {
        LogUtil.d("上传图片到七牛云");
        ICallback uploadToQiniuCallback = new ICallback() {
            @Override
            public void run(int count, String errorMessage, final Object o) {
                // The callback treats count == 1 as success with o as the list of upload results.
                // Each branch dismisses the loading dialog opened in onActivityResult.
                if (count == 1) {
                    List<QiniuUploadResult> result = (List<QiniuUploadResult>) o;
                    LogUtil.d("获取到七牛回传的图片地址：" + result.toString());
                    if (result.size() > 0) {
                        // Only the first result's key is stored, matching the single file queued
                        // below.
                        mUser.setHeadUrl(result.get(0).key);
                        mSelectIcon.setVisibility(View.GONE);
                        //接口调用先放入控件中显示图片 待接口调用成功时更新资料并显示Toast
                        ImageLoaderUtil.loadCircleAvatar(getBaseContext(), mAvatarView, avatarPath);
                        mUser.setHeadDefault(false);
                        refreshNextBtn();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    } else {
                        mDialog.dismiss();
                        JSONUtil.show("图片上传出错");
                    }
                } else {
                    mDialog.dismiss();
                    JSONUtil.show("图片上传出错");
                }

            }
        };

        List<String> files = new ArrayList<>();
        files.add(avatarPath);
        UploadToQiniuTask task = new UploadToQiniuTask(files, false, uploadToQiniuCallback);
        // THREAD_POOL_EXECUTOR runs the upload in parallel with other AsyncTasks instead of
        // queueing it on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results with RESULT_OK are handled; other request codes fall through to
        // super.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (data != null) {
                avatarPath = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(avatarPath)) {
                    // This dialog stays up through the token fetch and the upload. Each failure
                    // path below dismisses it.
                    mDialog.show();
                    if (!TextUtils.isEmpty(avatarPath)) {
                        if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {//网络不可用
                            mDialog.dismiss();
                            JSONUtil.showNetErrorToast();
                        } else {
                            //判断七牛token是否过期，如果没有过期不需要重新获取
                            String token = ContentJobSchedulerHelper.getStringValuePrivate("key_qiniu_token", "");
                            Long lastGetTokenTime = ContentJobSchedulerHelper.getLongValuePrivate("key_qiniu_token_time", 0L);
                            // A token is reused only if it is non-empty and was saved less than 2
                            // * 60 * 1000 = 120000 ms ago. A token saved at time T is reused at T
                            // + 119999 ms and refetched from T + 120000 ms.
                            if (TextUtils.isEmpty(token) || System.currentTimeMillis() - lastGetTokenTime >= 2 * 60 * 1000) {
                                RetrofitManager.getDefaultRetrofit()
                                        .create(WtUserNetWorkConfig.class)
                                        .getUploadToken(mUser.getUserId())
                                        .enqueue(new NetWorkCallBack() {
                                            @Override
                                            public void onSucess(Call call, Object o) {
                                                BaseResponseBean response = (BaseResponseBean) o;
                                                // The token and its fetch time are saved only when
                                                // the token is non-empty, so another pick within two
                                                // minutes skips this request.
                                                if (response != null && response.getData() != null && !TextUtils.isEmpty(((QiNiuTokenBean) response.getData()).getToken())) {
                                                    ContentJobSchedulerHelper.setStringValuePrivate("key_qiniu_token", ((QiNiuTokenBean) response.getData()).getToken());
                                                    ContentJobSchedulerHelper.setLongValuePrivate("key_qiniu_token_time", System.currentTimeMillis());
                                                    LogUtil.d("获取七牛token：" + ((QiNiuTokenBean) response.getData()).getToken());
                                                    uploadToQiniu();
                                                } else {
                                                    mDialog.dismiss();
                                                    JSONUtil.show("获取图片上传token出错");
                                                }
                                            }

                                            @Override
                                            public void onFail(Call call, Object err) {
                                                mDialog.dismiss();
                                                JSONUtil.show("获取图片上传token出错");
                                            }
                                        });
                            } else {
                                //token没过期
                                LogUtil.d("七牛token没有过期：" + token);
                                uploadToQiniu();
                            }
                        }
                    }
                }
            }
        }
        // super runs for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 补充必要性资料：更新按钮状态
     *
     * @return false=不可点击，true=可以点击
     */
    public final boolean refreshNextBtn() {

        // Both conditions are needed: a non-blank name and a non-default head. For example, name
        // "Tom" with the default head still disables the button. mUser must be non-null, which
        // onCreate ensures before the first call.
        if (!TextUtils.isEmpty(editName) && !mUser.isHeadDefault()) {
            mNextStepBtn.setEnabled(true);
            return true;
        } else {
            mNextStepBtn.setEnabled(false);
        }
        return false;
    }

    public final void showBackDialog() {
        WtAlertDialog dialog = new WtAlertDialog(mContext,
                new ICallback() {
                    @Override
                    public void run(int dialogButton, String errorMessage, Object obj) {
                        // Button value 1 keeps the screen open so the user can continue filling
                        // in; any other value finishes the activity.
                        if (dialogButton != 1) { //直接退出
                            finish();
                        }
                    }
                });
        dialog.mContent = "就差一步，即可结交新的好友，确定要退出吗？";
        dialog.mButtonNo = "退出";
        dialog.mButtonYes = "继续填写";
        dialog.mButtonNoTextColor = getResources().getColor(R.color.black_999);
        dialog.show();
    }
}
