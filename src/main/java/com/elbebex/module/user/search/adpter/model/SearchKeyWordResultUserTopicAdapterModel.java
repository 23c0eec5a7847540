/*
 * Holds the list data for user topic search results. Items pass straight to the base list, and the
 * merge step copies them into mDataList once until mMerged is cleared. View types are assigned
 * purely by row position.
 */
package com.elbebex.module.user.search.adpter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.topic.model.SearchKeyWord;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果-用户话题 adapter model
 */
public class SearchKeyWordResultUserTopicAdapterModel extends WtListAdapterModel {

    /**
     * The keyword argument is ignored; only the items reach the base list.
     */
    public <T extends BaseListItem> void addList(SearchKeyWord searchKeyWord, List<T> items) {
        super.addList(items);
    }

    public <T extends BaseListItem> void setList(SearchKeyWord searchKeyWord, List<T> items) {
        super.setList(items);
    }

    @Deprecated
    @Override
    public <T extends BaseListItem> void addList(List<T> items) {
        super.addList(items);
    }

    @Deprecated
    @Override
    public <T extends BaseListItem> void setList(List<T> items) {
        super.setList(items);
    }

    @Override
    public void requestMergeData() {
        if (mMerged) {
            return;
        }
        if (null == mDataList) {
            mDataList = new ArrayList<>();
        }
        else {
            mDataList.clear();
        }
        // Copies the origin items unchanged, with no header or placeholder row added.
        if (null != mOriginList && !mOriginList.isEmpty()) {
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        synchronized (SYNCHRONIZED_OBJ) {
            // Type depends only on position: the first row gets type 1 and all others get type 0,
            // whatever object they hold.
            if (position == 0) {
                type = 1;
            }
            else {
                type = 0;
            }
        }
        return type;
    }
}
