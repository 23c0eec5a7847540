/*
 * Receives WeChat Pay callbacks and shows the recharge result screen. On creation it inflates the
 * layout, creates the WeChat API handle and passes it the launching intent, which leads to
 * callbacks on this activity; onNewIntent does the same for later intents. The displayed amounts
 * and the analytics payload both read the selection held in RechargeActivity.setlectRechargeGold.
 * A user-info refresh event goes out on the RxBus only when that selection is set.
 */
package com.elbebex.wtopic.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.RechargeActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = WXPayEntryActivity.class.getSimpleName();

    public IWXAPI api;

    public TextView requireBtn;
    public TextView rechargeCount;
    public TextView rechargeMoney;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_recharge_result_activity);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Passing this as the handler routes the parsed request or response to onReq or onResp.
        api.handleIntent(getIntent(), this);

        requireBtn = (TextView) findViewById(R.id.require_btn);
        requireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the screen, and on success it is the way the result
                // screen is left.
                finish();
            }
        });

        rechargeCount = (TextView) findViewById(R.id.recharge_count);
        rechargeMoney = (TextView) findViewById(R.id.recharge_money);

        // Without a selection, the count and price fields keep their layout defaults and no
        // refresh event is sent.
        if (RechargeActivity.setlectRechargeGold != null) {
            rechargeCount.setText(String.format(getResources().getString(R.string.wtuser_recharge_much), RechargeActivity.setlectRechargeGold.getGold()));
            rechargeMoney.setText("¥" + RechargeActivity.setlectRechargeGold.getMoney());

            //更新用户信息
            RxBus.rxBus.send(new UpdateUserCountInfo(true));
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + ",str:" + resp.errStr);

        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // An errCode of 0 means the payment succeeded, and any other value is treated as a
            // failure.
            if (resp.errCode != 0) {
                JSONUtil.show("支付失败！");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", "0");
                    jsonObject.put("reason", resp.errStr);
                    jsonObject.put("id", RechargeActivity.setlectRechargeGold.getGold());
                    jsonObject.put("price", RechargeActivity.setlectRechargeGold.getMoney());
                } catch (Exception e) {
                    WtLog.e(e);
                }
                // Both branches report under the same event name and are told apart by a result of
                // "0" or "1"; a JSON error is logged, and the partly filled object is still sent.
                EventUtil.onEventExtra("st_recharge_rec_result", jsonObject);
                // Only the failure path closes the activity at once.
                finish();
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", "1");
                    // The success payload appends units: gold 100 and money 6 become "100gold" and
                    // "6rmb", while the failure payload sends the raw values.
                    jsonObject.put("id", RechargeActivity.setlectRechargeGold.getGold() + "gold");
                    jsonObject.put("price", RechargeActivity.setlectRechargeGold.getMoney() + "rmb");
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_recharge_rec_result", jsonObject);
            }
        }
    }
}
