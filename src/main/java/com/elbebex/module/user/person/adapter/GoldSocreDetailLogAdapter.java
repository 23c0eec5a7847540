/*
 * Binds gold and points detail rows from RechargeLogBean objects. For each row it chooses which
 * currency to show and whether the amount was gained or spent.
 */
package com.elbebex.module.user.person.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.RechargeLogBean;

import java.util.List;

public class GoldSocreDetailLogAdapter extends BaseQuickAdapter<RechargeLogBean, BaseViewHolder> {
    public GoldSocreDetailLogAdapter(@Nullable List<RechargeLogBean> data) {
        super(R.layout.wtuser_recharge_log_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeLogBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_count_charge = (TextView) helper.getView(R.id.count_charge);

        tv_name.setText(item.getName());
        tv_time.setText(item.getDate());
        // A gold value of 0 makes the row show points (积分) from getScore. Any other value shows
        // gold (金币) instead, and the score is not used.
        if (item.getGold() == 0) {
            // Order 0 marks a gain, shown with a plus sign in the wtcore_FD4369 color; any other
            // order marks a spend, shown with a minus sign in black_666. For example, a score that
            // formats as 12 with order 0 gives "+12积分".
            if(item.getOrder()==0){
                tv_count_charge.setText(String.format("+%s积分", WtUtil.formatDouble(item.getScore())));
                tv_count_charge.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.wtcore_FD4369));
            }else {
                tv_count_charge.setText(String.format("-%s积分", WtUtil.formatDouble(item.getScore())));
                tv_count_charge.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.black_666));
            }

        } else {
            // Gold follows the same sign and color rule: gold 50 with order 1 gives "-50金币" in
            // black_666.
            if(item.getOrder()==0){
                tv_count_charge.setText(String.format("+%d金币", item.getGold()));
                tv_count_charge.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.wtcore_FD4369));
            }else {
                tv_count_charge.setText(String.format("-%d金币", item.getGold()));
                tv_count_charge.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.black_666));
            }

        }

    }
}
