/*
 * Supplies the list behind the location adapter: requestMergeData rebuilds mDataList from
 * mOriginList, optionally putting a String placeholder first for the search row. getItemViewType
 * maps strings to type 1 and everything else, including null, to type 0.
 */
package com.elbebex.module.settings.location.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class LocationAdapterModel extends WtListAdapterModel {

    public boolean mIncludeSearchItem = false;

    public LocationAdapterModel(boolean includeSearchItem) {
        super();
        mIncludeSearchItem = includeSearchItem;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = super.getItem(position);
        if (item != null) {
            if (item instanceof String) {
                return 1;
            }
            if (item instanceof BaseListItem) {
                return 0;
            }
        }
        return 0;
    }


    @Override
    public void requestMergeData() {
        // Returns at once while mMerged is set, so the list is rebuilt only after that flag is
        // cleared; an existing list is cleared and reused rather than replaced.
        if (mMerged) return;
        if (mDataList == null) {
            mDataList = new ArrayList<Object>();
        } else {
            mDataList.clear();
        }

        // placeholder entry for the search row
        if (mIncludeSearchItem) {
            mDataList.add("SearchLayout");
        }

        if (mOriginList != null) {
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }
}
