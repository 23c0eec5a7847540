package com.elbebex.ui;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.repository.WtChatNetWorkConfig;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.AccountTestSupport;
import com.elbebex.module.user.person.MyIncomeActivity;
import com.elbebex.module.user.person.UserTestSupport;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.RetrofitManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The secretary inbox over the IM stand-in: the backend's secretary tells a user of score earned,
 * and the notice's link opens the income page.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretaryInboxTest extends AccountTestSupport {

    @Test
    public void incomeNoticeShowsAndLinksToIncome() throws Exception {
        signIn("13900000061");
        String earner = ContentJobSchedulerHelper.getUHID();
        signIn("13900000062");
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).giveGold().execute();
        RetrofitManager.getDefaultRetrofit().create(WtChatNetWorkConfig.class).audioPay(earner, "call-1").execute();
        signIn("13900000061");
        V2TIMManager.getInstance().logout(null);

        SecretaryMessageActivity inbox = Robolectric.buildActivity(SecretaryMessageActivity.class, IntentUtil
                .getIntent(RuntimeEnvironment.getApplication(), "wtopic.intent.action.SECRETARY_MESSAGE")).setup().get();
        RecyclerView list = inbox.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.message_text) != null);
        TextView text = list.getChildAt(0).findViewById(R.id.message_text);
        assertEquals("你获得了10积分，查看收益", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals("wtopic.intent.action.MY_INCOME", UserTestSupport.started(MyIncomeActivity.class).getAction());
    }
}
