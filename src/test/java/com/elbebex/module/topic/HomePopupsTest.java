package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.elbebex.module.chat.ImChatTest;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.module.topic.model.TodayRecommendationFriend;
import com.elbebex.module.topic.viewmodel.HomePageViewModel;
import com.elbebex.module.topic.viewmodel.RewardedGoldCoinViewModel;
import com.elbebex.module.topic.viewmodel.TodayRecommendationFriendsViewModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.main.HomePageActivity;
import com.elbebex.sdk.upgrade.openapi.AppRegInfo;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's popups and settings: the daily recommendation greets the users picked, the
 * reward-coins popup shows the gold given once, the home config lands in its preferences, and the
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
    public void dailyRecommendationGreetsOnlyThePickedUsers() throws Exception {
        String[] picked = TopicTestSupport.createUser("fate-picked");
        String[] left = TopicTestSupport.createUser("fate-left");
        String[] me = TopicTestSupport.createUser("fate-me");
        TopicTestSupport.signInAs(me);
        Application app = RuntimeEnvironment.getApplication();
        TopicTestSupport.imLogin(me[0]);

        TodayRecommendationFriendsViewModel viewModel = new TodayRecommendationFriendsViewModel(app);
        viewModel.onCreate();
        // the popup observes the results, as TodayRecommendationFragment does
        viewModel.getRecommendationEvent().observeForever(result -> { });
        viewModel.getRecommendation(false);
        await(() -> viewModel.getRecommendationEvent().getValue() != null);
        List<TodayRecommendationFriend> friends = viewModel.getRecommendationEvent().getValue().getData();
        List<String> ids = ids(friends);
        assertTrue(ids.contains(picked[0]) && ids.contains(left[0]));

        viewModel.getRecommendationList().set(new ArrayList<>(friends));
        for (int i = 0; i < friends.size(); i++) {
            viewModel.getSelectedFriends().put(i, friends.get(i).getId().equals(picked[0]));
        }
        viewModel.sayHello();
        await(() -> Boolean.TRUE.equals(viewModel.getCloseSelfEvent().getValue()));

        // the backend recommends only users not greeted yet
        for (int i = 0; i < 40; i++) {
            viewModel.getRecommendationEvent().setValue(null);
            viewModel.getRecommendation(true);
            await(() -> viewModel.getRecommendationEvent().getValue() != null);
            if (!ids(viewModel.getRecommendationEvent().getValue().getData()).contains(picked[0])) {
                break;
            }
            Thread.sleep(100);
        }
        List<String> after = ids(viewModel.getRecommendationEvent().getValue().getData());
        assertFalse(after.contains(picked[0]));
        assertTrue(after.contains(left[0]));
    }

    @Test
    public void rewardPopupShowsTheGoldOnce() throws Exception {
        String[] me = TopicTestSupport.createUser("reward-me");
        TopicTestSupport.signInAs(me);
        Application app = RuntimeEnvironment.getApplication();
        LocalPreferenceRepository.setValue(app, "recommendationConfigSp", "giveGoldCount", 30);

        RewardedGoldCoinViewModel viewModel = new RewardedGoldCoinViewModel(app);
        viewModel.onCreate();

        assertEquals(30, viewModel.getGoldCoinCount().get());
        await(() -> LocalPreferenceRepository.getValue(app, "recommendationConfigSp", "giveGoldCount", Integer.class) == null);
        RewardedGoldCoinViewModel again = new RewardedGoldCoinViewModel(app);
        again.onCreate();
        assertEquals(0, again.getGoldCoinCount().get());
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
        Robolectric.buildActivity(HomePageActivity.class).setup();
        await(() -> pings.size() == 1 && RetrofitSig.myInfo().get("status").getAsInt() == 1);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMinutes(5).minusSeconds(1));
        assertEquals(1, pings.size());
        looper.idleFor(Duration.ofMinutes(5).plusSeconds(1));
        assertEquals(3, pings.size());
        assertEquals(300000L, pings.get(1) - pings.get(0));
        assertEquals(300000L, pings.get(2) - pings.get(1));
    }
}
