/*
 * Builds the list for a new-friends view. requestMergeData always puts mNewFansCount first as a
 * boxed Integer, then each WtUserWithLastTopic from mNewFansList, then the original items.
 * getItemViewType classifies the entries by class. Because the count is always added, the merged
 * list is never empty after a merge, and position 0 is type 0.
 */
package com.elbebex.module.user.contacts.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

import java.util.ArrayList;
import java.util.List;

public class NewFriendAdapterModel extends WtListAdapterModel {

    /**
     * 新粉丝数
     */
    public int mNewFansCount;
    /**
     * 新粉丝列表
     */
    public List<WtUserWithLastTopic> mNewFansList;

    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            // 数据项
            if (getCount() > position) {
                Object object = getItem(position);
                // The checks run in order, so an object that matches several classes takes the
                // first match. Positions at or past getCount() and unknown classes return 0, the
                // same type as the count row.
                if (object instanceof Integer) {
                    // 新粉丝数项
                    return 0;
                } else if (object instanceof WtUserWithLastTopic) {
                    // 新粉丝项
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

        // 新粉丝数项
        mDataList.add(mNewFansCount);

        // 新粉丝项
        if (mNewFansList != null && mNewFansList.size() > 0) {
            for (WtUserWithLastTopic data : mNewFansList) {
                mDataList.add(data);
            }
        }

        // 原始列表项
        if (mOriginList != null && !mOriginList.isEmpty()) {
            mDataList.addAll(mOriginList);
        }

        mMerged = true;
    }
}
