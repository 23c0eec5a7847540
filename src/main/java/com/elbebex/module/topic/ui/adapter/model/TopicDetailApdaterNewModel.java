/*
 * Keeps separate comment, forward and like lists for a topic detail page and flattens the one
 * picked by sectionData into mDataList. The flat list starts with the topic and a section title,
 * followed by optional empty or loading rows. Any mutator that touches the shown section clears
 * mMerged, and requestMergeData rebuilds only then. The empty and loading rows exclude each other,
 * because setting one drops the other. Each merged list that has a topic ends with the shared
 * ViewTypeFill row.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.topic.util.TopicDetailSection;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailApdaterNewModel {

    public static class ViewTypeFill {
        /**
         * A shared marker added as the last row of every merged list; the same instance is used
         * each time.
         */
        public static final ViewTypeFill instance = new ViewTypeFill();
    }

    /**
     * 加载状态类型
     */
    public enum LoadingType {
        START,
        LOADING,
        FAILED,
        NOMORE
    }

    /**
     * 列表末尾的加载状态项，状态随时可修改。
     */
    public static class ViewTypeLoading {
        public LoadingType loadingType;
    }

    /**
     * 为空时
     */
    public static class ViewTypeEmpty {

        public TopicDetailSection detailSection;

        /**
         * Stays at Integer.MIN_VALUE until setEmpty stores a code.
         */
        public int errorCode = Integer.MIN_VALUE;
    }

    /**
     * sectionTitle
     */
    public static class ViewTypeSection {
        public int commentCount;
        public int likeCount;
        public int forwardCount;
    }

    public List mCommentList;

    public List mForwardList;

    public List mLikeList;

    public List mDataList;

    /**
     * Created once in the constructor and reused by setLoadingType and setEmpty, so repeated calls
     * edit the same row objects instead of allocating new ones.
     */
    public ViewTypeLoading mDefaultViewTypeLoading;
    public ViewTypeEmpty mDefaultViewTypeEmpty;

    public ViewTypeSection viewTypeSection;
    /**
     * The rows currently shown; null means the row is left out of the merge.
     */
    public ViewTypeLoading viewTypeLoading;
    public ViewTypeEmpty viewTypeEmpty;

    public TopicModel mTopicModel;

    public TopicDetailSection sectionData;

    public boolean mMerged = false;

    public TopicDetailApdaterNewModel() {
        super();
        mDefaultViewTypeLoading = new ViewTypeLoading();
        mDefaultViewTypeEmpty = new ViewTypeEmpty();
    }

    /**
     * If the section has no list yet, a new list holding just the item is created and index is
     * ignored. Otherwise index must be within 0..size, or List.add throws. Only a change to the
     * shown section marks the data for rebuild.
     */
    public void addItem(TopicDetailSection section, int index, BaseListItem item) {
        List optList = null;
        if (section == TopicDetailSection.COMMENT) {
            optList = mCommentList;
        } else if (section == TopicDetailSection.FORWARD) {
            optList = mForwardList;
        } else if (section == TopicDetailSection.LIKE) {
            optList = mLikeList;
        }

        if (optList == null) {
            optList = new ArrayList<>();
            optList.add(item);
            if (section == TopicDetailSection.COMMENT) {
                mCommentList = optList;
            } else if (section == TopicDetailSection.FORWARD) {
                mForwardList = optList;
            } else if (section == TopicDetailSection.LIKE) {
                mLikeList = optList;
            }
        } else
            optList.add(index, item);

        if (sectionData == section)
            mMerged = false;
    }

    public Object getItem(int index) {
        // An index at or past the end returns null instead of throwing.
        return mDataList != null && index < mDataList.size() ?
                mDataList.get(index) : null;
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
        if (optList != null && optList.size() > 0)
            lastObj = optList.get(optList.size() - 1);
        return lastObj instanceof BaseListItem ? (BaseListItem) lastObj : null;
    }

    public boolean remove(int index) {
        // Removes the flat row, then the equal element from each section list, so the item does
        // not come back at the next merge. A null row leaves the section lists untouched and
        // returns false.
        if (index < (mDataList != null ? mDataList.size() : 0)) {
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

    public void requestMergeData() {
        if (mMerged)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();
        else
            mDataList.clear();
        // Without a topic nothing is added and mMerged stays false. With a topic, two comments and
        // a loading row, the order is: topic, section title, c1, c2, loading, fill.
        if (mTopicModel != null) {
            mDataList.add(mTopicModel);
            if (viewTypeSection == null) {
                viewTypeSection = new ViewTypeSection();
            }
            mDataList.add(viewTypeSection);

            //set list
            List optList = getList(sectionData);
            if (optList != null && !optList.isEmpty())
                mDataList.addAll(optList);

            if (viewTypeEmpty != null) {
                // The empty row records, at merge time, which section it stands for.
                viewTypeEmpty.detailSection = sectionData;
                mDataList.add(viewTypeEmpty);
            }

            if (viewTypeLoading != null)
                mDataList.add(viewTypeLoading);

            //add instance not show
            mDataList.add(ViewTypeFill.instance);
            mMerged = true;
        }
    }

    public void setSectionTitle(int commentCount, int likeCount, int forwardCount) {
        // Only a newly created title forces a rebuild. An existing title is already in mDataList
        // and is updated in place.
        if (viewTypeSection == null) {
            viewTypeSection = new ViewTypeSection();
            mMerged = false;
        }
        viewTypeSection.commentCount = commentCount;
        viewTypeSection.likeCount = likeCount;
        viewTypeSection.forwardCount = forwardCount;
    }

    public void setLoadingType(TopicDetailSection section, LoadingType loadingType) {
        // Calls for a section other than the shown one are ignored, and the same holds in
        // setEmpty. Showing a loading state removes any empty row.
        if (sectionData == section) {
            if (viewTypeLoading == null) {
                viewTypeLoading = mDefaultViewTypeLoading;
            }
            //update
            viewTypeLoading.loadingType = loadingType;

            viewTypeEmpty = null;
            //pre merge data
            mMerged = false;
        }
    }

    public void setEmpty(TopicDetailSection section, int errorCode) {
        if (sectionData == section) {
            if (viewTypeEmpty == null)
                viewTypeEmpty = mDefaultViewTypeEmpty;
            viewTypeEmpty.errorCode = errorCode;

            viewTypeLoading = null;
            mMerged = false;
        }
    }
}
