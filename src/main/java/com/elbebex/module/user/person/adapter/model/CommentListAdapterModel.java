/*
 * Builds the displayed list for a comment screen with two tabs, default comments and my comments.
 * requestMergeData rebuilds mDataList from whichever source matches mCurSection. optListLast
 * reports the last item of that same source, so paging follows the active tab. The mMerged flag
 * makes a merge run once until something clears it.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapterModel extends WtListAdapterModel {

    public static enum CommentListSection {
        DEF_COMMENT,	// 默认评论列表
        MY_COMMENT;		// 我的评论列表
    }

    /**
     * 当前页签
     */
    public CommentListSection mCurSection = CommentListSection.DEF_COMMENT;

    /**
     * 我的评论数据
     */
    public List<BaseListItem<?>> mMyCommentList;

    @Override
    public void requestMergeData() {
        // Skips the rebuild while the merged list is still current, so a change of mCurSection or
        // of either source list only shows after mMerged is cleared.
        if (mMerged) {
            return;
        }

        if (mDataList == null) {
            mDataList = new ArrayList<Object>();
        } else {
            mDataList.clear();
        }

        // Only the active tab's source is copied, so default comments and my comments never mix in
        // one list.
        if (mCurSection == CommentListSection.DEF_COMMENT) {
            if (mOriginList != null && !mOriginList.isEmpty()) {
                mDataList.addAll(mOriginList);
            }
        } else if (mCurSection == CommentListSection.MY_COMMENT) {
            if (mMyCommentList != null && !mMyCommentList.isEmpty()) {
                mDataList.addAll(mMyCommentList);
            }
        }
        mMerged = true;
    }

    @Override
    public BaseListItem optListLast() {

        List itemList = null;
        if (mCurSection == CommentListSection.DEF_COMMENT) {
            itemList = mOriginList;
        } else if (mCurSection == CommentListSection.MY_COMMENT) {
            itemList = mMyCommentList;
        }

        Object item = null;
        if (itemList != null && itemList.size() > 0) {
            item = itemList.get(itemList.size() - 1);
        }

        // Returns null when the active source is null or empty, when mCurSection matches neither
        // tab, or when the last element is not a BaseListItem.
        return item instanceof BaseListItem ? (BaseListItem) item : null;
    }
}
