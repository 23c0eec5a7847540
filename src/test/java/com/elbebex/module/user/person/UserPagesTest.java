package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.ui.MyCloseFriendsFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.ui.FragmentFans;
import com.elbebex.ui.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile page, the mine page's fans list, close friends and the recommendation form, signed in against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest extends AccountTestSupport {

    @Test
    public void profilePageShowsTheUserTheBackendHolds() throws Exception {
        signIn("13900000021");
        String otherId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        String otherName = ContentJobSchedulerHelper.getCurtUser().getName();
        signIn("13900000022");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoUserHomePage(host, otherId);
        Intent started = shadowOf(host).getNextStartedActivity();
        UserHomeActivityNew page = Robolectric.buildActivity(UserHomeActivityNew.class, started).setup().get();
        TextView title = page.findViewById(R.id.center_title);
        await(() -> otherName.equals(String.valueOf(title.getText())));
        // another user's page has the bottom bar (follow, chat, gift), not the edit button
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.edit_btn).getVisibility());
        // its "more" menu: follow and report
        page.findViewById(R.id.right_btn_more).performClick();
        assertEquals(2, ((WtMenuDialog) ShadowDialog.getLatestDialog()).mMenuList.size());
    }

    @Test
    public void fansTapOnTheMinePageOpensTheFansList() throws Exception {
        signIn("13900000023");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.getView().findViewById(R.id.follow_ta).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        MyFansFollowedActivity lists = Robolectric.buildActivity(MyFansFollowedActivity.class, started).setup().get();
        ViewPager pager = lists.findViewById(com.elbebex.module.topic.R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // the list comes over the protobuf gateway, which stops before a device id: its own failure state
        FragmentFans fans = (FragmentFans) lists.fragmentList.get(2);
        await(() -> fans.mWtListEmptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedRecommendationIsNotShownAsSubmitted() throws Exception {
        signIn("13900000024");
        ApplyRecommendActivity apply = Robolectric.buildActivity(ApplyRecommendActivity.class).setup().get();
        // the backend refuses (2010): the profile, photos and selfie tasks are not done
        apply.submitBtn.performClick();
        await(() -> ShadowToast.getLatestToast() != null && "申请失败！".equals(((TextView) ShadowToast
                .getLatestToast().getView().findViewById(com.elbebex.module.core.R.id.toast_normal)).getText().toString()));
        assertNotEquals(View.VISIBLE, apply.recommendSubmitSuccView.getVisibility());
    }

    @Test
    public void closeFriendsAreThoseWhoExchangedMessages() throws Exception {
        signIn("13900000026");
        String friendId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        signIn("13900000027");
        String meId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        sendText(friendId);
        signIn("13900000026");
        sendText(meId);
        signIn("13900000027");
        MyFansFollowedActivity lists = Robolectric.buildActivity(MyFansFollowedActivity.class,
                new Intent().putExtra("INTENT_KEY_LIST_TYPE", 7)).setup().get();
        MyCloseFriendsFragment close = (MyCloseFriendsFragment) lists.fragmentList.get(0);
        await(() -> close.adapter.getItemCount() == 1);
    }

    /** Sends a text to the user over the app's IM client, signed in as the current user. */
    private static void sendText(String to) throws Exception {
        V2TIMManager.getInstance().logout(null);
        final boolean[] sent = {false};
        IM.login(() -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hi"), to, null, 0, false, null,
                new V2TIMSendCallback() {
                    @Override
                    public void onSuccess(Object message) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                }));
        await(() -> sent[0]);
    }
}
