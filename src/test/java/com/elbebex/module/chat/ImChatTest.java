package com.elbebex.module.chat;

import static com.elbebex.module.user.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.bean.ClearChatListEvent;
import com.elbebex.bean.DataExtension;
import com.elbebex.bean.SimpleChatUserInfo;
import com.elbebex.im.IM;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.activity.ComplaintActivity;
import com.elbebex.bean.SelectPhotoForImageProof;
import com.elbebex.bean.SelectedPhotoForSendMessage;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.chat.activity.NewChatActivity;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.widget.EmotionPanelView;
import com.elbebex.module.core.utils.FaceSmileUtil;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.chat.activity.NewChatSettingActivity;
import com.elbebex.module.chat.fragment.ConversationListFragment;
import com.elbebex.module.chat.im.call.impl.TRTCCallingImpl;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.module.chat.databinding.ItemConversationBinding;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.viewmodel.HomePageViewModel;
import com.elbebex.viewholder.BaseViewBindingViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.google.gson.JsonArray;
import com.elbebex.network.OkHttpClientManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.google.gson.JsonElement;
import com.elbebex.module.user.person.UserPagesTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Signer;

/**
 * The IM chat on the IM stand-in and the backend replacement: the Messages tab's conversation list
 * with the unread counts other users' messages leave.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void servers() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", stub.backend.BackendServer.create(0, null).baseUrl());
        }
    }

    @After
    public void imLogout() throws Exception {
        logOutAndSettle();
    }

    /** Logs out of IM; other test classes signed in to IM call it after each test too. */
    public static void logOutAndSettle() throws Exception {
        // the stub's requests run in order: once the logout has answered, the earlier ones have
        // too, and their answers reach this test's screens rather than the next test's start
        final boolean[] done = {false};
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                done[0] = true;
            }
        });
        await(() -> done[0]
                && OkHttpClientManager.INSTANCE.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // past the next frames too, so a layout those answers asked for runs in this test, not in the next one's set-up
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A signed call to the backend replacement, as the app's requests are signed. */
    public static JsonObject api(String path, String[] session, String... nameValues) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            params.put(nameValues[i], nameValues[i + 1]);
        }
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        if (session != null) {
            params.put("uhid", session[0]);
            params.put("token", session[1]);
        }
        params.put("sign", Signer.sign(params));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(System.getProperty("backend.url") + "/api/" + path).post(form.build()).build();
        try (Response r = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The caller rings the callee through the IM server: a voice call invitation for the given room, 30 s to answer. */
    public static JsonObject ring(String caller, String callee, long room) throws Exception {
        JsonObject invite = new JsonObject();
        invite.addProperty("action", "invite");
        invite.addProperty("invitee", callee);
        invite.addProperty("data", "{\"inviter_id\":\"" + caller + "\",\"event\":\"invite\",\"call_type\":1,\"room_id\":" + room + "}");
        invite.addProperty("timeout", 30);
        return im("signal", caller, invite.toString());
    }

    public static JsonObject im(String path, String user, String json, String... nameValues) throws Exception {
        HttpUrl.Builder url = HttpUrl.parse(System.getProperty("backend.url") + "/imstub/" + path).newBuilder()
                .addQueryParameter("user", user);
        for (int i = 0; i < nameValues.length; i += 2) {
            url.addQueryParameter(nameValues[i], nameValues[i + 1]);
        }
        Request.Builder b = new Request.Builder().url(url.build());
        if (json != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A backend user (id, token), signed in to the IM server as another phone would be. */
    public static String[] user(String code) throws Exception {
        String[] user = login(AccountTestSupport.authCode(code));
        imServerLogin(user);
        return user;
    }

    /** The backend user (id, token) that the sign-in stand-in's auth code signs in to. */
    public static String[] login(String authCode) throws Exception {
        JsonObject data = api("user/oauth2/login", null, "authCode", authCode, "developerAppId", "app", "source", "1")
                .getAsJsonObject("data");
        return new String[]{data.getAsJsonObject("userVO").get("userId").getAsString(), data.get("token").getAsString()};
    }

    /** The user (id, token) signed in to the IM server with the sig the backend issues, as another phone would be. */
    public static void imServerLogin(String[] user) throws Exception {
        im("login", user[0], null, "userSig", api("im/genUserSig", user).get("data").getAsString());
    }

    /** The callee's phone answers the caller's call invitation. */
    public static void answerCall(String[] callee, String[] caller) throws Exception {
        String[] inviteId = new String[1];
        await(() -> {
            for (JsonElement m : im("history", callee[0], null, "peer", caller[0]).getAsJsonObject("data").getAsJsonArray("messages")) {
                JsonObject sig = m.getAsJsonObject().getAsJsonObject("signaling");
                if (sig != null && sig.get("actionType").getAsInt() == 1) {
                    inviteId[0] = sig.get("inviteID").getAsString();
                }
            }
            return inviteId[0] != null;
        });
        JsonObject accept = new JsonObject();
        accept.addProperty("action", "accept");
        accept.addProperty("inviteID", inviteId[0]);
        accept.addProperty("data", "{}");
        im("signal", callee[0], accept.toString());
    }

    public static void send(String[] from, String[] to, String text) throws Exception {
        JsonObject msg = new JsonObject();
        msg.addProperty("receiver", to[0]);
        msg.addProperty("elemType", 1);
        msg.addProperty("text", text);
        im("send", from[0], msg.toString());
    }

    /** The app's session as a sign-in leaves it. */
    public static void signInAs(String[] user) {
        UserInfo info = new UserInfo();
        info.setUserId(user[0]);
        ContentJobSchedulerHelper.setUserToken(BaseApplication.getAppContext(), user[1]);
        ContentJobSchedulerHelper.loginSuccess(null, info);
    }

    private static void texts(View view, int id, List<String> out) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static List<String> unreadBadges(FragmentActivity host) {
        List<String> out = new ArrayList<>();
        texts(host.getWindow().getDecorView(), R.id.text_unread_count, out);
        return out;
    }

    private static FragmentActivity messagesTab() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationListFragment()).commitNow();
        return host;
    }

    @Test
    public void conversationListShowsUnreadCountsAndANewMessageRaisesThem() throws Exception {
        String[] me = user("conv-me");
        String[] ann = user("conv-ann");
        send(ann, me, "hello");
        send(ann, me, "are you there");
        signInAs(me);

        FragmentActivity host = messagesTab();
        await(() -> unreadBadges(host).contains("2"));
        send(ann, me, "third");
        await(() -> unreadBadges(host).contains("3"));
    }

    @Test
    public void aGreetingReadsItsWordInOnePairOfBrackets() throws Exception {
        String[] me = user("hello-me");
        String[] ann = user("hello-ann");
        JsonObject hello = new JsonObject();
        hello.addProperty("receiver", me[0]);
        hello.addProperty("elemType", 2);
        hello.addProperty("customData", "{\"type\":\"callGift\",\"text\":\"hi\"}");
        im("send", ann[0], hello.toString());
        signInAs(me);

        FragmentActivity host = messagesTab();
        List<String> contents = new ArrayList<>();
        await(() -> {
            contents.clear();
            texts(host.getWindow().getDecorView(), R.id.content, contents);
            return contents.contains("[打招呼]");
        });
    }

    @Test
    public void aConversationWithClearedHistoryKeepsTheListSorting() throws Exception {
        String[] me = user("cleared-me");
        String[] ann = user("cleared-ann");
        String[] bob = user("cleared-bob");
        send(bob, me, "old");
        JsonArray history = im("history", me[0], null, "peer", bob[0]).getAsJsonObject("data").getAsJsonArray("messages");
        List<String> ids = new ArrayList<>();
        for (JsonElement m : history) {
            ids.add(m.getAsJsonObject().get("msgID").getAsString());
        }
        im("deleteMessages", me[0], null, "msgIDs", String.join(",", ids));
        send(ann, me, "hi");
        signInAs(me);

        FragmentActivity host = messagesTab();
        await(() -> unreadBadges(host).contains("1"));
        send(ann, me, "again");
        // the sort after the change meets the conversation without a last message
        await(() -> unreadBadges(host).contains("2"));
    }

    /** A session that ends otherwise than by the settings' logout (12101, as a failed token renewal sends it) signs the IM out too. */
    @Test
    public void theNextUserAfterASessionEndsIsSignedInToImAsItself() throws Exception {
        String[] first = user("end-first");
        String[] next = user("end-next");
        signInAs(first);
        IM.login(null);
        await(() -> first[0].equals(V2TIMManager.getInstance().getLoginUser()));
        Message end = Message.obtain();
        end.what = 12101;
        BaseApplication.dispatch(end);
        shadowOf(Looper.getMainLooper()).idle();

        signInAs(next);
        IM.login(null); // as the home page does after a sign-in
        await(() -> next[0].equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The chat screen, once its own IM sign-in has answered: a message sent before that fails, as on a phone. */
    private static NewChatActivity openChat(Intent intent) throws Exception {
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void chatScreenSendsATextTheOtherUserReceives() throws Exception {
        String[] me = user("send-me");
        String[] ann = user("send-ann");
        signInAs(me);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = openChat(intent);

        ((EditText) chat.findViewById(R.id.text_input)).setText("hello ann");
        chat.findViewById(R.id.send).performClick();
        await(() -> im("history", ann[0], null, "peer", me[0]).toString().contains("hello ann"));
    }

    @Test
    public void chatSettingsPinBlacklistClearTheHistoryAndOpenTheComplaint() throws Exception {
        String[] me = user("settings-me");
        String[] ann = user("settings-ann");
        send(ann, me, "to be cleared");
        signInAs(me);
        SimpleChatUserInfo chatObj = new SimpleChatUserInfo();
        chatObj.setUserId(ann[0]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewChatSettingActivity.class).putExtra("chatObj", chatObj);
        IM.login(null); // as the home page does after a sign-in
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        NewChatSettingActivity settings = Robolectric.buildActivity(NewChatSettingActivity.class, intent).setup().get();

        // the pin and blacklist rows show their labels and toggles, and a toggle sets the state
        WtMenuItem pin = settings.findViewById(R.id.item_fixed_at_top);
        WtMenuItem black = settings.findViewById(R.id.item_set_black);
        assertEquals(settings.getString(R.string.fixed_at_top), pin.text.getText().toString());
        assertTrue(pin.toggleBtn.isShown() && black.toggleBtn.isShown());
        pin.toggleBtn.performClick();
        black.toggleBtn.performClick();
        assertTrue(settings.viewModel.getFixedAtTopFlag().get() && settings.viewModel.getEnable().get());

        settings.findViewById(R.id.clear_chat_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogYesBtn).performClick();
        await(() -> im("history", me[0], null, "peer", ann[0]).getAsJsonObject("data").getAsJsonArray("messages").size() == 0);

        settings.findViewById(R.id.item_complain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ComplaintActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The three pages, a proof photo from the picker, then the submit, which stops without a device id (README). */
    @Test
    public void complaintPagesLeadToTheSubmit() throws Exception {
        String[] me = user("complain-me");
        String[] ann = user("complain-ann");
        signInAs(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra("chatObjUserId", ann[0]);
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        ViewPager pages = complaint.findViewById(R.id.view_container);
        assertEquals(complaint.getString(R.string.wtchat_complaint_reason_1),
                ((WtMenuItem) complaint.viewBinding1.getRoot().findViewById(R.id.item_complain1)).text.getText().toString());

        complaint.viewBinding1.getRoot().findViewById(R.id.item_complain1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        complaint.viewBinding2.getRoot().findViewById(R.id.item_complain1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());

        File proof = File.createTempFile("proof", ".png");
        RxBus.rxBus.send(new SelectPhotoForImageProof(new ArrayList<>(Collections.singletonList(proof.getPath()))));
        ((EditText) complaint.viewBinding3.getRoot().findViewById(R.id.complaint_content)).setText("spam");
        List<View> submit = new ArrayList<>();
        complaint.viewBinding3.getRoot().findViewsWithText((ArrayList<View>) submit,
                complaint.getString(R.string.wtchat_submit), View.FIND_VIEWS_WITH_TEXT);
        await(() -> complaint.viewModel.getSelectedPictures().size() == 1);
        submit.get(0).performClick();
        await(() -> complaint.getString(R.string.commit_proof_failed).equals(toast()));
    }

    /** A gift from the chat's gift panel: the backend takes the sender's gold and lists the gift for the receiver. */
    @Test
    public void aGiftFromTheChatCostsGoldAndTooLittleGoldPromptsThePurchase() throws Exception {
        String[] me = user("gift-me");
        String[] ann = user("gift-ann");
        api("user/gold/giveGold", me); // the newcomer gold: 50
        signInAs(me);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = openChat(intent);
        await(() -> chat.viewModel.getRemainedGoldCoin().get() == 50 && chat.viewModel.getGiftList().get() != null);
        chat.findViewById(R.id.icon_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapText(chat.getGiftDialog().getWindow().getDecorView(), chat.getString(R.string.wtchat_give));
        assertEquals("请选择礼物", toast()); // none chosen yet

        tapText(chat.getGiftDialog().getWindow().getDecorView(), "爱心"); // price 10
        tapText(chat.getGiftDialog().getWindow().getDecorView(), chat.getString(R.string.wtchat_give));
        await(() -> api("shop/gold/amount", me).getAsJsonObject("data").get("gold").getAsInt() == 40);
        await(() -> "赠送成功".equals(toast()));
        await(() -> api("im/gift/receiveGifts", ann, "receiveUid", ann[0]).toString().contains("爱心"));

        chat.findViewById(R.id.icon_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapText(chat.getGiftDialog().getWindow().getDecorView(), "钻戒"); // price 99
        tapText(chat.getGiftDialog().getWindow().getDecorView(), chat.getString(R.string.wtchat_give));
        await(() -> chat.getPurchaseDialog().isShowing());
        assertEquals(40, api("shop/gold/amount", me).getAsJsonObject("data").get("gold").getAsInt());
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_normal)).getText().toString();
    }

    public static void tapText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in gender-1 user with the new user's 50 gold (a minute costs 10): the side that pays for a call. */
    private static String[] payingUser(String name) throws Exception {
        String[] me = user(name);
        api("user/gold/giveGold", me);
        signInAs(me);
        ContentJobSchedulerHelper.getCurtUser().setGender("1");
        return me;
    }

    /** The other side of a call as the call screen is handed it: a gender-0 user, who does not pay. */
    private static UserInfo freePeer(String[] user) {
        UserInfo peer = new UserInfo();
        peer.setUserId(user[0]);
        peer.setGender("0");
        return peer;
    }

    /** A voice call placed as the chat's call dialog starts it: the invitation, the accept, the first minute's charge, the hang-up. */
    @Test
    public void aPlacedCallReachesTheOtherUserIsChargedOnAcceptAndHangsUp() throws Exception {
        String[] me = payingUser("call-me");
        String[] ann = user("call-ann");
        Intent intent = new Intent("wtopic.intent.action.CHAT_CALL").putExtra("call_status", 2)
                .putExtra("user_model", new ArrayList<>(Collections.singletonList(freePeer(ann))));
        // the ring tone: Robolectric's media player needs to be told the file plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, intent).setup();
        CallActivity call = screen.get();

        answerCall(ann, me);
        await(() -> api("shop/gold/amount", me).getAsJsonObject("data").get("gold").getAsInt() == 40);

        call.findViewById(R.id.stop_phone_icon).performClick();
        await(() -> im("history", ann[0], null, "peer", me[0]).toString().contains("normal"));
        screen.destroy(); // the ended screen stops listening to calls, as on a phone
    }

    /** An incoming call to a paying callee (gender 1, rung by a gender-0 user): the price notice, the first minute charged on answering. */
    @Test
    public void aPayingCalleeIsToldThePriceAndChargedOnAnswering() throws Exception {
        String[] me = payingUser("paid-me");
        String[] bob = user("paid-bob");
        new HomePageViewModel(RuntimeEnvironment.getApplication()).onCreate(); // the home page's config: the price
        JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID()); // as MainActivity does: the gold
        await(() -> ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null
                && LocalPreferenceRepository.getValue(RuntimeEnvironment.getApplication(), "voiceConfigSp", "voiceGold", Integer.class) != null);
        Intent intent = new Intent("wtopic.intent.action.CHAT_CALL").putExtra("call_status", 1).putExtra("beingcall_user_model", freePeer(bob));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ring tone
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class, intent).setup();
        CallActivity call = screen.get();
        await(() -> call.mTRTCCalling != null && me[0].equals(V2TIMManager.getInstance().getLoginUser()));
        assertTrue(((WtAlertDialog) ShadowDialog.getLatestDialog()).mContent.toString().contains("需支付10金币/分钟"));

        ring(bob[0], me[0], 9);
        await(() -> bob[0].equals(((TRTCCallingImpl) call.mTRTCCalling).mCurSponsorForMe));
        call.findViewById(R.id.answer_phone_icon).performClick();
        await(() -> api("shop/gold/amount", me).getAsJsonObject("data").get("gold").getAsInt() == 40);
        await(() -> call.voiceTimeLimit == 5); // the paid minute and the four that 40 gold buys, counted from the start
        call.findViewById(R.id.stop_phone_icon).performClick();
        screen.destroy();
    }

    /** A photo picked for the chat (the picker's bus event) reaches the other user as an image message. */
    @Test
    public void aPhotoPickedInTheChatArrivesAsAnImage() throws Exception {
        String[] me = user("image-me");
        String[] ann = user("image-ann");
        signInAs(me);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = openChat(intent);

        File photo = File.createTempFile("photo", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, 3});
        RxBus.rxBus.send(new SelectedPhotoForSendMessage(new ArrayList<>(Collections.singletonList(photo.getPath()))));
        await(() -> {
            JsonArray history = im("history", ann[0], null, "peer", me[0]).getAsJsonObject("data").getAsJsonArray("messages");
            return history.size() == 1 && history.get(0).getAsJsonObject().get("elemType").getAsInt() == 3;
        });

        // a tap on the sent picture opens the app's photo previewer on its file
        RecyclerView list = chat.findViewById(R.id.refresh_chat_content);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.message_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.elbebex.module.settings.preview.PublishPhotoPreview", preview.getComponent().getClassName());
        assertEquals(photo.getPath(), ((ArrayList<MediaItem>) preview.getSerializableExtra("extra_list_photo")).get(0).getPath());
    }

    /** The chat's phone icon: the call dialog, with the home config's price and the backend's intimacy, starts the call screen for the peer. */
    @Test
    public void thePhoneIconInTheChatStartsACallToThePeer() throws Exception {
        String[] me = user("dial-me");
        String[] ann = user("dial-ann");
        api("user/gold/giveGold", me); // 50 gold, a minute costs 10
        for (int i = 0; i < 40; i++) {
            send(ann, me, "hi " + i); // half a point each: the 20 that unlocks calls
        }
        signInAs(me);
        ContentJobSchedulerHelper.getCurtUser().setGender("1");
        new HomePageViewModel(RuntimeEnvironment.getApplication()).onCreate(); // the home page's config
        JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID()); // as MainActivity does: the gold
        await(() -> ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null
                && LocalPreferenceRepository.getValue(RuntimeEnvironment.getApplication(), "voiceConfigSp", "voiceGold", Integer.class) != null
                && LocalPreferenceRepository.getValue(RuntimeEnvironment.getApplication(), "unlockConfigSp", "unlockAudioMessage", Float.class) != null);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.findViewById(R.id.icon_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's intimacy query has answered
        await(() -> LocalPreferenceRepository.getValue(RuntimeEnvironment.getApplication(), "unlockConfigSp", "currentIntimacy", Float.class) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(),
                chat.getPackageManager().resolveActivity(call, 0).activityInfo.name);
        assertEquals(2, call.getIntExtra("call_status", 0));
        assertEquals(ann[0], ((List<UserInfo>) call.getSerializableExtra("user_model")).get(0).getUserId());
    }

    /** Hold to talk: the recording the app's recorder writes reaches the other user as a sound message with its length. */
    @Test
    public void aHeldRecordingArrivesAsAVoiceMessage() throws Exception {
        String[] me = user("voice-me");
        String[] ann = user("voice-ann");
        signInAs(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric's media player takes the recording's length from here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = openChat(intent);

        chat.findViewById(R.id.record_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hold = chat.findViewById(R.id.audio_input);
        assertTrue(hold.isShown());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 3100, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> {
            JsonArray history = im("history", ann[0], null, "peer", me[0]).getAsJsonObject("data").getAsJsonArray("messages");
            return history.size() == 1 && history.get(0).getAsJsonObject().get("elemType").getAsInt() == 4
                    && history.get(0).getAsJsonObject().get("soundDuration").getAsInt() == 3;
        });
    }

    /** A hold to talk that the system cancels closes the recording dialog. */
    @Test
    public void aCancelledHoldClosesTheRecordingDialog() throws Exception {
        String[] me = user("hush-me");
        String[] ann = user("hush-ann");
        signInAs(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = openChat(intent);

        chat.findViewById(R.id.record_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hold = chat.findViewById(R.id.audio_input);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(chat.recordAudioDialog.isShowing());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!chat.recordAudioDialog.isShowing());
    }

    /** The emoji key opens the emotion panel once a keyboard height is known (stored from an earlier keyboard); a picked face goes into the input as its picture. */
    @Test
    public void theEmojiKeyOpensTheEmotionPanel() throws Exception {
        String[] me = user("emoji-me");
        String[] ann = user("emoji-ann");
        signInAs(me);
        ContentJobSchedulerHelper.setIntValuePrivate(EmotionPanelView.KEY_KEYBOARD_HEIGHT, 600);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.findViewById(R.id.icon_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.findViewById(R.id.editViewEmotionPanel).isShown());

        android.widget.GridView faces = UserPagesTest.find(chat.findViewById(R.id.editViewEmotionPanel), android.widget.GridView.class);
        faces.performItemClick(faces.getChildAt(0), 0, 0); // the picked face goes into the chat's input as its picture
        android.text.Editable input = ((EditText) chat.findViewById(R.id.text_input)).getText();
        assertEquals(1, input.getSpans(0, input.length(), FaceSmileUtil.EmojiDrawableSpan.class).length);
    }

    /** A panel made in code with only a context has its layout, so it opens as one from a layout does. */
    @Test
    public void anEmotionPanelMadeInCodeOpens() {
        ContentJobSchedulerHelper.setIntValuePrivate(EmotionPanelView.KEY_KEYBOARD_HEIGHT, 600);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmotionPanelView panel = new EmotionPanelView(host);
        host.setContentView(panel);
        panel.showEmotionPanel();
        assertTrue(panel.isEmotionPanelShowing());
    }

    /** A panel taken off its window at once, before its keyboard measuring starts, leaves quietly. */
    @Test
    public void anEmotionPanelDetachedAtOnceLeavesQuietly() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setContentView(new EmotionPanelView(host, null));
        host.setContentView(new View(host));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A failed row's resend takes it out of its place, then a clear empties the chat: no row stays attached. */
    @Test
    public void rowsTakenOutOfTheChatLeaveNoGhosts() throws Exception {
        String[] me = user("ghost-me");
        String[] ann = user("ghost-ann");
        send(ann, me, "one");
        send(ann, me, "two");
        signInAs(me);
        Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.refresh_chat_content);
        await(() -> list.getChildCount() == 2);

        chat.viewModel.getUiActionEventWithParam().setValue(new DataExtension<>(NewChatViewModel.UIAction.RETRY_SEND, 0, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        RxBus.rxBus.send(new ClearChatListEvent(ann[0]));
        await(() -> list.getChildCount() == 0);
    }

    /** A system notice whose payload repeats a key shows its text; the map its icon reads fails, as a bad payload does. */
    @Test
    public void aSystemNoticeWithARepeatedKeyShows() throws Exception {
        String[] me = user("dupkey-me");
        String[] ann = user("dupkey-ann");
        JsonObject notice = new JsonObject();
        notice.addProperty("receiver", me[0]);
        notice.addProperty("elemType", 2);
        notice.addProperty("customData", "{\"type\":\"sysCall\",\"text\":\"hi\",\"text\":\"hi\"}");
        im("send", ann[0], notice.toString());
        signInAs(me);
        NewChatActivity chat = openChat(new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]));
        RecyclerView list = chat.findViewById(R.id.refresh_chat_content);
        await(() -> list.getChildCount() == 1);
        assertEquals("hi", ((TextView) list.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
    }

    /** Downloads of a received picture and voice still running (their server never answers) leave no file a later bind takes as done. */
    @Test
    public void aRunningDownloadLeavesNoFileTakenAsDone() throws Exception {
        String[] me = user("part-me");
        String[] ann = user("part-ann");
        java.net.ServerSocket silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        String url = "http://127.0.0.1:" + silent.getLocalPort() + "/f";
        JsonObject image = new JsonObject();
        image.addProperty("receiver", me[0]);
        image.addProperty("elemType", 3);
        image.addProperty("imageUrl", url);
        image.addProperty("imageWidth", 100);
        image.addProperty("imageHeight", 100);
        im("send", ann[0], image.toString());
        JsonObject voice = new JsonObject();
        voice.addProperty("receiver", me[0]);
        voice.addProperty("elemType", 4);
        voice.addProperty("soundUrl", url);
        im("send", ann[0], voice.toString());
        signInAs(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewChatActivity chat = openChat(new Intent("com.intent.action.NEW_CHAT_ACTIVITY").putExtra("userId", ann[0]));
        RecyclerView list = chat.findViewById(R.id.refresh_chat_content);
        await(() -> list.getChildCount() == 2);
        for (V2TIMMessage m : chat.viewModel.getMessageList()) {
            if (m.getSoundElem() != null) {
                assertTrue(!new File(NewChatBindingHelper.getAudioMessageAudioPath(m.getSoundElem().getUUID())).exists());
            }
            for (V2TIMImageElem.V2TIMImage i : m.getImageElem() == null ? new ArrayList<V2TIMImageElem.V2TIMImage>() : m.getImageElem().getImageList()) {
                assertTrue(!new File(NewChatBindingHelper.getImageMessageImagePath(i.getUrl(), i.getUUID())).exists());
            }
        }
    }

    private static V2TIMConversation row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((BaseViewBindingViewHolder<ItemConversationBinding>) holder).getViewDataBinding().mConversation;
    }

    private static int rowOf(RecyclerView list, String userId) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            if (row(list, p) != null && userId.equals(row(list, p).getUserID())) {
                return p;
            }
        }
        return -1;
    }

    /** A long press pins a conversation under the first row, also when the tab opens again; the secretary's row opens its inbox. */
    @Test
    public void conversationListPinsAConversationAndOpensTheSecretary() throws Exception {
        String[] me = user("pin-me");
        String[] ann = user("pin-ann");
        String[] bob = user("pin-bob");
        send(bob, me, "older");
        Thread.sleep(1100); // the next messages are a second later
        api("user/gold/giveGold", ann);
        JsonObject gift = new JsonObject();
        gift.addProperty("receiver", me[0]);
        gift.addProperty("elemType", 2);
        gift.addProperty("customData", "{\"type\":\"gift\",\"id\":\"3\"}");
        im("send", ann[0], gift.toString()); // the secretary tells me of the gift's score
        signInAs(me);

        FragmentActivity host = messagesTab();
        RecyclerView list = host.findViewById(R.id.conversation_list);
        await(() -> rowOf(list, bob[0]) == 3 && rowOf(list, "c0a8bc7a689a6005345100000000") > 0);
        list.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((WtMenuDialog) ShadowDialog.getLatestDialog()).mMenuListView).performItemClick(0);
        await(() -> rowOf(list, bob[0]) == 1);
        FragmentActivity again = messagesTab();
        RecyclerView list2 = again.findViewById(R.id.conversation_list);
        await(() -> rowOf(list2, bob[0]) == 1 && rowOf(list2, ann[0]) > 1);

        list2.findViewHolderForAdapterPosition(rowOf(list2, "c0a8bc7a689a6005345100000000")).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("wtopic.intent.action.SECRETARY_MESSAGE", shadowOf(again).getNextStartedActivity().getAction());
    }
}
