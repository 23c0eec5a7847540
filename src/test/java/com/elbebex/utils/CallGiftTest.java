package com.elbebex.utils;

import static com.elbebex.module.chat.ImChatTest.api;
import static com.elbebex.module.chat.ImChatTest.tapText;
import static com.elbebex.utils.ChatNotificationTest.session;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elbebex.bean.ChatGift;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.chat.ImChatTest;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.dialog.GiftDialog;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The gift dialog of the user part (GiftDialog with ChatGiftViewModel), from the voice-call screen once the
 * other user has answered: the backend takes the gift's gold and lists the gift among the receiver's gifts.
 * (The profile page's gift button shows only for followed users, and following is on the protobuf path.)
 */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest extends AccountTestSupport {

    @After
    public void imLogout() throws Exception {
        ImChatTest.logOutAndSettle();
    }

    @Test
    public void aGiftDuringACallCostsGoldAndReachesTheReceiver() throws Exception {
        signIn("13900000065");
        String[] callee = session();
        signIn("13900000066");
        String[] me = session();
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).giveGold().execute(); // 50 gold
        ContentJobSchedulerHelper.getCurtUser().setGender("1"); // as the sign-in guide leaves it
        ImChatTest.imServerLogin(callee);

        UserInfo other = new UserInfo();
        other.setUserId(callee[0]);
        other.setGender("0");
        Intent intent = new Intent("wtopic.intent.action.CHAT_CALL").putExtra("call_status", 2)
                .putExtra("user_model", new ArrayList<>(Collections.singletonList(other)));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ring tone
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        ImChatTest.answerCall(callee, me);
        await(() -> call.rechangeView.getVisibility() == View.VISIBLE && gold(me) == 40); // the first minute

        call.giftVtn.performClick();
        await(() -> call.giftDialog.chatGiftViewModel.giftList.get() != null
                && call.giftDialog.chatGiftViewModel.remainedGoldCoin.get() == 40);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(call.giftDialog.getWindow().getDecorView(), "爱心"); // price 10
        call.giftDialog.findViewById(R.id.send_gift_btn).performClick();
        await(() -> gold(me) == 30);
        await(() -> api("im/gift/receiveGifts", callee, "receiveUid", callee[0]).toString().contains("爱心"));
        call.findViewById(com.elbebex.module.chat.R.id.stop_phone_icon).performClick();
    }

    @Test
    public void aClosedGiftDialogTakesNoLaterSelection() throws Exception {
        signIn("13900000067");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftDialog first = new GiftDialog(host, "u1", "3");
        first.show();
        first.dismiss();
        GiftDialog second = new GiftDialog(host, "u1", "3");
        second.show();
        await(() -> second.chatGiftViewModel.giftList.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(second.getWindow().getDecorView(), "爱心");
        assertNotNull(second.chatGiftViewModel.selectChatGift);
        assertNull(first.chatGiftViewModel.selectChatGift);
    }

    /** A gift sent after a call screen has closed puts no overlay over the app through the closed screen. */
    @Test
    public void aClosedCallScreenShowsNoLaterGift() throws Exception {
        signIn("13900000068");
        ContentJobSchedulerHelper.getCurtUser().setGender("0");
        UserInfo other = new UserInfo();
        other.setUserId("u1");
        Intent intent = new Intent("wtopic.intent.action.CHAT_CALL").putExtra("call_status", 2)
                .putExtra("user_model", new ArrayList<>(Collections.singletonList(other)));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        CallActivity call = Robolectric.buildActivity(CallActivity.class, intent).setup().destroy().get();
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(3);
        parcel.writeString("爱心");
        parcel.writeString("");
        parcel.writeValue(10);
        parcel.writeValue(false);
        parcel.setDataPosition(0);
        RxBus.rxBus.send(new SelectedGiftEvent(new ChatGift(parcel), 2));
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(call.getWindowManager())).getViews()) {
            assertNotSame(call, window.getContext());
        }
    }

    private static int gold(String[] session) throws Exception {
        return api("shop/gold/amount", session).getAsJsonObject("data").get("gold").getAsInt();
    }
}
