package com.elbebex.module.topic;

import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.user.account.AccountTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * Users of the backend stand-in for the topic tests: made through its sign-in endpoint, and the
 * app's session set to one of them the way a sign-in leaves it.
 */
final class TopicTestSupport {

    private TopicTestSupport() {
    }

    static void startBackend() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", stub.backend.BackendServer.create(0, null).baseUrl());
        }
    }

    /** A new backend user (one per name, with the auth code the sign-in stand-in issues for it): its id and token. */
    static String[] createUser(String authCode) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("authCode", AccountTestSupport.authCode(authCode));
        params.put("developerAppId", "app");
        params.put("source", "1");
        params.put("os", "Android");
        params.put("appId", "YOUR_APP_ID");
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        params.put("sign", stub.backend.Signer.sign(params));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(System.getProperty("backend.url") + "/api/user/oauth2/login")
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            return new String[]{data.getAsJsonObject("userVO").get("userId").getAsString(), data.get("token").getAsString()};
        }
    }

    /** The app's session as a sign-in leaves it: the current user and its token. */
    static void signInAs(String[] user) {
        ImChatTest.signInAs(user);
    }

    /** The IM SDK set up and signed in as the user, with the sig the app fetches, as its IM module does after a sign-in. */
    static void imLogin(String uhid) throws Exception {
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, new V2TIMSDKConfig(), null);
        String sig = RetrofitSig.get();
        final boolean[] loggedIn = {false};
        V2TIMManager.getInstance().login(uhid, sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        await(() -> loggedIn[0]);
    }

    /** Runs the main looper until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        AccountTestSupport.await(condition);
    }
}
