/*
 * Keeps the followed-content list as a copy of the loaded items and reports a view type for each
 * row, telling list items from search entries by their class.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class HomeAttnListAdapterModel extends WtListAdapterModel {

    public static class SearchModel {
        public String mQuery;

    }

    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            // Positions past the end, and rows of other classes, get type 0. The merge below adds
            // only mOriginList items, so a SearchModel row reaches type 1 only if it is one of
            // them.
            if (getCount() > position) {
                Object obj = getItem(position);
                if (obj instanceof BaseListItem) {
                    return 0;
                } else if (obj instanceof SearchModel) {
                    return 1;
                }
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
        if (mOriginList != null && !mOriginList.isEmpty())
            mDataList.addAll(mOriginList);
        mMerged = true;
    }
}
