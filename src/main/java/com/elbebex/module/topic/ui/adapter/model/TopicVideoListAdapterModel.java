/*
 * Holds comment, forward and like lists for a topic video page and copies the one named by
 * sectionData into mDataList on merge, without header rows. addItem, addList and setList update a
 * section and clear mMerged only when it is the shown section. remove takes a row out of both the
 * flat list and the section lists. getItemViewType picks 0, 1 or 2 from the entity a row wraps.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.topic.util.TopicDetailSection;

import java.util.ArrayList;
import java.util.List;

public class TopicVideoListAdapterModel extends WtListAdapterModel {

    public List mCommentList;

    public List mForwardList;

    public List mLikeList;


    /**
     * Selects the section copied into mDataList. After changing it, mMerged must be cleared for
     * the next merge to pick it up.
     */
    public TopicDetailSection sectionData;

    public TopicVideoListAdapterModel() {
        super();
    }

    public void addItem(TopicDetailSection section, int index, BaseListItem item) {
        List optList = null;
        if (section == TopicDetailSection.COMMENT) {
            optList = mCommentList;
        } else if (section == TopicDetailSection.FORWARD) {
            optList = mForwardList;
        } else if (section == TopicDetailSection.LIKE) {
            optList = mLikeList;
        }

        // A missing section list is created through setList, which also clears mMerged for the
        // shown section. index is used only once the list exists, and it must be within 0..size.
        if (optList == null) {
            optList = new ArrayList<>();
            optList.add(item);
            setList(section, optList);
        } else
            optList.add(index, item);

        if (sectionData == section)
            mMerged = false;
    }

    public void addList(TopicDetailSection section, List<BaseListItem<?>> list) {
        // A null or empty list adds nothing but can still clear mMerged. When the section has no
        // list yet, the caller's list object itself is kept, so later additions to that section
        // also change the caller's list.
        if (list != null && !list.isEmpty()) {
            if (section == TopicDetailSection.COMMENT) {
                if (mCommentList == null)
                    mCommentList = list;
                else
                    mCommentList.addAll(list);
            } else if (section == TopicDetailSection.FORWARD) {
                if (mForwardList == null)
                    mForwardList = list;
                else
                    mForwardList.addAll(list);
            } else if (section == TopicDetailSection.LIKE) {
                if (mLikeList == null)
                    mLikeList = list;
                else
                    mLikeList.addAll(list);
            }
        }

        if (sectionData == section)
            mMerged = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike remove, this read is not synchronized. A row that is not a BaseListItem, an
        // unmatched entity or a position past the end gives type 0.
        if (mDataList != null && mDataList.size() > position) {
            Object obj = mDataList.get(position);
            if (obj instanceof BaseListItem) {
                BaseEntity entity = ((BaseListItem) obj).getEntity();
                if (entity instanceof CommentModel) {
                    return 0;
                } else if (entity instanceof TopicModel) {
                    return 1;
                } else if (entity instanceof WtUserLike) {
                    return 2;
                }
            }
        }
        return 0;
    }

    public List getList(TopicDetailSection section) {
        List optList = null;
        if (section == TopicDetailSection.COMMENT) {
            optList = mCommentList;
        } else if (section == TopicDetailSection.FORWARD) {
            optList = mForwardList;
        } else if (section == TopicDetailSection.LIKE) {
            optList = mLikeList;
        }
        return optList;
    }

    public BaseListItem optListLast(TopicDetailSection section) {
        List optList = null;
        Object lastObj = null;
        if (section == TopicDetailSection.COMMENT) {
            optList = mCommentList;
        } else if (section == TopicDetailSection.FORWARD) {
            optList = mForwardList;
        } else if (section == TopicDetailSection.LIKE) {
            optList = mLikeList;
        }
        // Returns null when the section has no list, the list is empty, or its last element is not
        // a BaseListItem.
        if (optList != null && optList.size() > 0)
            lastObj = optList.get(optList.size() - 1);
        return lastObj instanceof BaseListItem ? (BaseListItem) lastObj : null;
    }

    @Override
    public boolean remove(int index) {
        synchronized (SYNCHRONIZED_OBJ) {
            // Equal elements are removed from every section list, not only the shown one. For
            // example, removing row 1 of [c1, c2, c3] in the comment section leaves mCommentList
            // as [c1, c3].
            if (getCount() > index) {
                Object obj = mDataList.remove(index);
                boolean ret = obj != null;
                if (ret) {
                    if (mCommentList != null)
                        mCommentList.remove(obj);
                    if (mForwardList != null)
                        mForwardList.remove(obj);
                    if (mLikeList != null)
                        mLikeList.remove(obj);
                }
                return ret;
            }
            return false;
        }

    }

    @Override
    public void requestMergeData() {
        if (mMerged)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();
        else
            mDataList.clear();
        //set detail list
        List optList = getList(sectionData);
        if (optList != null && !optList.isEmpty())
            mDataList.addAll(optList);

        mMerged = true;
    }

    public void setList(TopicDetailSection section, List list) {
        if (section == TopicDetailSection.COMMENT) {
            mCommentList = list;
        } else if (section == TopicDetailSection.FORWARD) {
            mForwardList = list;
        } else if (section == TopicDetailSection.LIKE) {
            mLikeList = list;
        }
        if (sectionData == section)
            mMerged = false;
    }
}
