/*
 * Does the same one-time merge as its parent but accepts a null source list.
 */
package com.elbebex.module.chat.adpter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class SayHelloNewAdapterModel extends SayHelloAdapterModel {
    @Override
    public void requestMergeData() {
        if (mMerged) {
            return;
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList.clear();
        }

        // A null source leaves the display list empty, yet the merge is still marked done.
        if (mOriginList != null) {
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }
}
