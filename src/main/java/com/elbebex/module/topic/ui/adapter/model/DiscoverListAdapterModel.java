/*
 * Holds a discover list whose rows are an optional search entry followed by the loaded items, and
 * tells the adapter which view type each row uses. A new mSearchModel shows up only after the
 * merged flag is cleared and requestMergeData runs again.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.common.adapter.WtListAdapterModelNew;

public class DiscoverListAdapterModel extends WtListAdapterModelNew {

    public static final class SearchModel {
        public String mContent;

        public String getContent() {
            return mContent;
        }

    }

    public SearchModel mSearchModel;

    @Override
    public int getItemViewType(int position) {
        // Holding SYNCHRONIZED_OBJ keeps the count check and the item read together. A position
        // past the end, or a row of any other class, falls back to type 0.
        synchronized (SYNCHRONIZED_OBJ) {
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
            mDataList = WtDataList.newList();
        else
            mDataList.clear();
        if (mSearchModel != null)
             mDataList.add(mSearchModel);
        if (mOriginList != null && !mOriginList.isEmpty()) {
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }
}
