/*
 * Shows the user's score and withdrawable cash. On creation the score label is first filled from
 * the cached current user. If the device is online, the latest score and money are then requested.
 * A successful reply writes the score into the UserInfo from getCurtUser and refreshes both
 * labels. The title bar's right text opens a detail log, the button opens the score shop, and a
 * clickable phrase opens an FAQ page chosen by comparing the app name with two string resources.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.MaxScoreMoneyBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;

public class MyIncomeActivity extends BaseTitleBarActivity {
    /**
     * All four views are bound in onCreate and are null before it runs.
     */
    public TextView mScore;
    public TextView mExtractMoney;
    public TextView mRechargeBtn;
    public TextView mProblemText;


    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(getString(R.string.wtuser_my_income));
        // The right text acts as a button; its clicks arrive in onTitleRightClick.
        titleBar.setRightText(getString(R.string.wtuser_detail_list));
        titleBar.setRightTextColor(getResources().getColor(R.color.black_333));
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View rightView) {
        Intent intent = IntentUtil.getIntent(this, "wtopic.intent.action.RECHARGE_LOG");
        // The log screen receives detail_log_type with the value 2.
        intent.putExtra("detail_log_type", 2);
        IntentUtil.gotoActivityWithAnim(this, intent);
        EventUtil.onEventExtra("st_exc_list_result", null);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_myincome_activity);
        mScore = (TextView) findViewById(R.id.tv_score);
        mExtractMoney = (TextView) findViewById(R.id.extract_money);
        mRechargeBtn = (TextView) findViewById(R.id.recharge_btn);
        mProblemText = (TextView) findViewById(R.id.tv_problem);
        mRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.onEventExtra("st_exc_integral_clk", null);
                //gold shop
                IntentUtil.gotoActivityWithAnim(MyIncomeActivity.this,
                        IntentUtil.getIntent(MyIncomeActivity.this, "wtopic.intent.action.SCORE_SHOP"));
            }
        });

        // Offsets 7 to 11 cover the last four characters of this eleven-character text.
        // Exclusive-exclusive flags keep text inserted at either edge out of the link.
        SpannableString spanStr = new SpannableString("如有疑问可查看常见问题");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventUtil.onEventExtra("st_exc_integral_prob_clk", null);
                // The running app name is compared with two resource names. If it matches neither,
                // the click opens nothing.
                String appName = CrashUtil.getAppName();
                String appName6 = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_6);
                String appName7 = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_7);
                if (TextUtils.equals(appName6, appName)) {
                    IntentUtil.gotoSimpleWebViewWithUrl(MyIncomeActivity.this,
                            RetrofitManager.H5_BASE_URL + "yt-h5/faq.html", "");

                } else if (TextUtils.equals(appName7, appName)) {
                    IntentUtil.gotoSimpleWebViewWithUrl(MyIncomeActivity.this,
                            RetrofitManager.H5_BASE_URL + "yt-h5/kdy/faq.html", "");

                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The underline is dropped; the color span set below gives the link its look
                // instead.
                ds.setUnderlineText(false);
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(0xff4f7eaf), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProblemText.setText(spanStr);
        // This color is the highlight shown while the link is pressed.
        mProblemText.setHighlightColor(Color.parseColor("#666666"));
        // Without LinkMovementMethod the TextView never forwards touches to the ClickableSpan.
        mProblemText.setMovementMethod(LinkMovementMethod.getInstance());

        // The cached score shows at once, so the label is filled before any reply arrives.
        updataGoldCount(ContentJobSchedulerHelper.getCurtUser());
        // When offline, a toast is shown and the request is skipped, so the money label keeps its
        // layout text.
        if (!WtUtil.isNetworkConnected(this)) {
            JSONUtil.showNetErrorToast();
            return;
        }
        // fetch current score and withdrawable money
        RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class).getMaxScoreMoney()
                .enqueue(new NetWorkCallBack() {
                    @Override
                    public void onFail(Call call, Object obj) {

                    }

                    @Override
                    public void onSucess(Call call, Object obj) {
                        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
                        // Both the response and its data must be present, since the data is cast
                        // directly to MaxScoreMoneyBean.
                        if (baseResponseBean != null && baseResponseBean.getData() != null) {
                            MaxScoreMoneyBean maxScoreMoneyBean = (MaxScoreMoneyBean) baseResponseBean.getData();
                            UserInfo userInfo = ContentJobSchedulerHelper.getCurtUser();
                            if (userInfo != null && userInfo.getUserCountInfo() != null) {
                                // The fetched score is stored on the UserInfo from getCurtUser and
                                // then redrawn from that object.
                                userInfo.getUserCountInfo().setScore(maxScoreMoneyBean.getScore());
                                updataGoldCount(userInfo);
                            }
                            // The money label is updated even when no user info is available, for
                            // example "12.5元" after formatDouble.
                            mExtractMoney.setText(String.format("%s元", WtUtil.formatDouble(maxScoreMoneyBean.getMoney())));
                        }
                    }
                });
    }

    /**
     * Does nothing when the user or its count info is null, so it is safe to call with the cached
     * value before any fetch.
     */
    public final void updataGoldCount(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserCountInfo() != null) {
            mScore.setText(String.format("%s积分", WtUtil.formatDouble(userInfo.getUserCountInfo().getScore())));
        }
    }
}
