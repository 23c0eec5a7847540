package com.elbebex.module.user.account;

import android.content.Intent;
import android.view.View;

import com.elbebex.bean.LoginInfoModel;
import com.elbebex.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The code page of a captcha login: six digits submit the code, which goes the protobuf path
 * (CaptchaLoginTask); it gets no device id here, so the page shows the code error and offers login again.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCodeTest extends AccountTestSupport {

    @Test
    public void sixDigitsSubmitAndFailOnProtobufPath() throws Exception {
        LoginInfoModel model = new LoginInfoModel();
        model.setPhoneNum("13800138000");
        model.setCountryCode("86");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthCodeActivity.class)
                .putExtra("login_info_extra", model);
        final AuthCodeActivity activity = Robolectric.buildActivity(AuthCodeActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.wtuser_user_auth_code_status) + " +86 138 0013 8000",
                ((android.widget.TextView) activity.findViewById(R.id.login_auth_status)).getText().toString());

        activity.captchaInput.setText("123456");
        final String login = activity.getString(R.string.wtuser_user_login);
        await(() -> activity.errorView.getVisibility() == View.VISIBLE
                && login.equals(activity.nextButton.getText().toString()));
        assertEquals(activity.getString(R.string.wtuser_user_auth_error), activity.errorView.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
