package com.elbebex.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.user.account.AccountTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.backend.Signer;

/**
 * Chat notifications over the IM stand-in: a text from another user, while no chat with them is
 * open, posts a "chat" notification under the sender's name that opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest extends AccountTestSupport {

    @Test
    public void aNewMessagePostsAChatNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("13900000063");
        Map<String, String> sender = session();
        String senderName = ContentJobSchedulerHelper.getCurtUser().getName();
        signIn("13900000064");
        IM.login(null); // as the home page does after a sign-in
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);

        // the sender's phone: its IM login and the message, on the IM server
        imLogin(sender);
        JsonObject msg = new JsonObject();
        msg.addProperty("receiver", ContentJobSchedulerHelper.getUHID());
        msg.addProperty("elemType", 1);
        msg.addProperty("text", "hello there");
        post("/imstub/send?user=" + sender.get("uhid"), RequestBody.create(MediaType.parse("application/json"),
                msg.toString()));

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE));
        // the sender is looked up (user/im_user/query) and cached before the notification posts
        await(() -> notifications.getAllNotifications().size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("chat", posted.getChannelId());
        assertEquals(senderName, posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("hello there", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.intent.action.NEW_CHAT_ACTIVITY", opens.getAction());
        assertEquals(sender.get("uhid"), opens.getStringExtra("userId"));
    }

    /** The session (uhid, token) the app holds after a sign-in. */
    static Map<String, String> session() {
        Map<String, String> session = new LinkedHashMap<>();
        session.put("uhid", ContentJobSchedulerHelper.getUHID());
        session.put("token", ContentJobSchedulerHelper.getUserToken(RuntimeEnvironment.getApplication()));
        return session;
    }

    /** Signs the user in to the IM server as their own phone would. */
    static void imLogin(Map<String, String> session) throws Exception {
        String userSig = JsonParser.parseString(post("/api/im/genUserSig", signed(session))).getAsJsonObject()
                .get("data").getAsString();
        post("/imstub/login?user=" + session.get("uhid") + "&userSig=" + userSig, new FormBody.Builder().build());
    }

    static RequestBody signed(Map<String, String> session, String... nameValues) {
        Map<String, String> params = new LinkedHashMap<>(session);
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        params.put("sign", Signer.sign(params));
        FormBody.Builder form = new FormBody.Builder();
        params.forEach(form::add);
        return form.build();
    }

    /** A POST to the backend stand-in, or a GET without a body. */
    static String post(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("backend.url") + path);
        if (body != null) {
            request.post(body);
        }
        try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
            return r.body().string();
        }
    }
}
