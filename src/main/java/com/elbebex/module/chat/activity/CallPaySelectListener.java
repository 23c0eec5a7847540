/*
 * Receives the choice from the pay-method dialog opened by CallActivity.showPaySelectDialog, logs
 * the selected recharge offer's id and price, then asks the activity's callViewModel for an order
 * signature for that pay type.
 */
package com.elbebex.module.chat.activity;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.dialog.PaySelectDialog;

import org.json.JSONObject;

public class CallPaySelectListener implements PaySelectDialog.OnClickListener {
    public final CallActivity activity;

    public CallPaySelectListener(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickPay(int payType) {
        JSONObject object = new JSONObject();

        try {
            // If rechargeGoldBean is null, the exception is caught and logged, and the event is
            // still sent without id or price.
            object.put("id", this.activity.rechargeGoldBean.getId());
            object.put("price", String.valueOf(this.activity.rechargeGoldBean.getMoney()));
        } catch (Exception e) {
            LogUtil.e(e);
        }

        EventUtil.onEventExtra("st_recharge_rec_clk", object);
        this.activity.callViewModel.requestOrderSign(payType);
    }
}
