/*
 * Binds gift rows, showing each GiftBean's icon, name and count in the wtuser_gift_item_view
 * layout.
 */
package com.elbebex.module.user.person.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.model.GiftBean;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    public GiftAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.wtuser_gift_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean item) {
        ImageView gift_icon = (ImageView) helper.getView(R.id.gift_icon);
        TextView gift_name = (TextView) helper.getView(R.id.gift_name);
        TextView gift_count = (TextView) helper.getView(R.id.gift_count);

        gift_name.setText(item.getGiftName());
        // The tag on gift_name remembers the URL last loaded into this row's icon, so rebinding a
        // row to the same URL skips a reload. A different URL loads the new icon and replaces the
        // tag. Loading uses the application context.
        if(gift_name.getTag()==null||!gift_name.getTag().toString().equals(item.getGiftUrl())){
            JSONUtil.load(BaseApplication.getAppContext(), item.getGiftUrl(), gift_icon, 0);
            gift_name.setTag(item.getGiftUrl());
        }

        // A count of 3 shows as "x 3".
        gift_count.setText(String.format("x %d", item.getCount()));

    }
}
