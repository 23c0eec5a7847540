/*
 * Builds the display list for contact search results. The merge step puts one shared ContactTitle
 * marker ahead of the original items, and getItemViewType returns 1 for that marker and 0 for
 * every other row.
 */
package com.elbebex.module.user.search.adpter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class SearchKeyWordResultContactAdapterModel extends WtListAdapterModel {

    public ContactTitle mContactTitle;

    public static final class ContactTitle {
    }

    private void mergeData_2() {
        synchronized (SYNCHRONIZED_OBJ) {
            if (mMerged) {
                return;
            }
            if (null != mDataList) {
                mDataList.clear();
            }
            else {
                mDataList = new ArrayList<>();
            }
            if (null != mOriginList && !mOriginList.isEmpty()) {
                // The marker is created on the first non-empty merge and reused, so every merge
                // inserts the same instance.
                if (null == mContactTitle) {
                    mContactTitle = new ContactTitle();
                }
                mDataList.add(mContactTitle);
                mDataList.addAll(mOriginList);
            }
            mMerged = true;
        }
    }

    @Override
    public void requestMergeData() {
        mergeData_2();
    }

    @Override
    public int getItemViewType(int position) {
        Object o = getItem(position);
        if (o instanceof BaseListItem) {
            return 0;
        }
        else if (o instanceof ContactTitle) {
            return 1;
        }
        // Any other object falls back to type 0, the same as list items.
        return 0;
    }
}
