package com.elbebex.module.user.account;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.utils.IntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** One-key login: the carrier knows the SIM's number, the user confirms, the app signs in. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest extends AccountTestSupport {

    @Test
    public void carrierNumberSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number("13900139000");
        shadowOf(tm).setSimOperator("46000");

        final WkApiLoginActivity activity = Robolectric.buildActivity(WkApiLoginActivity.class,
                IntentUtil.getIntent(app, "wtopic.intent.action.WKAPI_LOGIN")).setup().get();
        await(() -> activity.preLoginType == 2);
        assertEquals("认证服务由中国移动提供", activity.uplinkType.getText().toString());

        activity.loginOnekeyBtn.performClick();
        await(() -> ContentJobSchedulerHelper.isUserLogin());
        assertFalse(ContentJobSchedulerHelper.getUserToken(app).isEmpty());
    }
}
