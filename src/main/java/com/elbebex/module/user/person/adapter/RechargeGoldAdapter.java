/*
 * Lists gold recharge packages and reports the one the user taps. convert fills each row and binds
 * a click on the price. That click stores the chosen bean in the static
 * RechargeActivity.setlectRechargeGold, passes it to mListener and logs an st_recharge_sel event.
 * Clicks do nothing until mListener is assigned.
 */
package com.elbebex.module.user.person.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.RechargeActivity;

import org.json.JSONObject;

import java.util.List;

public class RechargeGoldAdapter extends BaseQuickAdapter<RechargeGoldBean, BaseViewHolder> {
    public RechargeGoldAdapter(@Nullable List<RechargeGoldBean> data) {
        super(R.layout.wtuser_recharge_gold_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RechargeGoldBean item) {
        TextView tv_gold_count = (TextView) holder.getView(R.id.gold_count);
        TextView tv_gold_content = (TextView) holder.getView(R.id.gold_content);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);

        tv_gold_count.setText(String.format("%d金币", item.getGold()));
        // Money shows with two decimals, so 6 becomes "¥6.00". An empty description hides its view
        // instead of leaving a blank line.
        tv_money.setText(String.format("¥%.2f", item.getMoney()));
        if (!TextUtils.isEmpty(item.getDesc())) {
            tv_gold_content.setVisibility(View.VISIBLE);
            tv_gold_content.setText(item.getDesc());
        } else {
            tv_gold_content.setVisibility(View.GONE);
        }

        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // later insertions or removals. It is checked against the current data size
                    // before use.
                    int layoutPosition = holder.getLayoutPosition();
                    if (layoutPosition < getData().size()) {
                        // The selection is written to the static field first, so it is already set
                        // when the listener runs.
                        RechargeActivity.setlectRechargeGold = getData().get(layoutPosition);
                        // let the user pick a payment channel for the selected item
                        mListener.clickRecharge(RechargeActivity.setlectRechargeGold);
                        // If building the event fields fails, the error is logged and the event is
                        // still sent with whatever fields were added.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", RechargeActivity.setlectRechargeGold.getId());
                            object.put("price", String.valueOf(RechargeActivity.setlectRechargeGold.getMoney()));
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                        EventUtil.onEventExtra("st_recharge_sel", object);
                    }
                }
            }
        });
    }

    /**
     * Callback for price clicks. It is assigned from outside, and until then it stays null and
     * clicks are ignored.
     */
    public OnClickListener mListener;

    /**
     * A single-method callback that receives the chosen package bean.
     */
    public interface OnClickListener {
        void clickRecharge(RechargeGoldBean bean);
    }
}
