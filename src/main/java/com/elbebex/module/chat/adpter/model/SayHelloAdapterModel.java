/*
 * Rebuilds the display list as a copy of the source list, then sets the merged flag so later calls
 * do nothing until it is cleared.
 */
package com.elbebex.module.chat.adpter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class SayHelloAdapterModel extends WtListAdapterModel {
    @Override
    public void requestMergeData() {
        // Returns early once merged, so repeated calls keep the current list untouched while
        // mMerged stays true.
        if (mMerged) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList.clear();
        }

        mDataList.addAll(mOriginList);
        mMerged = true;
    }
}
