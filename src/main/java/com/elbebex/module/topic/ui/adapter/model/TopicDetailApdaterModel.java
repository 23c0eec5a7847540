/*
 * Builds a topic detail list in a fixed order: the topic, a title row with counts, then the rows
 * of the selected section. View types are 0 and 1 for those header rows, and 2, 3 or 4 for list
 * items, chosen by the entity they wrap. After the topic, the title or the section changes,
 * mMerged must be false before requestMergeData rebuilds mDataList.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.topic.util.TopicDetailSection;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailApdaterModel extends WtListAdapterModel {

    /**
     * Counters shown in the title row. One instance is reused across merges, so editing its fields
     * changes the row that is already in the list.
     */
    public static class SectionTitle {
        public int commentCount;
        public int likeCount;
        public int forwardCount;
    }

    public SectionTitle mSectionTitle;

    public TopicModel mTopicModel;

    public TopicDetailSection section;

    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            // Reads mDataList directly. A position past the end or an unmatched class yields 0;
            // for example, [topic, title, c1, c2] gives types 0, 1, 2, 2.
            if (mDataList != null && mDataList.size() > position) {
                Object obj = mDataList.get(position);
                if (obj instanceof BaseListItem) {
                    BaseEntity entity = ((BaseListItem) obj).getEntity();
                    if (entity instanceof CommentModel) {
                        return 2;
                    } else if (entity instanceof TopicModel) {
                        return 3;
                    } else if (entity instanceof WtUser) {
                        return 4;
                    }
                } else if (obj instanceof TopicModel) {
                    return 0;
                } else if (obj instanceof SectionTitle) {
                    return 1;
                }
            }
            return 0;
        }
    }

    @Override
    public Object getListLast() {
        // Only the comment section reports a last item, the final entry of mOriginList. Any other
        // section, or an empty list, gives null.
        if (section == TopicDetailSection.COMMENT) {
            if (mOriginList != null && !mOriginList.isEmpty())
                return mOriginList.get(mOriginList.size() - 1);
        } else if (section == TopicDetailSection.FORWARD) {

        } else if (section == TopicDetailSection.LIKE) {

        }
        return null;
    }

    @Override
    public List getOriginList() {
        return mOriginList;
    }

    @Override
    public void requestMergeData() {
        if (mMerged)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();
        else
            mDataList.clear();
        // Without a topic the list is left empty and mMerged stays false, so every later call
        // rebuilds again until a topic is set.
        if (mTopicModel != null) {
            mDataList.add(mTopicModel);
            if (mSectionTitle == null) {
                mSectionTitle = new SectionTitle();
            }
            mDataList.add(mSectionTitle);
            if (section == TopicDetailSection.COMMENT) {
                if (mOriginList != null && !mOriginList.isEmpty())
                    mDataList.addAll(mOriginList);
            } else if (section == TopicDetailSection.FORWARD) {

            } else if (section == TopicDetailSection.LIKE) {

            }
            mMerged = true;
        }
    }

    public void setCommentTitle(int commentCount, int likeCount, int forwardCount) {
        // Only a newly created title forces a rebuild. An existing title is already in mDataList,
        // and its counters are edited in place.
        if (mSectionTitle == null) {
            mSectionTitle = new SectionTitle();
            mMerged = false;
        }
        mSectionTitle.commentCount = commentCount;
        mSectionTitle.likeCount = likeCount;
        mSectionTitle.forwardCount = forwardCount;
    }
}
