package com.elbebex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.user.account.AccountTestSupport;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Chat notifications over the IM stand-in: a text from another user, while no chat with them is
 * open, posts a "chat" notification under the sender's name that opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest extends AccountTestSupport {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: images are really decoded
    public void aNewMessagePostsAChatNotification() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        signIn("13900000063");
        String[] sender = session();
        String senderName = ContentJobSchedulerHelper.getCurtUser().getName();
        signIn("13900000064");
        IM.login(null); // as the home page does after a sign-in
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);

        // the sender's phone: its IM login and the message, on the IM server
        ImChatTest.imServerLogin(sender);
        ImChatTest.send(sender, session(), "hello there");

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE));
        // the sender is looked up (user/im_user/query) and cached before the notification posts
        await(() -> notifications.getAllNotifications().size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("chat", posted.getChannelId());
        assertEquals(senderName, posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("hello there", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // no sender picture is given, so the launcher icon, decoded from its image, is the large icon
        assertNotNull(posted.getLargeIcon());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.intent.action.NEW_CHAT_ACTIVITY", opens.getAction());
        assertEquals(sender[0], opens.getStringExtra("userId"));
    }

    @Test
    public void anEarlierChatNotificationStillOpensItsChat() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // two senders' notifications, with the intents ChatMessageNotificationHelper gives them
        NotificationHelper.sendNotification(1, "chat", "ann", "hi", null,
                new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", "ann"));
        NotificationHelper.sendNotification(2, "chat", "bob", "hi", null,
                new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", "bob"));
        Notification first = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        first.contentIntent.send(); // a tap on the first one; a cancelled intent throws
        assertEquals("ann", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("userId"));
    }

    /** The session (uhid, token) the app holds after a sign-in. */
    static String[] session() {
        return new String[]{ContentJobSchedulerHelper.getUHID(),
                ContentJobSchedulerHelper.getUserToken(RuntimeEnvironment.getApplication())};
    }
}
