/*
 * Lays out a comment detail list with the main comment as its first row and the loaded replies
 * after it. Row 0 gets view type 0 and every other row gets type 1.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailModel extends WtListAdapterModel {
    public CommentModel mMainComment;

    @Override
    public void requestMergeData() {
        if (mMerged)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();
        else
            mDataList.clear();
        if (mMainComment != null) {
            mDataList.add(mMainComment);
        }
        if (mOriginList != null && !mOriginList.isEmpty()) {
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the position, so row 0 is type 0 even when no main comment was
        // set; for example, a main comment with three replies gives types 0, 1, 1, 1.
        return position == 0 ? 0 : 1;
    }
}
