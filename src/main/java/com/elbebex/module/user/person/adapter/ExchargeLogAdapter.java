/*
 * Binds exchange log rows from RechargeLogBean objects into the wtuser_excharge_log_item_view
 * layout, one row for each item in the list given to the constructor.
 */
package com.elbebex.module.user.person.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.RechargeLogBean;

import java.util.List;

public class ExchargeLogAdapter extends BaseQuickAdapter<RechargeLogBean, BaseViewHolder> {
    public ExchargeLogAdapter(@Nullable List<RechargeLogBean> data) {
        super(R.layout.wtuser_excharge_log_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeLogBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_score = (TextView) helper.getView(R.id.tv_score);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_status = (TextView) helper.getView(R.id.charge_status);

        tv_name.setText(item.getName());
        tv_time.setText(item.getDate());
        // The score goes through WtUtil.formatDouble. The status shows the bean's state
        // description as plain text, with no change of style by state.
        tv_score.setText(WtUtil.formatDouble(item.getScore()));

        tv_status.setText(item.getStateDesc());
    }
}
