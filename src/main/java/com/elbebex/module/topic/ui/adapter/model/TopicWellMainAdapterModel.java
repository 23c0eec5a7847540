/*
 * Builds a topic well page list with the well's info row first when wellInfo is set, followed by
 * the loaded items. The info row gets view type 1 and list items get type 0.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class TopicWellMainAdapterModel extends WtListAdapterModel {

    public TopicWellModel wellInfo;

    public TopicWellMainAdapterModel() {
        super();
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            // A position past the end, or a row of another class, falls back to type 0. The count
            // check and the read both run under SYNCHRONIZED_OBJ.
            if (getCount() > position) {
                Object obj = getItem(position);
                if (obj instanceof BaseListItem)
                    return 0;
                else if (obj instanceof TopicWellModel)
                    return 1;
            }
            return 0;
        }
    }

    @Override
    public void requestMergeData() {
        if (mMerged)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();
        else
            mDataList.clear();
        if (wellInfo != null)
            mDataList.add(wellInfo);
        if (mOriginList != null && !mOriginList.isEmpty())
            mDataList.addAll(mOriginList);
        mMerged = true;
    }
}
