package com.elbebex.module.user.account;

import android.content.Intent;
import android.os.Looper;

import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.auth.openapi.SMSInfo;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.module.core.utils.IntentUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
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

    /** An auth code the sign-in stand-in issues by SMS login for a phone of its own to each name. */
    public static String authCode(String name) throws Exception {
        return phoneAuthCode(String.format("13%09d", (name.hashCode() & 0x7fffffff) % 1000000000));
    }

    /**
     * An auth code the sign-in stand-in issues by SMS login for the phone: the one at auth.url when it runs outside
     * (StartApp with -Dauth.url; its texted code is -Dsignin.testCode), else this process's.
     */
    public static String phoneAuthCode(String phone) throws Exception {
        if (System.getProperty("auth.url") == null) {
            SignInServer.start();
        }
        signInPost("sms/send", "phone=" + phone);
        String texted = SignInServer.lastSmsCode(phone);
        return signInPost("sms/login", "phone=" + phone + "&smsCode="
                + (texted != null ? texted : System.getProperty("signin.testCode"))).get("authCode").getAsString();
    }

    private static JsonObject signInPost(String path, String form) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("auth.url") + path)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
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
