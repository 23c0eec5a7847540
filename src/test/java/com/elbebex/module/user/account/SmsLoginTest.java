package com.elbebex.module.user.account;

import android.content.Intent;
import android.view.View;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.signin.SignInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone + SMS login: the code is requested, a wrong code is refused, the right one signs in. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends AccountTestSupport {

    @Test
    public void smsCodeSignsIn() throws Exception {
        Intent open = IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.ADD_ACCOUNT");
        final AddAccountActivity first = Robolectric.buildActivity(AddAccountActivity.class, open).setup().get();
        first.mNumEditText.setText("13800138000");
        first.mNextMiddleBtn.performClick();
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(first).getNextStartedActivity()) != null);
        assertEquals("wtopic.intent.action.ADD_ACCOUNT_VERTIFY_CODE", next[0].getAction());

        final AddAccountSecondActivity second = Robolectric.buildActivity(AddAccountSecondActivity.class, next[0])
                .setup().get();
        second.mAuthEditText.setText("000000");
        await(() -> second.mRedErrorText.getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", second.mRedErrorText.getText().toString());

        second.mAuthEditText.setText(SignInServer.lastSmsCode("13800138000"));
        await(second::isFinishing);
        assertFalse(ContentJobSchedulerHelper.getUserToken(second).isEmpty());
        assertTrue(ContentJobSchedulerHelper.isUserLogin());
        assertEquals(second.getString(R.string.wtuser_user_login), second.mNextMiddleBtn.getText().toString());
    }
}
