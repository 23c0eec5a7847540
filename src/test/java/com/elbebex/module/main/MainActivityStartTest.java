package com.elbebex.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.main.widget.ProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The launcher's first start: the privacy consent dialog, then the route onwards once it is
 * accepted (login page when signed out, home page when signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private MainActivity startAndAccept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.main_protocol_title),
                ((TextView) dialog.findViewById(R.id.protocol_title)).getText().toString());

        dialog.findViewById(R.id.protocol_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ContentJobSchedulerHelper.getBooleanValuePrivate("done_protocol_key", false));
        return activity;
    }

    @Test
    public void acceptingWhileSignedOutAsksPermissionsThenOpensLogin() {
        MainActivity activity = startAndAccept();
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);

        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(103, permissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals("wtopic.intent.action.ADD_ACCOUNT", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void acceptingWhileSignedInOpensTheHomePage() {
        UserInfo user = new UserInfo();
        user.setUserId("u7");
        ContentJobSchedulerHelper.updateCurrentUserInfo(user);
        BaseApplication.getServer().setUHID("u7");

        MainActivity activity = startAndAccept();

        assertEquals("wtopic.intent.action.HOME_PAGE", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
