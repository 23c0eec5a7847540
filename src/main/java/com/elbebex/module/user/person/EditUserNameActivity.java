/*
 * Lets the user change their display name and upload it. onCreate reads the UserInfo from the
 * "USER" extra and prefills the field, preferring the temporary name. The submit button checks the
 * trimmed name in order: not empty, at most 12 characters, only allowed characters, and network
 * available. Only after these checks does it close the keyboard, show a loading dialog and send
 * the updated user through JSONUtil.updataUserInfo. Success returns the user to the caller with
 * RESULT_OK. Server error codes are shown in an alert whose confirmation reopens the keyboard.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.user.R;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import java.util.regex.Pattern;

import retrofit2.Call;

public class EditUserNameActivity extends BaseTitleBarActivity {
    public EditText userNameEdit;
    public View btnSubmit;
    public UserInfo mUser;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_edit_user_name);
    }

    @Override
    public void finish() {
        // Runs on every finish, so the keyboard is closed on both the success and the missing-data
        // exits.
        ComponentUtil.closeKeyboard(this);    // 关闭输入键盘
        super.finish();
        // Same hold-then-slide-to-bottom exit animation as the other edit screens.
        overridePendingTransition(R.anim.wtcore_anim_hold, R.anim.wtcore_slide_bottom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without the "USER" extra there is nothing to edit. The return keeps the layout from
        // being set up.
        mUser = (UserInfo) getIntent().getSerializableExtra("USER");
        if (mUser == null) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }

        setContentView(R.layout.wtuser_editusername_activity);
        userNameEdit = findViewById(R.id.userNameEdit);
        btnSubmit = findViewById(R.id.btnSubmit);
        // A non-empty temporary name takes priority over the current name when prefilling.
        if (!TextUtils.isEmpty(mUser.getTempName())) {
            userNameEdit.setText(mUser.getTempName());
        } else {
            userNameEdit.setText(mUser.getName());
        }
        // Puts the cursor at the end of the prefilled name.
        userNameEdit.setSelection(userNameEdit.length());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every check below uses the trimmed value, so leading and trailing spaces neither
                // count nor get sent.
                final String userName = userNameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_empty);
                    return;
                }

                if (userName.length() < 1) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_too_short);
                    return;
                }

                // Example: a 13-character name such as "abcdefghijklm" is rejected here, while 12
                // characters pass.
                if (userName.length() > 12) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_too_long);
                    return;
                }
                // Accepts one or more characters from the CJK ideograph range U+4E00 to U+9FA5,
                // underscore, ASCII letters and digits. Example: "a b" fails because of the inner
                // space.
                String reg = "^[\u4e00-\u9fa5_a-zA-Z0-9]+$";
                if (!Pattern.matches(reg, userName)) {
                    JSONUtil.show(R.string.wtuser_user_name_failed_special_text);
                    return;
                }

                // The network is checked before the keyboard is closed or the dialog shown, so
                // going offline leaves the editing state untouched.
                if (!WtUtil.isNetworkConnected(EditUserNameActivity.this)) {
                    JSONUtil.showNetErrorToast();
                    return;
                }

                ComponentUtil.closeKeyboard(EditUserNameActivity.this);    // 关闭输入键盘

                final WtLoadingDialog loadingDialog = new WtLoadingDialog(EditUserNameActivity.this);
                loadingDialog.mContent = getString(R.string.wtuser_user_name_update_ing);
                loadingDialog.show();

                // The name is set on the shared user object before the request, and that object is
                // what gets uploaded.
                mUser.setName(userName);
                JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
                    @Override
                    public void onSucess(Call call, Object obj) {
                        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                        loadingDialog.dismiss();
                        // A null body or null data only dismisses the dialog and leaves the screen
                        // open.
                        if (baseResponseBean != null && baseResponseBean.getData() != null) {
                            // In checking status the user is told, and the server's returned user
                            // replaces the local one before being returned.
                            if (CrashUtil.isCheckingStatus(baseResponseBean.getMsg())) {
                                JSONUtil.show(getString(R.string.wtuser_user_edit_info_checking));
                                mUser = (UserInfo) baseResponseBean.getData();
                            }
                            Intent data = getIntent();
                            data.putExtra("USER", mUser);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Call call, Object object) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onBackCode(String errCode) {
                        String message;
                        // Codes "2004", "2005" and "2007" each map to a dedicated message, and any
                        // other code falls back to the generic failure text.
                        if (TextUtils.equals("2004", errCode)) {
                            message = getString(R.string.wtuser_user_name_update_failed_T_U_004);
                        } else if (TextUtils.equals("2005", errCode)) {
                            message = getString(R.string.wtuser_user_name_update_failed_T_U_005);
                        } else if (TextUtils.equals("2007", errCode)) {
                            message = getString(R.string.wtuser_user_name_update_failed_T_U_007);
                        } else {
                            message = getString(R.string.wtuser_user_name_update_failed);
                        }
                        // Single-button alert. Its callback is assigned after show(), and is read
                        // when the dialog reports a result.
                        WtAlertDialog mAlertLevelDialog = new WtAlertDialog(EditUserNameActivity.this);
                        mAlertLevelDialog.mTitle = getString(R.string.wtcore_tip);
                        mAlertLevelDialog.mContent = message;
                        mAlertLevelDialog.mButtonYes = getString(R.string.wtcore_iknow);
                        mAlertLevelDialog.show();
                        mAlertLevelDialog.mCallback = new ICallback() {
                            @Override public void run(int resultCode, String function, Object data) {
                                // The keyboard is reopened only for result code 1 from the dialog.
                                if (resultCode == 1) {
                                    ComponentUtil.showKeyboard(EditUserNameActivity.this, userNameEdit, null);   // 显示输入键盘
                                }
                            }
                        };
                    }
                });
            }
        });
    }
}
