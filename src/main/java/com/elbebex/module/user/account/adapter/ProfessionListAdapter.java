/*
 * Binds profession names into list rows and marks the row whose text equals currentJob as
 * selected, with its check icon shown.
 */
package com.elbebex.module.user.account.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.elbebex.module.user.R;
import java.util.List;

public class ProfessionListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read on each bind, so a new value appears only after the rows are rebound.
     */
    public String currentJob;

    public ProfessionListAdapter(@Nullable List<String> data, String currentJob) {
        super(R.layout.wtuser_profession_list_item, data);
        this.currentJob = currentJob;
    }

    @Override
    public void convert(BaseViewHolder helper,String item) {
        TextView nameTv = helper.getView(R.id.tv_name);
        ImageView selectImg = helper.getView(R.id.select_icon);
        nameTv.setText(item);
        // Both branches reset the selected state and icon because rows are recycled; a null or
        // empty currentJob leaves every row unmarked.
        if (!TextUtils.isEmpty(currentJob)){
            if (TextUtils.equals(currentJob, item)){
                nameTv.setSelected(true);
                selectImg.setVisibility(View.VISIBLE);
            }else{
                nameTv.setSelected(false);
                selectImg.setVisibility(View.GONE);
            }
        }else{
            nameTv.setSelected(false);
            selectImg.setVisibility(View.GONE);
        }
    }
}
