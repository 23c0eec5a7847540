package com.elbebex.utils;

import static com.elbebex.utils.ChatNotificationTest.imLogin;
import static com.elbebex.utils.ChatNotificationTest.post;
import static com.elbebex.utils.ChatNotificationTest.session;
import static com.elbebex.utils.ChatNotificationTest.signed;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The gift dialog of the user part (GiftDialog with ChatGiftViewModel), from the voice-call screen once the
 * other user has answered: the backend takes the gift's gold and lists the gift among the receiver's gifts.
 * (The profile page's gift button shows only for followed users, and following is on the protobuf path.)
 */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest extends AccountTestSupport {

    @Test
    public void aGiftDuringACallCostsGoldAndReachesTheReceiver() throws Exception {
        signIn("13900000065");
        Map<String, String> callee = session();
        signIn("13900000066");
        Map<String, String> me = session();
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).giveGold().execute(); // 50 gold
        ContentJobSchedulerHelper.getCurtUser().setGender("1"); // as the sign-in guide leaves it
        imLogin(callee);

        UserInfo other = new UserInfo();
        other.setUserId(callee.get("uhid"));
        other.setGender("0");
        Intent intent = new Intent("wtopic.intent.action.CHAT_CALL").putExtra("call_status", 2)
                .putExtra("user_model", new ArrayList<>(Collections.singletonList(other)));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ring tone
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        // the callee answers the invitation
        String[] inviteId = new String[1];
        await(() -> {
            String history = post("/imstub/history?user=" + callee.get("uhid") + "&peer=" + me.get("uhid"), null);
            for (JsonElement m : JsonParser.parseString(history).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonArray("messages")) {
                JsonObject signal = m.getAsJsonObject().getAsJsonObject("signaling");
                if (signal != null && signal.get("actionType").getAsInt() == 1) {
                    inviteId[0] = signal.get("inviteID").getAsString();
                }
            }
            return inviteId[0] != null;
        });
        JsonObject accept = new JsonObject();
        accept.addProperty("action", "accept");
        accept.addProperty("inviteID", inviteId[0]);
        accept.addProperty("data", "{}");
        post("/imstub/signal?user=" + callee.get("uhid"), RequestBody.create(MediaType.parse("application/json"),
                accept.toString()));
        await(() -> call.rechangeView.getVisibility() == View.VISIBLE && gold(me) == 40); // the first minute

        call.giftVtn.performClick();
        await(() -> call.giftDialog.chatGiftViewModel.giftList.get() != null
                && call.giftDialog.chatGiftViewModel.remainedGoldCoin.get() == 40);
        shadowOf(Looper.getMainLooper()).idle();
        tap(call.giftDialog.getWindow().getDecorView(), "爱心"); // price 10
        call.giftDialog.findViewById(R.id.send_gift_btn).performClick();
        await(() -> gold(me) == 30);
        await(() -> post("/api/im/gift/receiveGifts", signed(callee, "receiveUid", callee.get("uhid"))).contains("爱心"));
        call.findViewById(com.elbebex.module.chat.R.id.stop_phone_icon).performClick();
    }

    private static int gold(Map<String, String> session) throws Exception {
        return JsonParser.parseString(post("/api/shop/gold/amount", signed(session))).getAsJsonObject()
                .getAsJsonObject("data").get("gold").getAsInt();
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
