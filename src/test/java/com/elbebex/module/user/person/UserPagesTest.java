package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.bean.ChatGift;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.im.IM;
import com.elbebex.ui.MyCloseFriendsFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.viewmodel.HomePageViewModel;
import com.elbebex.module.user.dialog.VoiceTipsDialog;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.ui.FragmentFans;
import com.elbebex.ui.FragmentUserHomeDynamic;
import com.elbebex.ui.MineFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The profile page, the mine page's fans list, close friends and the recommendation form, signed in against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest extends UserTestSupport {

    @After
    public void imLogout() throws Exception {
        ImChatTest.logOutAndSettle();
    }

    @Test
    public void profilePageShowsTheUserTheBackendHolds() throws Exception {
        signIn("13900000021");
        String otherId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        String otherName = ContentJobSchedulerHelper.getCurtUser().getName();
        signIn("13900000022");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoUserHomePage(host, otherId);
        UserHomeActivityNew page = Robolectric.buildActivity(UserHomeActivityNew.class,
                started(UserHomeActivityNew.class)).setup().get();
        TextView title = page.findViewById(R.id.center_title);
        await(() -> otherName.equals(String.valueOf(title.getText())));
        // another user's page has the bottom bar (follow, chat, gift), not the edit button
        assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.edit_btn).getVisibility());
        // the feed tab's posts come over the protobuf gateway: its loading row ends failed
        UserDynamicAdapterModel feed = ((FragmentUserHomeDynamic) page.fragmentList.get(1)).mUserProfileAdapterModel;
        await(() -> feed.viewTypeLoading != null
                && feed.viewTypeLoading.loadingType == UserDynamicAdapterModel.LoadingType.FAILED);
        // its "more" menu: follow and report
        page.findViewById(R.id.right_btn_more).performClick();
        WtMenuDialog menu = (WtMenuDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, menu.mMenuList.size());
        // follow goes over the protobuf gateway, which stops before a device id: its failure toast,
        // and the bottom bar keeps the follow button (the gift button is for followed users)
        menu.mMenuListView.performItemClick(null, 0, 0);
        await(() -> page.getString(com.elbebex.module.topic.R.string.topic_string_follow_user_failed).equals(toast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.attn_btn).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.send_gift_btn).getVisibility());
    }

    @Test
    public void greetingFromTheProfileIsSentOverIm() throws Exception {
        signIn("13900000025");
        String otherId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        signIn("13900000020");
        // the counts the "Me" tab keeps on the signed-in user
        ContentJobSchedulerHelper.getCurtUser().setUserCountInfo(RetrofitManager.getDefaultRetrofit()
                .create(WtUserNetWorkConfig.class).getUserCountInfo(ContentJobSchedulerHelper.getUHID()).execute()
                .body().getData());
        V2TIMManager.getInstance().logout(null);
        IM.login(null); // as the home page does after a sign-in
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoUserHomePage(host, otherId);
        UserHomeActivityNew page = Robolectric.buildActivity(UserHomeActivityNew.class,
                started(UserHomeActivityNew.class)).setup().get();
        await(() -> page.mUserHomeBottomView.mUser != null && page.mUserHomeBottomView.sayHelloTextList != null);
        page.findViewById(R.id.say_hello_btn).performClick();
        await(() -> page.getString(com.elbebex.module.topic.R.string.say_hello_success).equals(toast()));
        assertEquals(1, page.mUserHomeBottomView.mUser.getIsCalled());
    }

    @Test
    public void voiceCallToAStrangerAsksForMoreIntimacy() throws Exception {
        signIn("13900000028");
        String otherId = ContentJobSchedulerHelper.getCurtUser().getUserId();
        signIn("13900000029");
        ContentJobSchedulerHelper.getCurtUser().setGender("1"); // as the sign-in guide leaves it
        // the home page loads the unlock thresholds (backend: audio at 20)
        new HomePageViewModel(RuntimeEnvironment.getApplication()).onCreate();
        await(() -> LocalPreferenceRepository.getValue(RuntimeEnvironment.getApplication(), "voiceConfigSp",
                "voiceGold", Integer.class) != null && LocalPreferenceRepository.getValue(
                RuntimeEnvironment.getApplication(), "unlockConfigSp", "unlockAudioMessage", Float.class) != null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoUserHomePage(host, otherId);
        UserHomeActivityNew page = Robolectric.buildActivity(UserHomeActivityNew.class,
                started(UserHomeActivityNew.class)).setup().get();
        await(() -> page.mUserHomeBottomView.mUser != null);
        page.findViewById(R.id.call_btn).performClick();
        VoiceTipsDialog tips = (VoiceTipsDialog) ShadowDialog.getLatestDialog();
        // the backend's intimacy of two strangers is 0
        await(() -> !tips.voiceTipsDialogViewModel.canVoice.get());
        tips.findViewById(R.id.voice_view).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof WtAlertDialog);
        assertTrue(((WtAlertDialog) ShadowDialog.getLatestDialog()).mContent.toString().contains("20"));
    }

    /** Screens whose lists come over the protobuf gateway: each opens and ends in its own failure state. */
    @Test
    public void protobufListScreensEndInTheirOwnState() throws Exception {
        signIn("13900000030");
        Context app = RuntimeEnvironment.getApplication();
        WtUser me = new WtUser();
        me.setUhid(ContentJobSchedulerHelper.getUHID());
        Intent[] intents = {
            IntentUtil.getIntent(app, "wtopic.intent.action.AT_CONTACTS"),
            IntentUtil.getIntent(app, "wtopic.intent.action.CHAT_CONTACTS"),
            IntentUtil.getIntent(app, "wtopic.intent.action.FIND_ADD_FRIEND"),
            IntentUtil.getIntent(app, "wtopic.intent.action.FRIEND_ATTN_STATE"),
            IntentUtil.getIntent(app, "wtopic.intent.action.NOT_FOLLOW_LIST"),
            IntentUtil.getIntent(app, "wtopic.intent.action.NEW_FRIEND"),
            IntentUtil.getIntent(app, "wtopic.intent.action.MESSAGE_LIST_WITH_COMMENT").putExtra("MESSAGE_TYPE", 6),
            IntentUtil.getIntent(app, "wtopic.intent.action.USER_HOT_TOPIC").putExtra("USER", me),
            new Intent(app, MyListActivity.class).putExtra("INTENT_KEY_LIST_TYPE", 0),
        };
        for (Intent intent : intents) {
            Class<? extends Activity> screen = Class.forName(app.getPackageManager().resolveActivity(intent, 0)
                    .activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            WtListEmptyView empty = find(activity.getWindow().getDecorView(), WtListEmptyView.class);
            await(() -> empty.getStatus() != null && !empty.getStatus().loading);
            assertSame(screen.getSimpleName(), empty.getStatus(WtListEmptyView.STATUS_TYPE_FAILED), empty.getStatus());
        }
    }

    @Test
    public void avatarTapOnACommentLikeOpensOnlyTheLikersPage() throws Exception {
        signIn("13900000275");
        MyListActivity likes = Robolectric.buildActivity(MyListActivity.class,
                new Intent().putExtra("INTENT_KEY_LIST_TYPE", 0)).setup().get();
        await(() -> likes.mWtListEmptyView.getStatus() != null && !likes.mWtListEmptyView.getStatus().loading);
        // a like of a comment: its row shows the liker, and the like carries no topic
        WtUser liker = new WtUser();
        liker.setUhid("liker");
        WtUserLike like = new WtUserLike();
        like.setTargetType(WtUserLike.TARGET_TYPE_COMMENT);
        like.setAuthor(liker);
        likes.mListAdapterModel.setList(Collections.singletonList(new BaseListItem<>(like)));
        likes.mListAdapter.notifyDataSetChanged();
        View row = likes.mListAdapter.getView(0, null, likes.mListView);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        row.findViewById(R.id.userAvatar).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("liker", ((UserInfo) opened.getSerializableExtra("USER")).getUserId());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The first view of the given type in the tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.elbebex.module.core.R.id.toast_normal)).getText().toString();
    }

    @Test
    public void fansTapOnTheMinePageOpensTheFansList() throws Exception {
        signIn("13900000023");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.getView().findViewById(R.id.follow_ta).performClick();
        MyFansFollowedActivity lists = Robolectric.buildActivity(MyFansFollowedActivity.class,
                started(MyFansFollowedActivity.class)).setup().get();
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

    @Test
    public void listRowsAreRowHighNotScreenHigh() throws Exception {
        signIn("13900000081");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        RecyclerView list = recharge.mRecyclerView;
        // a row as high as the list would leave the second row off screen, never laid out
        await(() -> list.getChildCount() > 1);
        View second = list.getChildAt(1);
        assertTrue(list.getChildAt(0).getHeight() > 0 && second.getHeight() > 0);
        assertTrue(second.getTop() < list.getHeight());
    }

    @Test
    public void realPersonPhotoPageShowsItsTakePanel() throws Exception {
        signIn("13900000082");
        SelfAuthenActivity page = Robolectric.buildActivity(SelfAuthenActivity.class).setup().get();
        TextView take = page.findViewById(R.id.start_take_btn);
        await(() -> take.isShown() && take.getHeight() > 0);
        assertEquals(page.getString(R.string.wtuser_self_authen_take), take.getText().toString());
        assertEquals(View.GONE, page.mResultView.getVisibility());
    }

    /** A gift sent after the profile page has closed puts no overlay over the app through the closed page. */
    @Test
    public void closedProfilePageShowsNoLaterGift() throws Exception {
        signIn("13900000276");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.gotoUserHomePage(host, ContentJobSchedulerHelper.getUHID());
        UserHomeActivityNew page = Robolectric.buildActivity(UserHomeActivityNew.class,
                started(UserHomeActivityNew.class)).setup().destroy().get();
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(3);
        parcel.writeString("rose");
        parcel.writeString("");
        parcel.writeValue(10);
        parcel.writeValue(false);
        parcel.setDataPosition(0);
        RxBus.rxBus.send(new SelectedGiftEvent(new ChatGift(parcel), 2));
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
            assertNotSame(page, window.getContext());
        }
    }

    @Test
    public void tabChosenAsTheMinePageLeavesResizesNothingAfterIt() throws Exception {
        signIn("13900000291");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.viewPager.setCurrentItem(1);
        // the page leaves within the 200 ms before the pager's resize: its pages' views are gone
        host.getSupportFragmentManager().beginTransaction().remove(mine).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }
}
