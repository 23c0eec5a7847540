/*
 * Builds the display list for user search results by putting a placeholder string in front of the
 * original items once per merge. getItemViewType gives type 1 to that string and 0 to everything
 * else.
 */
package com.elbebex.module.user.search.adpter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class SearchKeyWordResultUserAdapterModel extends WtListAdapterModel {

    private void mergeData_2() {
        synchronized (SYNCHRONIZED_OBJ) {
            if (mMerged) {
                return;
            }
            if (null != mDataList) {
                mDataList.clear();
            } else {
                mDataList = new ArrayList<>();
            }
            // With no origin items nothing is shown, not even the placeholder.
            if (null != mOriginList && !mOriginList.isEmpty()) {
                mDataList.add("first_place_holder");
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
        if (o instanceof String) {
            return 1;
        } else {
            return 0;
        }
    }
}
