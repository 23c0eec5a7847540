/*
 * Lets the user edit a short profile introduction of at most 70 characters and upload it. onCreate
 * takes the UserInfo from the "USER" extra and closes the screen if it is absent. A TextWatcher
 * keeps a live character counter in step with the text, and keeps the title-bar complete button
 * enabled only for lengths 1 to 70. onTitleBarCreated builds that button. onTitleRightClick
 * normalizes the text, writes it into mUser and sends it through JSONUtil.updataUserInfo. On
 * success the user object is returned to the caller under "USER" with RESULT_OK.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtLoadingDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public class EditUserIntroductionActivity extends BaseTitleBarActivity {
    /**
     * Limit used twice: by the live counter on the raw text, and at submit on the trimmed,
     * newline-collapsed text.
     */
    private static final int USER_INTRODUCTION_MAX_LENGTH = 70;
    public EditText userIntroductionEdit;
    /**
     * inputLengthTip1 shows the current length and inputLengthTip2 is the too-long warning.
     * completeView is created in onTitleBarCreated rather than found in the layout.
     */
    public TextView inputLengthTip1, inputLengthTip2, completeView;
    public UserInfo mUser;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_edit_user_introduction);
    }

    @Override
    public void finish() {
        // Closing the keyboard here covers every exit path, including the back key and the
        // missing-data path in onCreate.
        ComponentUtil.closeKeyboard(this);    // 关闭输入键盘
        super.finish();
        // Holds the previous screen still while this one slides out at the bottom.
        overridePendingTransition(R.anim.wtcore_anim_hold, R.anim.wtcore_slide_bottom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "USER" extra is required. Returning right after finish() keeps the rest of setup
        // from running with a null user.
        mUser = (UserInfo) getIntent().getSerializableExtra("USER");
        if (mUser == null) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }

        setContentView(R.layout.wtuser_editintroduction_activity);
        userIntroductionEdit = findViewById(R.id.userIntroductionEdit);
        inputLengthTip1 = findViewById(R.id.inputLengthTip1);
        inputLengthTip2 = findViewById(R.id.inputLengthTip2);
        inputLengthTip2.setVisibility(View.GONE);

        userIntroductionEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                int intputLength = userIntroductionEdit.length();
                inputLengthTip1.setText(String.valueOf(intputLength));
                // Worked cases: length 0 disables the button, keeps the counter grey and hides the
                // warning. Length 71 disables the button, turns the counter opaque red and shows
                // the warning. Any length from 1 to 70 enables the button with a grey counter.
                if (intputLength > USER_INTRODUCTION_MAX_LENGTH || intputLength == 0) {
                    completeView.setEnabled(false);
                    if (intputLength > USER_INTRODUCTION_MAX_LENGTH) {
                        inputLengthTip1.setTextColor(0xFFFF0000);
                        inputLengthTip2.setVisibility(View.VISIBLE);
                    } else {
                        inputLengthTip1.setTextColor(0xFF7F7F7F);
                        inputLengthTip2.setVisibility(View.GONE);
                    }
                } else {
                    inputLengthTip1.setTextColor(0xFF7F7F7F);
                    completeView.setEnabled(true);
                    inputLengthTip2.setVisibility(View.GONE);
                }
            }
        });
        // setText fires afterTextChanged, so the counter and button state reflect the existing
        // introduction from the start. This relies on completeView already existing when this line
        // runs.
        userIntroductionEdit.setText(mUser.getIntroduce());
        // Places the cursor after the prefilled text.
        userIntroductionEdit.setSelection(userIntroductionEdit.length());
        ComponentUtil.showKeyboard(this, userIntroductionEdit, null);   // 显示输入键盘
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // Its enabled flag, set by the watcher, is what onTitleRightClick checks before
        // submitting.
        completeView = new TextView(this);
        completeView.setText(R.string.wtcore_complete);
        completeView.setTextSize(16f);
        // 7dp is used for horizontal padding and the right margin, and 5dp for vertical padding,
        // converted to pixels for this screen.
        int padding1 = JSONUtil.dip2px(this, 7.0f);
        int padding2 = JSONUtil.dip2px(this, 5.0f);
        completeView.setPadding(padding1, padding2, padding1, padding2);
        // A color selector lets the text color follow the view's state, such as enabled or
        // disabled.
        ColorStateList colorStateList = getResources().getColorStateList(R.color.wtuser_edit_complete_btn_selector);
        completeView.setTextColor(colorStateList);
        completeView.setGravity(Gravity.CENTER);
        completeView.setIncludeFontPadding(false);
        FrameLayout.LayoutParams mLp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLp1.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        mLp1.rightMargin = padding1;
        completeView.setLayoutParams(mLp1);

        titleBar.setRightView(completeView);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View rightView) {
        // A click on the disabled button is consumed without doing anything.
        if (!completeView.isEnabled()) {
            return true;
        }

        String userIntroduction = userIntroductionEdit.getText().toString();
        if (userIntroduction != null) {
            // Example: "  hi\n\nthere " trims to "hi\n\nthere", then each run of newlines becomes
            // one space, giving "hi there".
            userIntroduction = userIntroduction.trim();
            userIntroduction = userIntroduction.replaceAll("\n+", " ");
        }

        // Whitespace-only input passes the watcher, because spaces count toward the length, but it
        // becomes empty here and is rejected.
        if (TextUtils.isEmpty(userIntroduction)) {
            JSONUtil.show(R.string.wtuser_user_introduction_failed_null);
            return true;
        }

        // Re-checks the limit on the normalized text, which is the value actually sent.
        if (userIntroduction.length() > USER_INTRODUCTION_MAX_LENGTH) {
            JSONUtil.show(R.string.wtuser_user_introduction_failed_too_long);
            return true;
        }

        ComponentUtil.closeKeyboard(this);    // 关闭输入键盘

        final WtLoadingDialog loadingDialog = new WtLoadingDialog(this);
        loadingDialog.mContent = getString(R.string.wtuser_user_introduction_update_ing);
        loadingDialog.show();

        // The local user object is changed before the request, and that edited object is what gets
        // uploaded.
        mUser.setIntroduce(userIntroduction);
        JSONUtil.updataUserInfo(mUser, new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object obj) {
                BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                loadingDialog.dismiss();
                // If the body or its data is null, only the dialog is dismissed and the screen
                // stays open.
                if (baseResponseBean != null && baseResponseBean.getData() != null) {
                    // When the message reports a checking status, the user is told and mUser is
                    // replaced by the server's returned user. Otherwise the locally edited copy is
                    // returned.
                    if (CrashUtil.isCheckingStatus(baseResponseBean.getMsg())) {
                        JSONUtil.show(getString(R.string.wtuser_user_edit_info_checking));
                        mUser = (UserInfo) baseResponseBean.getData();
                    }
                    // Reuses the launching intent as the result, so the caller reads the updated
                    // user under the same "USER" key.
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
                // Code "2006" gets its own message and any other code gets the generic failure
                // text. The keyboard is reopened so the user can edit and retry.
                if (TextUtils.equals("2006", errCode)) {
                    message = getString(R.string.wtuser_user_introduction_update_T_U_006);
                } else {
                    message = getString(R.string.wtuser_user_introduction_update_failed);
                }
                ComponentUtil.showKeyboard(EditUserIntroductionActivity.this, userIntroductionEdit, null);   // 显示输入键盘
                JSONUtil.show(message);
            }
        });

        return true;
    }
}
