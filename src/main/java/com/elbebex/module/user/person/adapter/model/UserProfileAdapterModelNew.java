/*
 * Builds the flat row list behind a user profile list adapter. requestMergeData fills mDataList
 * with the user, a section marker, a summary marker, base info, the current section's topics and
 * an optional loading row. getItemViewType maps each row back to an int view type. mCurSection
 * chooses which topic list is merged and which list getOriginList returns. Each setter stores its
 * value and clears mMerged, so the next requestMergeData rebuilds the list. While mMerged stays
 * true, requestMergeData changes nothing.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModelNew;
import com.elbebex.module.user.person.util.UserProfileSection;

public class UserProfileAdapterModelNew extends WtListAdapterModelNew {
    /**
     * Sentinel rows that getItemViewType matches with ==, so only these exact instances are
     * recognised.
     */
    public static final Object Item_Key_Summary = new Object();
    public static final Object Item_Key_Profile_Section = new Object();

    public UserProfileSection mCurSection;
    /**
     * Shared loading row that setLoadingType installs on first use; viewTypeLoading stays null
     * until then, so no loading row is merged before setLoadingType runs for the current section.
     */
    public ViewTypeLoading mDefaultViewTypeLoading = new ViewTypeLoading();
    public ViewTypeLoading viewTypeLoading;

    public WtUser userInfo;
    public BaseUserInfo baseInfo;
    public WtDataList<TopicModel> mHotTopicList;
    public WtDataList<TopicModel> mAllTopicList;

    @Override
    public WtDataList getOriginList() {
        // HOMEPAGE maps to hot topics and ALLTOPIC to all topics; any other section, or null,
        // falls back to the base class list.
        if(mCurSection == UserProfileSection.HOMEPAGE) {
            return mHotTopicList;
        }else if(mCurSection == UserProfileSection.ALLTOPIC) {
            return mAllTopicList;
        }
        return mOriginList;
    }

    @Override
    public void requestMergeData() {
        // Callers must clear mMerged before new data shows up; without that this call keeps the
        // old rows.
        if(!mMerged) {
            if (mDataList == null) {
                mDataList = WtDataList.newList();
            } else {
                // Clears the existing list in place instead of replacing it.
                mDataList.clear();
            }
            if (userInfo != null) {
                mDataList.add(userInfo);
            }

            // The section marker is always added, so it sits at position 1 when userInfo is set
            // and at 0 otherwise.
            mDataList.add(Item_Key_Profile_Section);

            if (mCurSection == UserProfileSection.ALLTOPIC) {
                mDataList.add(Item_Key_Summary);
            }
            if (mCurSection == UserProfileSection.HOMEPAGE) {
                // HOMEPAGE gives [user, section, baseInfo, t1, t2, t3] for three hot topics. The
                // loading row is added only when mHotTopicList is null, so an empty non-null list
                // adds neither topics nor a loading row.
                mDataList.add(baseInfo);
                if(mHotTopicList != null && mHotTopicList.size() > 0){
                    mDataList.addAll(mHotTopicList);
                }else{
                    if(mHotTopicList == null && viewTypeLoading != null){
                        mDataList.add(viewTypeLoading);
                    }
                }
            }else if (mCurSection == UserProfileSection.ALLTOPIC) {
                // ALLTOPIC gives [user, section, summary, t1..tn, loading]; the loading row
                // follows the topics whenever it has been set.
                if(mAllTopicList != null) {
                    mDataList.addAll(mAllTopicList);
                }
                if(viewTypeLoading != null){
                    mDataList.add(viewTypeLoading);
                }
            }
            mMerged = true;
        }
    }


    /**
     * Clears mMerged only while ALLTOPIC is current; otherwise the new list is used at the next
     * rebuild something else triggers.
     */
    public void setAllTopicList(WtDataList<TopicModel> topicList) {
        mAllTopicList = topicList;
        if(mCurSection == UserProfileSection.ALLTOPIC) {
            mMerged = false;
        }
    }

    /**
     * Ignored unless topicCat is the current section. The row is the same shared object, so
     * changing loadingType also changes a row already in mDataList.
     */
    public void setLoadingType(UserProfileSection topicCat, LoadingType loadingType) {
        if (mCurSection == topicCat) {
            if (viewTypeLoading == null) {
                viewTypeLoading = mDefaultViewTypeLoading;
            }
            viewTypeLoading.loadingType = loadingType;
            mMerged = false;
        }
    }

    public boolean mLoadOriginalTopic;

    public void setUserInfo(WtUser userInfo) {
        this.userInfo = userInfo;
        // A fresh wrapper is made on every call, even for a null user, so baseInfo is non-null
        // after any setUserInfo.
        this.baseInfo = new BaseUserInfo();
        baseInfo.wtUser = userInfo;
        if(this.userInfo != null && this.userInfo.getUserTags() != null){
            int size = this.userInfo.getUserTags().size();
            for (int i = 0; i < size; i++) {
                String tag = userInfo.getUserTags().get(i);
            }
        }
        mMerged = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads mDataList under the shared lock; a position past the end, or an unrecognised row,
        // returns 0, the same as a topic.
        synchronized (SYNCHRONIZED_OBJ) {
            if (mDataList != null && mDataList.size() > position) {
                // Markers map to 2 (section) and 5 (summary); then WtUser maps to 1, TopicModel to
                // 0, BaseUserInfo to 3 and the loading row to 4.
                if (mDataList.get(position) == Item_Key_Profile_Section) {
                    return 2;
                }
                if (mDataList.get(position) == Item_Key_Summary) {
                    return 5;
                }
                if (mDataList.get(position) instanceof WtUser) {
                    return 1;
                }
                if (mDataList.get(position) instanceof TopicModel) {
                    return 0;
                }
                if (mDataList.get(position) instanceof BaseUserInfo) {
                    return 3;
                }
                if (mDataList.get(position) instanceof ViewTypeLoading) {
                    return 4;
                }
            }
            return 0;
        }
    }

    public static class ViewTypeLoading {
        public LoadingType loadingType;
    }

    public static class BaseUserInfo {
        public WtUser wtUser;

    }

    /**
     * States stored on the loading row; this model only stores them and never branches on them.
     */
    public enum LoadingType {
        START,
        LOADING,
        FAILED,
        NOMORE,
        NONE,
        EMPTY_BUT_HAS_MORE,
    }
}
