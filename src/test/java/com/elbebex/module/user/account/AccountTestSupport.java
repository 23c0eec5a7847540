package com.elbebex.module.user.account;

import android.content.Intent;
import android.os.Looper;

import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.auth.openapi.SMSInfo;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.module.core.utils.IntentUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.signin.SignInServer;

import org.junit.BeforeClass;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend and sign-in stand-ins on loopback before the Application exists, and waits for
 * the app's background work (HTTP, AsyncTask) to come back to the main thread.
 */
public abstract class AccountTestSupport {

    @BeforeClass
    public static void startServers() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", stub.backend.BackendServer.create(0, null).baseUrl());
        }
        stub.signin.SignInServer.start();
    }

    /** Signs the phone in through the code screen; answers that screen once it has finished. */
    public static AddAccountSecondActivity signIn(String phone) throws Exception {
        SMSInfo sms = new SMSInfo();
        sms.phoneNum = phone;
        sms.countryCode = "86";
        sms.scope = "BASE,USERINFO,MOBILE";
        final boolean[] sent = {false};
        OAuthApi.getSMSCode(sms, (code, msg, data) -> sent[0] = true);
        await(() -> sent[0]);
        LoginInfoModel model = new LoginInfoModel();
        model.setPhoneNum(phone);
        model.setCountryCode("86");
        model.setScope(sms.scope);
        Intent intent = IntentUtil.getIntent(RuntimeEnvironment.getApplication(),
                "wtopic.intent.action.ADD_ACCOUNT_VERTIFY_CODE").putExtra("login_model", model);
        final AddAccountSecondActivity second = Robolectric.buildActivity(AddAccountSecondActivity.class, intent)
                .setup().get();
        second.mAuthEditText.setText(SignInServer.lastSmsCode(phone));
        await(second::isFinishing);
        return second;
    }

    /** Runs the main looper and the clock until the condition holds (20 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200; i++) {
            // the app's clock moves with real time, so delayed work (timers, camera frames) comes due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not met in time");
    }
}
