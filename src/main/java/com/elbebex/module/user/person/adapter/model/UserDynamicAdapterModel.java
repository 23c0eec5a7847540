/*
 * Holds the data behind a user's dynamic page, which has a homepage tab of hot topics and an
 * all-topics tab. It flattens the active tab into mDataList for display. Setters and add methods
 * store topic lists, user info and loading state, and they clear mMerged only when the change
 * affects the current section; requestMergeData then rebuilds the list once. getItemViewType maps
 * each flattened entry to a layout constant by reference or by class. getOriginList exposes the
 * active tab's source list.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModelNew;
import com.elbebex.module.user.person.util.UserProfileSection;

public class UserDynamicAdapterModel extends WtListAdapterModelNew {

    /**
     * States carried by the loading row; requestMergeData only checks whether a loading holder
     * exists, not which state it holds.
     */
    public static enum LoadingType {
        START, LOADING, FAILED, NOMORE, NONE, EMPTY_BUT_HAS_MORE;
    }

    public static final int VIEWTYPE_NORMAL_TOPIC = 0;
    public static final int VIEWTYPE_USER_INFO    = 1;
    public static final int VIEWTYPE_SECTION      = 2;
    public static final int VIEWTYPE_BASE_USER    = 3;
    public static final int VIEWTYPE_LOADING      = 4;
    public static final int VIEWTYPE_SUMMARY      = 5;

    /**
     * Marker objects compared by reference in getItemViewType, so only these exact instances map
     * to the section and summary layouts.
     */
    public static final Object Item_Key_Profile_Section = new Object();
    public static final Object Item_Key_Summary         = new Object();

    public UserProfileSection mCurSection;

    public static class BaseUserInfo {
        public WtUser wtUser;
    }

    public static class ViewTypeLoading {
        public LoadingType loadingType;
    }

    public ViewTypeLoading viewTypeLoading;

    /**
     * setLoadingType installs this holder the first time it runs, so later calls update the same
     * object instead of creating a new row object.
     */
    public ViewTypeLoading mDefaultViewTypeLoading = new ViewTypeLoading();

    public BaseUserInfo baseInfo;

    public boolean mLoadOriginalTopic;

    public WtDataList<TopicModel> mHotTopicList;

    public WtDataList<TopicModel> mAllTopicList;

    public WtUser userInfo;

    /**
     * A null argument is ignored, but an empty one is still stored or appended. The first non-null
     * list is kept as the stored object itself, so later pages are added into that same list.
     */
    public void addAllTopicList(WtDataList<TopicModel> allTopicList) {
        if (allTopicList != null) {
            if (mAllTopicList == null) {
                mAllTopicList = allTopicList;
            } else {
                mAllTopicList.addAll(allTopicList);
            }
        }

        // The flag is cleared even when nothing was added, which forces a rebuild whenever the
        // all-topics tab is showing.
        if (mCurSection == UserProfileSection.ALLTOPIC) {
            mMerged = false;
        }
    }

    /**
     * Unlike addAllTopicList, this ignores empty lists as well as null ones.
     */
    public void addHotTopicList(WtDataList<TopicModel> hotTopicList) {
        if (hotTopicList != null && !hotTopicList.isEmpty()) {
            if (mHotTopicList == null) {
                mHotTopicList = hotTopicList;
            } else {
                mHotTopicList.addAll(hotTopicList);
            }
        }

        if (mCurSection == UserProfileSection.HOMEPAGE) {
            mMerged = false;
        }
    }

    /**
     * Marker objects are checked by reference before the class checks. Unknown entries and
     * out-of-range positions fall back to 0, which equals VIEWTYPE_NORMAL_TOPIC.
     */
    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            if (mDataList != null && mDataList.size() > position) {
                Object itemObj = mDataList.get(position);
                if (itemObj == Item_Key_Profile_Section) {
                    return VIEWTYPE_SECTION;
                } else if (itemObj == Item_Key_Summary) {
                    return VIEWTYPE_SUMMARY;
                } else if (itemObj instanceof WtUser) {
                    return VIEWTYPE_USER_INFO;
                } else if (itemObj instanceof TopicModel) {
                    return VIEWTYPE_NORMAL_TOPIC;
                } else if (itemObj instanceof BaseUserInfo) {
                    return VIEWTYPE_BASE_USER;
                } else if (itemObj instanceof ViewTypeLoading) {
                    return VIEWTYPE_LOADING;
                }
            }

            return 0;
        }
    }

    @Override
    public WtDataList getOriginList() {
        // Returns the hot list for HOMEPAGE and the all-topics list for ALLTOPIC. Any other
        // section, including null, gets the inherited mOriginList.
        return mCurSection == UserProfileSection.HOMEPAGE ? mHotTopicList : mCurSection == UserProfileSection.ALLTOPIC ? mAllTopicList : mOriginList;
    }

    public void setAllTopicList(WtDataList<TopicModel> allTopicList) {
        this.mAllTopicList = allTopicList;
        if (mCurSection == UserProfileSection.ALLTOPIC) {
            mMerged = false;
        }
    }

    public void setHotTopicList(WtDataList<TopicModel> hotTopicList) {
        this.mHotTopicList = hotTopicList;
        if (mCurSection == UserProfileSection.HOMEPAGE) {
            mMerged = false;
        }
    }

    /**
     * Calls for a section other than the displayed one are ignored, so they never touch the
     * visible loading row.
     */
    public void setLoadingType(UserProfileSection section, LoadingType loadingType) {
        if (mCurSection == section) {
            if (this.viewTypeLoading == null) {
                this.viewTypeLoading = mDefaultViewTypeLoading;
            }
            this.viewTypeLoading.loadingType = loadingType;
            mMerged = false;
        }
    }

    /**
     * baseInfo is replaced by a new wrapper on every call, even when userInfo is null, and the
     * next requestMergeData rebuilds.
     */
    public void setUserInfo(WtUser userInfo) {
        this.userInfo = userInfo;
        this.baseInfo = new BaseUserInfo();
        baseInfo.wtUser = userInfo;
        if (this.userInfo != null && this.userInfo.getUserTags() != null) {
            int len = this.userInfo.getUserTags().size();
            for (int j = 0; j < len; j++) {
                String tag = userInfo.getUserTags().get(j);
            }
        }

        mMerged = false;
    }

    /**
     * Switching sections always makes the next requestMergeData rebuild from the newly selected
     * source.
     */
    public void toggleListSection(UserProfileSection curSection) {
        mCurSection = curSection;
        mMerged = false;
    }

    @Override
    public void requestMergeData() {
        if (mMerged) {
            return;
        }
        if (mDataList == null) {
            mDataList = WtDataList.newList();
        } else {
            mDataList.clear();
        }

        // On HOMEPAGE the loading row only takes the place of missing hot topics; with three
        // topics the list is exactly those three entries.
        if (mCurSection == UserProfileSection.HOMEPAGE) {
            if (mHotTopicList != null && mHotTopicList.size() > 0) {
                mDataList.addAll(mHotTopicList);
            } else if (mHotTopicList == null || mHotTopicList.isEmpty()) {
                if (viewTypeLoading != null) {
                    mDataList.add(viewTypeLoading);
                }
            }
        } else if (mCurSection == UserProfileSection.ALLTOPIC) {
            // ALLTOPIC keeps the loading row after the topics, so 20 topics plus a holder give 21
            // entries. Any other section leaves mDataList empty.
            if (mAllTopicList != null) {
                mDataList.addAll(mAllTopicList);
            }
            if (viewTypeLoading != null) {
                mDataList.add(viewTypeLoading);
            }
        }

        mMerged = true;
    }
}
