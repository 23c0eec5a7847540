/*
 * Holds the list data for a mixed search result list and the keyword that produced it. The
 * keyword-taking addList or setList records the keyword and hands the items to the base list.
 * requestMergeData then builds the displayed list with a placeholder string in front, and
 * getItemViewType maps each row to a view type by its runtime class.
 */
package com.elbebex.module.user.search.adpter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyWordResultAllAdapterModel extends WtListAdapterModel {

    /**
     * Each keyword-taking load overwrites this field; the deprecated overloads leave it unchanged.
     */
    public SearchKeyWord mSearchKeyWord;

    public <T extends BaseListItem> void addList(SearchKeyWord searchKeyWord, List<T> items)
    {
        mSearchKeyWord = searchKeyWord;
        super.addList(items);
    }

    public <T extends BaseListItem> void setList(SearchKeyWord searchKeyWord, List<T> items)
    {
        mSearchKeyWord = searchKeyWord;
        super.setList(items);
    }

    @Override
    @Deprecated
    public <T extends BaseListItem> void addList(List<T> items)
    {
        super.addList(items);
    }

    @Override
    @Deprecated
    public <T extends BaseListItem> void setList(List<T> items)
    {
        super.setList(items);
    }

    /**
     * Rebuilds mDataList from mOriginList only while mMerged is false; a null or empty origin list
     * gives an empty display list with no placeholder.
     */
    @Override
    public void requestMergeData()
    {
        if (mMerged)
        {
            return;
        }
        if (null == mDataList)
        {
            mDataList = new ArrayList<>();
        }
        else
        {
            mDataList.clear();
        }
        if (null != mOriginList && !mOriginList.isEmpty())
        {
            // The placeholder takes position 0, so three origin items give four rows, and
            // getItemViewType reports 3 for row 0.
            mDataList.add("first_place_holder");
            mDataList.addAll(mOriginList);
        }
        mMerged = true;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = 0;
        synchronized (SYNCHRONIZED_OBJ)
        {
            // Positions past the end stay type 0, as does a BaseListItem whose entity is not a
            // TopicModel.
            if (getCount() > position)
            {
                Object o = getItem(position);
                if (o instanceof BaseListItem)
                {
                    if (((BaseListItem) o).getEntity() instanceof TopicModel)
                    {
                        type = 0;
                    }
                }
                else if (o instanceof List)
                {
                    type = 1;
                }
                else if (o instanceof WtUserWithLastTopic)
                {
                    type = 2;
                }
                else if (o instanceof String)
                {
                    type = 3;
                }
            }
        }
        return type;
    }
}
