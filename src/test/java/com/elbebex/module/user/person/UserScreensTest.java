package com.elbebex.module.user.person;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.ui.MeFragment;
import com.elbebex.ui.MineFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user part's screens from a signed-in session against the backend stand-in: the "Me" tab
 * shows the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest extends AccountTestSupport {

    @Test
    public void meTabShowsTheSignedInUser() throws Exception {
        signIn("13900000001");
        final String name = ContentJobSchedulerHelper.getCurtUser().getName();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        final TextView nameView = me.getView().findViewById(R.id.tv_name);
        await(() -> name.equals(String.valueOf(nameView.getText())));
        // the counts come from user/my_count/query: a new user has no fans yet
        final TextView fans = me.getView().findViewById(R.id.fans_count);
        await(() -> "粉丝：0".equals(String.valueOf(fans.getText())));
        assertNotNull(ContentJobSchedulerHelper.getCurtUser().getUserCountInfo());
    }

    @Test
    public void avatarAnswerAfterTheMinePageLeftIsHandled() throws Exception {
        signIn("13900000002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final MineFragmentNew mine = new MineFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.me.setUserAvatar("avatar.jpg");
        mine.onActivityResult(1990, Activity.RESULT_OK, new Intent().putExtra("avatarPath", "picked.jpg"));
        // the page is left before the upload answers (it stops at the device id: a failure)
        host.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        await(() -> mine.me.getLocalUserAvatar() == null);
    }

    @Test
    public void tabChosenAsTheMinePageLeavesResizesNothingAfterIt() throws Exception {
        signIn("13900000003");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragmentNew mine = new MineFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.viewPager.setCurrentItem(1);
        // the page leaves within the 200 ms before the pager's resize: its pages' views are gone
        host.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }
}
