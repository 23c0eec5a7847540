package com.elbebex.module.user.account;

import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Login dialog: a full number shows the code row; asking for a code goes the protobuf path, which
 * gets no device id here, so the dialog says the code could not be sent and offers it again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest extends AccountTestSupport {

    @Test
    public void codeRequestFailsOnProtobufPath() throws Exception {
        final LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class,
                IntentUtil.getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.LOGIN_DIALOG"))
                .setup().get();
        final com.elbebex.module.user.account.manager.LoginDialogManager manager = activity.mDialogManager;
        assertTrue(manager.mLoginDialog.isShowing());
        manager.mPhoneEditText.setText("13800138000");
        manager.refrshByPhoneText(manager.mPhoneEditText.getPhoneText(), true);
        assertEquals(View.VISIBLE, manager.mAuthCodeLayout.getVisibility());
        assertTrue(manager.mAuthAlertText.isEnabled());

        manager.mAuthAlertText.performClick();
        final String error = activity.getString(R.string.wtuser_user_auth_send_error);
        await(() -> ShadowToast.getLatestToast() != null && error.equals(((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(com.elbebex.module.core.R.id.toast_normal)).getText().toString()));
        assertEquals(activity.getString(R.string.wtuser_user_get_auth_code), manager.mAuthAlertText.getText().toString());
    }
}
