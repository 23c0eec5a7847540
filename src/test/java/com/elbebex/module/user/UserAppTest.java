package com.elbebex.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user module's message handling, as the Application registers it: login drops the last
 * user's counts, logout ends the session, 20002/20003 recount the message tab, 20006 shows an
 * upgrade on the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAppTest {

    private static int dot(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Context app = RuntimeEnvironment.getApplication();
        return DeskBadgeManager.getInstance(app).mTabBadgeMap.get(tag);
    }

    @Test
    public void loginDropsOldCountsAndLogoutEndsTheSession() {
        MessageBadgeManager.getInstance().getMessage("1").setUnreadCount(4);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.setUserId("u7");
        ContentJobSchedulerHelper.setUserTokenExpireDay("token-7", 7);
        ContentJobSchedulerHelper.loginSuccess(activity, user);    // sends 12100
        assertEquals(0, dot("tab_tag_msg"));
        assertTrue(ContentJobSchedulerHelper.isUserLogin());

        ContentJobSchedulerHelper.sendMessage(12101, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ContentJobSchedulerHelper.isUserLogin());
    }

    @Test
    public void badgeMessagesRecountTheTabs() {
        MessageBadgeManager.getInstance().getMessage("2").setUnreadCount(3);
        ContentJobSchedulerHelper.sendMessage(20002, null);
        assertEquals(3, dot("tab_tag_msg"));
        MessageBadgeManager.getInstance().getMessage("2").setUnreadCount(1);
        ContentJobSchedulerHelper.sendMessage(20003, null);
        assertEquals(1, dot("tab_tag_msg"));

        Context app = RuntimeEnvironment.getApplication();
        ContentJobSchedulerHelper.setUpgradeVersionCode(app, ContentJobSchedulerHelper.getAppVersionCode(app) + 1);
        ContentJobSchedulerHelper.sendMessage(20006, null);
        assertEquals(-1, dot("tab_tag_mine"));
    }
}
