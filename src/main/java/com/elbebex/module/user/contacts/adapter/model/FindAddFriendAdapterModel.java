/*
 * Assembles the list for finding and adding friends. requestMergeData rebuilds mDataList in a
 * fixed order: an optional search-bar String, then an optional HotUserInfo block, then the
 * original items. getItemViewType maps each entry back to a view type by its class. mShowSearchBar
 * and mHotUserInfo must be set before the merge runs, because a merge is skipped while mMerged is
 * true.
 */
package com.elbebex.module.user.contacts.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class FindAddFriendAdapterModel extends WtListAdapterModel {

    /**
     * 是否显示搜索条
     */
    public boolean mShowSearchBar = false;
    /**
     * 热门推荐信息
     */
    public HotUserInfo mHotUserInfo;

    public FindAddFriendAdapterModel() {
        mHotUserInfo = null;
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            // 数据项
            if (getCount() > position) {
                Object object = getItem(position);
                if (object instanceof String) {
                    // 搜索条
                    return 0;
                } else if (object instanceof HotUserInfo) {
                    // 热门推荐模块
                    return 1;
                } else if (object instanceof BaseListItem<?>) {
                    // 用户列表
                    return 2;
                }
            }

            return 0;
        }
    }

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

        if (mShowSearchBar) {
            // 搜索条
            mDataList.add("search_bar_item");
        }

        // The hot block is added only when it holds at least one user, so a null or empty
        // hotUserList yields no type 1 entry.
        if (mHotUserInfo != null && mHotUserInfo.hotUserList != null &&
                mHotUserInfo.hotUserList.size() > 0) {
            // 热门推荐组件
            mDataList.add(mHotUserInfo);
        }
        if (mOriginList != null && !mOriginList.isEmpty()) {

            mDataList.addAll(mOriginList);
        }

        mMerged = true;
    }

    /**
     * 热门推荐用户组件
     */
    public static class HotUserInfo {

        /**
         * 是否有未关注的热门用户
         */
        public boolean unAttnNewHotUser;
        /**
         * 热门用户列表
         */
        public List<WtUser> hotUserList;
    }
}
