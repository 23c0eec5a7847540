package com.elbebex.module.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.core.manager.DailyManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.message.MessageBadgeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The session kept by ContentJobSchedulerHelper, the push pass-through of unread counts and the
 * daily start report, inside the app's own Application (WtApp).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreSessionTest {

    private final List<Message> received = new ArrayList<>();

    private MsgHandler listen(int... ids) {
        MsgHandler handler = new MsgHandler(ids) {
            @Override
            public void handleMessage(Message msg) {
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                received.add(copy);
            }
        };
        BaseApplication.addListener(handler);
        return handler;
    }

    @Test
    public void loginThenLogoutChangesTheSession() {
        listen(12100);
        MessageBadgeManager.getInstance().getMessage("1").setUnreadCount(4);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setUserId("u42");
        user.setName("Ann");

        ContentJobSchedulerHelper.setUserTokenExpireDay("token-1", 7);
        ContentJobSchedulerHelper.loginSuccess(activity, user);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ContentJobSchedulerHelper.isUserLogin());
        assertEquals("u42", ContentJobSchedulerHelper.getUHID());
        assertEquals("Ann", ContentJobSchedulerHelper.getCurrentUser().getUserName());
        assertEquals("token-1", ContentJobSchedulerHelper.getUserToken(activity));
        long expires = ContentJobSchedulerHelper.getLongValuePrivate("token-1", 0L);
        assertTrue(expires > System.currentTimeMillis() + 6L * 24 * 3600 * 1000);
        assertEquals(12100, received.get(0).what);
        // the last user's message counts are dropped
        assertEquals(Integer.valueOf(0), DeskBadgeManager.getInstance(activity).mTabBadgeMap.get("tab_tag_msg"));

        ContentJobSchedulerHelper.logout(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ContentJobSchedulerHelper.isUserLogin());
        assertNull(ContentJobSchedulerHelper.getCurtUser());
        assertEquals("", ContentJobSchedulerHelper.getUserToken(activity));
    }

    @Test
    public void pushedUnreadCountReachesTheMessageTab() {
        listen(20005, 12500);
        Context app = RuntimeEnvironment.getApplication();
        Intent transfer = new Intent("com.elbebex.push.action.TRANSFER").setPackage(app.getPackageName());
        transfer.putExtra("push_msg", "{\"funid\":\"msgnotify\",\"msgCount\":3}");
        app.sendBroadcast(transfer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, MessageBadgeManager.getInstance().getTotalUnreadCount());
        assertEquals(Integer.valueOf(3), DeskBadgeManager.getInstance(app).mTabBadgeMap.get("tab_tag_msg"));
        Message notify = null;
        for (Message msg : received) {
            if (msg.what == 20005) {
                notify = msg;
            }
        }
        assertEquals("msgnotify", notify.obj);
        assertEquals(3, notify.arg1);
    }

    @Test
    public void dailyStartIsReportedAtMostEveryHalfHour() {
        DailyManager daily = DailyManager.getInstance(RuntimeEnvironment.getApplication());
        long longAgo = System.currentTimeMillis() - 31 * 60 * 1000L;
        ContentJobSchedulerHelper.setLongValuePrivate("last_daily_report_time", longAgo);
        daily.sumbitDaily();
        long reported = ContentJobSchedulerHelper.getLongValuePrivate("last_daily_report_time", 0L);
        assertTrue(reported > longAgo);

        ContentJobSchedulerHelper.setLongValuePrivate("last_daily_report_time", reported - 60 * 1000L);
        daily.sumbitDaily();
        assertEquals(reported - 60 * 1000L, ContentJobSchedulerHelper.getLongValuePrivate("last_daily_report_time", 0L));
    }
}
