package com.elbebex.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.chat.ChatApp;
import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.chat.activity.NewChatActivity;
import com.elbebex.module.chat.fragment.ConversationListFragment;
import com.elbebex.module.main.ui.WtSchemeActivity;
import com.elbebex.module.main.widget.ProtocolDialog;
import com.elbebex.module.topic.ui.fragment.MainFragment;
import com.elbebex.module.topic.ui.fragment.MakeFriendsFragment;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.account.AddAccountSecondActivity;
import com.elbebex.module.user.account.GuideAvatarNickActivity;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.ui.MeFragment;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The launcher's first start: the privacy consent dialog, then the route onwards once it is
 * accepted (login, guide and the home page with its tabs when signed out; home page when signed in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WtApp.class)
public class MainActivityStartTest extends AccountTestSupport {

    @After
    public void imLogout() throws Exception {
        ImChatTest.logOutAndSettle();
    }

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

    /** "Disagree" closes the launcher and leaves the consent ungiven. */
    @Test
    public void disagreeingClosesTheLauncher() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(ContentJobSchedulerHelper.getBooleanValuePrivate("done_protocol_key", false));
    }

    /**
     * Signed out: permissions, then the login page; a new user signs in by SMS code and goes
     * through the guide, whose end (loginSuccess) opens the home page on the friends tab. Each tab
     * then shows its fragment.
     */
    @Test
    public void acceptingWhileSignedOutLeadsThroughLoginToTheHomeTabs() throws Exception {
        MainActivity activity = startAndAccept();
        assertEquals(103, shadowOf(activity).getLastRequestedPermission().requestCode);

        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(103, permissions, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals("wtopic.intent.action.ADD_ACCOUNT", shadowOf(activity).getNextStartedActivity().getAction());

        AddAccountSecondActivity codePage = signIn("13800138007");
        Intent guideIntent = shadowOf(codePage).getNextStartedActivity();
        GuideAvatarNickActivity guide = Robolectric.buildActivity(GuideAvatarNickActivity.class, guideIntent)
                .setup().get();
        // the guide's avatar upload stops at the protobuf path (hidden strings): its last step is
        // taken here as the gender/birthday page ends it
        ContentJobSchedulerHelper.loginSuccess(guide, guide.mUser);

        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals("wtopic.intent.action.HOME_PAGE", home.getAction());
        ResolveInfo target = activity.getPackageManager().resolveActivity(home, 0);
        assertEquals(HomePageActivity.class.getName(), target.activityInfo.name);

        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(page, R.id.group_tab_friends, MakeFriendsFragment.class);
        int[] tabs = {R.id.group_tab_msg, R.id.group_tab_topic, R.id.group_tab_mine, R.id.group_tab_friends};
        Class<?>[] shown = {ConversationListFragment.class, MainFragment.class, MeFragment.class,
                MakeFriendsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            page.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(page, tabs[i], shown[i]);
        }
        // the backend knows the session (IM sign-in, user info): the home page keeps it
        await(() -> !page.isFinishing() && ContentJobSchedulerHelper.isUserLogin() && page.mCurrentBtnIndex == 1
                && BaseApplication.getServer().getUHID().equals(guide.mUser.getUserId()));
    }

    /** A tapped deep link with key "mine" brings the open home screen to its mine tab. */
    @Test
    @Config(application = ConsentGivenApp.class)
    public void deepLinkOpensTheHomeScreenOnItsTab() throws Exception {
        signIn("13800138008");
        ActivityController<HomePageActivity> open = Robolectric.buildActivity(HomePageActivity.class).setup();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wtopic://app/home?key=mine&act=2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo scheme = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(WtSchemeActivity.class.getName(), scheme.activityInfo.name);

        WtSchemeActivity trampoline = Robolectric.buildActivity(WtSchemeActivity.class, link).create().get();
        assertTrue(trampoline.isFinishing());
        Intent home = shadowOf(trampoline).getNextStartedActivity();
        // one home screen a task: the link reaches the open one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                trampoline.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
        open.newIntent(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(open.get(), R.id.group_tab_mine, MeFragment.class);
    }

    /** The ViewPager home screen (the deep link's target) lets go of the upgrade check when it ends. */
    @Test
    @Config(application = ConsentGivenApp.class)
    public void theOldHomeScreenLetsGoOfTheUpgradeCheckWhenItEnds() throws Exception {
        signIn("13800138013");
        Robolectric.buildActivity(HomePageActivityII.class).setup().pause().stop().destroy();
        Field listener = UpgradeManager.class.getDeclaredField("sListener");
        listener.setAccessible(true);
        assertNull(listener.get(null));
    }

    private static void assertTab(HomePageActivity page, int tab, Class<?> fragment) {
        assertEquals(tab, page.mTabRadioGroup.getCheckedRadioButtonId());
        Fragment current = page.getCurrentFragment();
        assertTrue(String.valueOf(current), fragment.isInstance(current));
        assertTrue(current.getView() != null && current.getView().isShown());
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

    /**
     * The start-up runs once on a first start, after the consent: a message from another user
     * shows in the open chat, and one from a third raises the message tab's count by one.
     */
    @Test
    public void theStartUpRunsOnceOnAFirstStart() throws Exception {
        String[] ann = ImChatTest.user("once-ann");
        String[] bob = ImChatTest.user("once-bob");
        startAndAccept();
        GuideAvatarNickActivity guide = Robolectric.buildActivity(GuideAvatarNickActivity.class,
                shadowOf(signIn("13800138012")).getNextStartedActivity()).setup().get();
        ContentJobSchedulerHelper.loginSuccess(guide, guide.mUser); // the guide's end, as above
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        String[] me = {guide.mUser.getUserId()};
        home.findViewById(R.id.group_tab_msg).performClick();
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();

        ImChatTest.send(ann, me, "only once");
        await(() -> chat.viewModel.getMessageList().size() > 0);
        ImChatTest.send(bob, me, "hi");
        TextView count = home.findViewById(R.id.tab_red_number);
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("only once", chat.viewModel.getMessageList().getLast().getTextElem().getText());
        // one start-up: one chat module listens to the app's messages (the IM stand-in keeps the
        // listeners of earlier tests' apps, so copies in the chat would count those too)
        int chatModules = 0;
        for (Object handler : BaseApplication.mInstance.mObsever.handlers) {
            chatModules += handler.getClass().getEnclosingClass() == ChatApp.class ? 1 : 0;
        }
        assertEquals(1, chatModules);
    }
}
