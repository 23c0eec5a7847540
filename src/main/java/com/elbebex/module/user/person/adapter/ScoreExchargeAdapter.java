/*
 * Binds exchange items for a BaseQuickAdapter: each ListBean fills a row with an icon loaded from
 * its picture URL, a score label and an exchange label.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.person.model.ScoreExchargeBean;

import java.util.List;

public class ScoreExchargeAdapter extends BaseQuickAdapter<ScoreExchargeBean.ListBean, BaseViewHolder> {

    public ScoreExchargeAdapter(@Nullable List<ScoreExchargeBean.ListBean> data) {
        super(R.layout.wtuser_score_excharge_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ScoreExchargeBean.ListBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        TextView excharge = (TextView) helper.getView(R.id.excharge_count);
        TextView score = (TextView) helper.getView(R.id.score_count);
        // Score and money both pass through WtUtil.formatDouble into the format string's %s slot.
        score.setText(String.format("%s积分", WtUtil.formatDouble(item.getScore())));
        JSONUtil.load(BaseApplication.getAppContext(), item.getPicUrl(), imageView, 2);
        // A non-zero money amount fills the exchange label; money of exactly 0 switches it to the
        // gold count, printed as an integer through %d.
        if(item.getMoney() != 0){
            excharge.setText(String.format("%s元", WtUtil.formatDouble(item.getMoney())));
        }else{
            excharge.setText(String.format("%d金币",item.getGold()));

        }
    }
}
