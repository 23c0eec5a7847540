package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elbebex.module.chat.ImChatTest;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.topic.databinding.FragmentTodayRecommendationBinding;
import com.elbebex.module.topic.model.TodayRecommendationFriend;
import com.elbebex.module.topic.ui.fragment.TodayRecommendationFragment;
import com.elbebex.module.topic.viewmodel.HomePageViewModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.main.ConsentGivenApp;
import com.elbebex.module.main.HomePageActivity;
import com.elbebex.sdk.upgrade.openapi.AppRegInfo;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's popups and settings: the daily recommendation opens from the home screen and
 * greets the users ticked, a new user's home screen shows the newcomer gold in the reward-coins
 * popup, the home config lands in its preferences, and the
 * home screen reports the user's presence every five minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomePopupsTest {

    @After
    public void imLogout() throws Exception {
        ImChatTest.logOutAndSettle();
    }

    @BeforeClass
    public static void servers() throws Exception {
        TopicTestSupport.startBackend();
    }

    private static List<String> ids(List<TodayRecommendationFriend> friends) {
        List<String> ids = new ArrayList<>();
        for (TodayRecommendationFriend friend : friends) {
            ids.add(friend.getId());
        }
        return ids;
    }

    @Test
    @Config(application = ConsentGivenApp.class)
    public void dailyRecommendationFromTheHomeScreenGreetsOnlyTheTickedUsers() throws Exception {
        String[] picked = ImChatTest.user("fate-picked");
        String[] left = ImChatTest.user("fate-left");
        String[] me = ImChatTest.user("fate-me");
        ImChatTest.api("user/gold/giveGold", me); // gold to greet with, granted on an earlier start
        TopicTestSupport.signInAs(me);
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        // each resume checks whether the popup is due; it is once the user's gold is known
        await(() -> ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null
                && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        controller.pause().resume();
        await(() -> home.mTodayRecommendationFragment != null && home.mTodayRecommendationFragment.getView().isShown());
        TodayRecommendationFragment popup = home.mTodayRecommendationFragment;
        FragmentTodayRecommendationBinding views = popup.viewDataBinding;
        CheckBox[] boxes = {views.checkbox1, views.checkbox2, views.checkbox3, views.checkbox4, views.checkbox5, views.checkbox6};
        List<TodayRecommendationFriend> friends = popup.viewModel.getRecommendationList().get();
        assertTrue(ids(friends).contains(picked[0]) && ids(friends).contains(left[0]));

        // all are ticked at first (the first load picks them all); none ticked is refused
        for (int i = 0; i < friends.size(); i++) {
            boxes[i].performClick();
        }
        views.sayHelloLayout.performClick();
        await(() -> popup.viewModel.getNeedOneFriendSelectedEvent().getValue() != null);
        assertTrue(popup.isAdded());

        boxes[ids(friends).indexOf(picked[0])].performClick();
        views.sayHelloLayout.performClick();
        await(() -> !popup.isAdded()
                && ImChatTest.im("history", picked[0], null, "peer", me[0]).toString().contains("callFateGift"));
        ImChatTest.logOutAndSettle();
        assertEquals(0, ImChatTest.im("history", left[0], null, "peer", me[0]).getAsJsonObject("data")
                .getAsJsonArray("messages").size());
        controller.pause().stop().destroy(); // its config subscription ends with it
    }

    @Test
    @Config(application = ConsentGivenApp.class) // the app's start-up registers the SDKs the home screen uses
    public void aNewUsersFirstHomeScreenShowsTheRewardOnce() throws Exception {
        String[] me = TopicTestSupport.createUser("reward-me");
        TopicTestSupport.signInAs(me);
        Application app = RuntimeEnvironment.getApplication();
        // each test has a new Application; the popups' view-model factory keeps the first one it was given
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);

        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = controller.get();
        await(() -> home.mRewardedGoldCoinFragment != null && home.mRewardedGoldCoinFragment.isAdded());
        // the gold the backend granted the newcomer, shown once: the popup takes the stored count
        TextView count = home.mRewardedGoldCoinFragment.getView().findViewById(R.id.gold_coin_count);
        await(() -> "50".equals(count.getText().toString()));
        assertTrue(count.isShown());
        assertNull(LocalPreferenceRepository.getValue(app, "recommendationConfigSp", "giveGoldCount", Integer.class));
        controller.pause().stop().destroy();
    }

    @Test
    public void homeConfigIsStoredFromTheBackend() throws Exception {
        String[] me = TopicTestSupport.createUser("config-me");
        TopicTestSupport.signInAs(me);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences voice = app.getSharedPreferences("voiceConfigSp_" + me[0], Context.MODE_PRIVATE);
        assertNull(voice.getString("voiceGold", null));

        HomePageViewModel viewModel = new HomePageViewModel(app);
        viewModel.onCreate();

        await(() -> voice.getString("voiceGold", null) != null);
        assertEquals("10", voice.getString("voiceGold", null));
        SharedPreferences unlock = app.getSharedPreferences("unlockConfigSp_" + me[0], Context.MODE_PRIVATE);
        assertEquals(10f, Float.parseFloat(unlock.getString("unlockTextMessage", "0")), 0f);
        SharedPreferences fate = app.getSharedPreferences("recommendationConfigSp_" + me[0], Context.MODE_PRIVATE);
        assertTrue(fate.contains("strategy"));
    }

    @Test
    public void presencePingRepeatsEveryFiveMinutesWhileTheHomeScreenIsUp() throws Exception {
        String[] me = TopicTestSupport.createUser("ping-me");
        TopicTestSupport.signInAs(me);
        // listens to 400001 beside the home screen: each (re)scheduled ping reaches it too
        final List<Long> pings = new ArrayList<>();
        BaseApplication.addListener(new MsgHandler(new int[]{400001}) {
            @Override
            public void handleMessage(Message msg) {
                pings.add(SystemClock.uptimeMillis());
            }
        });
        // the upgrade SDK registered as at the app's start; the home screen's update check on loopback
        WKUpgrade.init(RuntimeEnvironment.getApplication(), new AppRegInfo("app", "0123456789abcdef", "0123456789abcdef", "md5", ""));
        stub.upgrade.UpgradeServer.start("0123456789abcdef", "0123456789abcdef", "md5");
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        await(() -> pings.size() == 1 && RetrofitSig.myInfo().get("status").getAsInt() == 1);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMinutes(5).minusSeconds(1));
        assertEquals(1, pings.size());
        looper.idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertEquals(3, pings.size());
        assertEquals(300000L, pings.get(1) - pings.get(0));
        assertEquals(300000L, pings.get(2) - pings.get(1));
        home.pause().stop().destroy();
    }
}
