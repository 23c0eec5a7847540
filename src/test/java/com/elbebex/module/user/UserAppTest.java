package com.elbebex.module.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user module's message handling, as the Application registers it: 20002/20003 recount the
 * message tab, 20006 shows an upgrade on the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAppTest {

    private static int dot(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Context app = RuntimeEnvironment.getApplication();
        return DeskBadgeManager.getInstance(app).mTabBadgeMap.get(tag);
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
