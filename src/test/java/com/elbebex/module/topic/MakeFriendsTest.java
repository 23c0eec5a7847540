package com.elbebex.module.topic;

import static com.elbebex.module.topic.TopicTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.widget.dialog.RechargeDialog;
import com.elbebex.module.topic.model.FriendInfoBean;
import com.elbebex.module.topic.model.MakeFriendInfo;
import com.elbebex.module.topic.ui.fragment.MakeFriendsFragment;
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel;
import com.elbebex.module.topic.viewmodel.SayHelloSendCallback;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


/**
 * The make-friends tab: cards from the backend's user/friends/list, refreshed with newcomers, a
 * greeting sent as a custom IM message through the IM stand-in, and a card's photos opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakeFriendsTest {

    @After
    public void imLogout() throws Exception {
        ImChatTest.logOutAndSettle();
    }

    @BeforeClass
    public static void servers() throws Exception {
        TopicTestSupport.startBackend();
    }

    @Test
    public void cardsComeFromTheBackendAndAGreetingIsSent() throws Exception {
        String[] ann = TopicTestSupport.createUser("friends-ann");
        String[] bob = TopicTestSupport.createUser("friends-bob");
        String[] me = TopicTestSupport.createUser("friends-me");
        TopicTestSupport.signInAs(me);
        MakeFriendsViewModel viewModel = new MakeFriendsViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadMore();
        await(() -> viewModel.getDataUpdateEvent().getValue() != null);
        MakeFriendInfo page = viewModel.getDataUpdateEvent().getValue().getData();
        List<String> ids = new ArrayList<>();
        for (FriendInfoBean friend : page.getList()) {
            ids.add(friend.getId());
        }
        assertTrue(ids.contains(ann[0]) && ids.contains(bob[0]));
        assertTrue(!ids.contains(me[0]));

        // the IM SDK set up and signed in, as the app's IM module does after a sign-in
        TopicTestSupport.imLogin(me[0]);
        FriendInfoBean ann1 = page.getList().get(ids.indexOf(ann[0]));
        LinearLayout sayHello = new LinearLayout(RuntimeEnvironment.getApplication());
        sayHello.addView(new ImageView(RuntimeEnvironment.getApplication()));
        viewModel.clickSayHello(sayHello, ann1);
        await(() -> viewModel.getUiEvent().getValue() != null && Integer.valueOf(1).equals(ann1.getGreet()));
        assertEquals(MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_SUCCESS, viewModel.getUiEvent().getValue());
    }

    @Test
    public void greetingMyselfSendsNothing() throws Exception {
        String[] me = TopicTestSupport.createUser("friends-self");
        TopicTestSupport.signInAs(me);
        MakeFriendsViewModel viewModel = new MakeFriendsViewModel(RuntimeEnvironment.getApplication());
        FriendInfoBean self = new FriendInfoBean();
        self.setId(me[0]);
        viewModel.clickSayHello(new LinearLayout(RuntimeEnvironment.getApplication()), self);
        await(() -> viewModel.getUiEvent().getValue() != null);
        assertEquals(MakeFriendsViewModel.UIAction.SHOW_TOAST_SAY_HELLO_TO_MYSELF, viewModel.getUiEvent().getValue());
        assertEquals(Integer.valueOf(0), self.getGreet());
    }

    @Test
    public void theTabRefreshesWithNewcomersAndOpensACardsPhoto() throws Exception {
        TopicTestSupport.createUser("tab-old");
        TopicTestSupport.signInAs(TopicTestSupport.createUser("tab-me"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakeFriendsFragment tab = new MakeFriendsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        MakeFriendsViewModel viewModel = tab.viewModel;
        await(() -> !viewModel.getFriendInfoList().isEmpty());
        int shown = viewModel.getFriendInfoList().size();

        // a pull to refresh brings only those who joined since, first
        Thread.sleep(5);
        String[] newcomer = TopicTestSupport.createUser("tab-newcomer");
        tab.viewDataBinding.refreshLayout.autoRefresh();
        await(() -> newcomer[0].equals(viewModel.getFriendInfoList().getFirst().getId()));
        assertEquals(shown + 1, viewModel.getFriendInfoList().size());

        // a card's second photo opens the photo preview there
        viewModel.clickImages(tab.getView(), 1, Arrays.asList("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png"));
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals("com.elbebex.module.settings.preview.PublishPhotoPreview", preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("extra_point_index", -1));
        assertEquals(2, ((List<?>) preview.getSerializableExtra("extra_list_photo")).size());
    }

    @Test
    public void aCardsVoiceIntroIsDownloadedAndPlaysThrough() throws Exception {
        // ann records her voice intro: the upload token, the file to the upload host, then submit_voice
        String[] ann = TopicTestSupport.createUser("voice-ann");
        TopicTestSupport.signInAs(ann);
        WtUserNetWorkConfig api = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        String token = api.getVideoUploadToken().execute().body().getData().getToken();
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
                .addFormDataPart("file", "intro.aac", RequestBody.create(MediaType.parse("audio/aac"), new byte[2048]))
                .build();
        Request upload = new Request.Builder().url(System.getProperty("backend.url") + "/qiniu/upload").post(form).build();
        String key;
        try (Response response = new OkHttpClient().newCall(upload).execute()) {
            key = JsonParser.parseString(response.body().string()).getAsJsonObject().get("key").getAsString();
        }
        api.submitVoice(key).execute();

        // Robolectric's media player is told the file is a one-second clip
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TopicTestSupport.signInAs(TopicTestSupport.createUser("voice-me"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakeFriendsFragment tab = new MakeFriendsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        MakeFriendsViewModel viewModel = tab.viewModel;
        FriendInfoBean[] card = new FriendInfoBean[1];
        await(() -> {
            for (FriendInfoBean friend : viewModel.getFriendInfoList()) {
                card[0] = ann[0].equals(friend.getId()) ? friend : card[0];
            }
            return card[0] != null && "1\"".equals(viewModel.getAudioIntroductionLength(card[0].getVoice()).get());
        });
        assertTrue(viewModel.isAudioFileExist(card[0].getVoice()).get());

        viewModel.clickAudioIntroduction(card[0]);
        assertTrue(viewModel.getAnimationState(card[0].getVoice()).get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewModel.getAnimationState(card[0].getVoice()).get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(!viewModel.getAnimationState(card[0].getVoice()).get());
    }

    @Test
    public void aGreetingRefusedForTooLittleGoldShowsThePurchasePrompt() throws Exception {
        TopicTestSupport.signInAs(TopicTestSupport.createUser("prompt-me"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakeFriendsFragment tab = new MakeFriendsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        String failed = host.getString(com.elbebex.module.topic.R.string.say_hello_failed);

        // any other IM send error only tells of the failure
        new SayHelloSendCallback(tab.viewModel, "hi", () -> { }).onError(20003, "receiver unknown");
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() == null);

        // the IM's "balance too low" (IMConstant.HAVE_NO_MONEY) also opens the prompt to earn gold
        new SayHelloSendCallback(tab.viewModel, "hi", () -> { }).onError(120001, "余额不足");
        await(() -> ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
