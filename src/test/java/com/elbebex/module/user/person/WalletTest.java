package com.elbebex.module.user.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.repository.WtChatNetWorkConfig;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet against the backend stand-in: a recharge order is answered unpaid and adds no gold;
 * income, the score shop and the score log show the score the backend holds (an income as one); score buys gold through the
 * exchange dialog and the Alipay form.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends UserTestSupport {

    private static WtUserNetWorkConfig api() {
        return RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
    }

    private static UserCountInfo counts() throws Exception {
        return api().getUserCountInfo(ContentJobSchedulerHelper.getUHID()).execute().body().getData();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.elbebex.module.core.R.id.toast_normal)).getText().toString();
    }

    @Test
    public void rechargeIsAnsweredUnpaidAndAddsNoGold() throws Exception {
        signIn("13900000041");
        int gold = counts().getGold();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, IntentUtil.getIntent(
                RuntimeEnvironment.getApplication(), "wtopic.intent.action.RECHARGE")).setup().get();
        RecyclerView list = recharge.mRecyclerView;
        await(() -> list.getChildCount() > 0);
        // the title bar's recharge-log button in its colour (black_333)
        assertEquals(0xFF333333, recharge.getTitleBar().getRightTextView().getCurrentTextColor());
        list.getChildAt(0).findViewById(R.id.tv_money).performClick();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.alipay_select).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        await(() -> "充值失败！".equals(toast()));
        assertEquals(gold, counts().getGold());
    }

    @Test
    public void incomeShopAndLogShowTheBackendsScore() throws Exception {
        signIn("13900000042");
        String earner = ContentJobSchedulerHelper.getUHID();
        // another user takes the newcomer gold and pays one voice-call minute to the earner
        signIn("13900000043");
        api().giveGold().execute();
        RetrofitManager.getDefaultRetrofit().create(WtChatNetWorkConfig.class).audioPay(earner, "call-1").execute();
        signIn("13900000042");

        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        await(() -> "10.00积分".equals(income.mScore.getText().toString()));
        assertEquals("0.00元", income.mExtractMoney.getText().toString());

        income.mRechargeBtn.performClick();
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class,
                started(ScoreShopActivity.class)).setup().get();
        await(() -> shop.mGoldRecyclerView.getChildCount() > 0);
        assertEquals("10.00", shop.mScore.getText().toString());
        shop.mGoldRecyclerView.getChildAt(0).performClick();
        assertEquals("积分不足，无法兑换", toast());

        income.onTitleRightClick(null, null);
        Intent toLog = started(GoldScoreDetailLogActivity.class);
        GoldScoreDetailLogActivity log = Robolectric.buildActivity(GoldScoreDetailLogActivity.class, toLog).setup().get();
        await(() -> log.mDataList.size() == 1);
        assertEquals("语音通话收入", log.mDataList.get(0).getName());
        await(() -> log.findViewById(R.id.count_charge) != null);
        assertEquals("+10.00积分", ((TextView) log.findViewById(R.id.count_charge)).getText().toString());
    }

    @Test
    public void scoreBuysGoldThroughTheAlipayForm() throws Exception {
        signIn("13900000044");
        String earner = ContentJobSchedulerHelper.getUHID();
        // two callers pay five voice-call minutes each: 100 score for the earner
        for (String payer : new String[] {"13900000045", "13900000046"}) {
            signIn(payer);
            api().giveGold().execute();
            for (int i = 0; i < 5; i++) {
                RetrofitManager.getDefaultRetrofit().create(WtChatNetWorkConfig.class).audioPay(earner, "call-" + i).execute();
            }
        }
        signIn("13900000044");
        int gold = counts().getGold();

        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        await(() -> shop.mGoldRecyclerView.getChildCount() > 0 && "100.00".equals(shop.mScore.getText().toString()));
        shop.mGoldRecyclerView.getChildAt(0).performClick(); // 100 score for 50 gold
        ShadowDialog.getLatestDialog().findViewById(R.id.require_btn).performClick();
        // no Alipay account bound yet: the form opens with the item
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class,
                started(BindAlipayActivity.class)).setup().get();
        assertFalse(bind.mSubmitBtn.isEnabled()); // an untouched form sends nothing
        bind.mName.setText("张三");
        bind.mAlipayAccount1.setText("zhang@example.com");
        bind.mAlipayAccount2.setText("zhang@example.com");
        bind.mSubmitBtn.performClick();
        started(ScoreExchargeResultActivity.class);
        assertTrue(bind.isFinishing());
        assertEquals(gold + 50, counts().getGold());
        assertEquals(0, counts().getScore(), 0.001);
    }

    /** A cash item tapped while the cached user has no count info yet gets the shortage toast. */
    @Test
    public void cashItemTappedWithoutCountInfoGetsTheShortageToast() throws Exception {
        signIn("13900000047");
        ScoreShopActivity shop = Robolectric.buildActivity(ScoreShopActivity.class).setup().get();
        await(() -> shop.mMoneyRecyclerView.getChildCount() > 0
                && ContentJobSchedulerHelper.getCurtUser().getUserCountInfo() != null);
        ContentJobSchedulerHelper.getCurtUser().setUserCountInfo(null);
        shop.mMoneyRecyclerView.getChildAt(0).performClick();
        assertEquals("积分不足，无法兑换", toast());
    }
}
