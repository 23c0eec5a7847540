/*
 * Builds a user profile list with a user header and a section title. Depending on mCurSection,
 * these are followed either by a basic-info row with hot topics or by a summary, the full topic
 * list and a trailing loading row. The section and summary rows are marker strings that
 * getItemViewType recognizes. Setters store data and clear mMerged, so requestMergeData rebuilds
 * the flattened list on its next call. getLastTopicItem and getFiveHotTopicList read the paged
 * all-topics list.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.user.person.util.UserProfileSection;

import java.util.ArrayList;
import java.util.List;

public class UserProfileAdapterModel extends WtListAdapterModel {

	public static final String Item_Key_Profile_Section = "profile_section_title";

	public static final String Item_Key_Summary = "profile_summary";

	public static enum LoadingType {
		START, LOADING, FAILED, NOMORE, NONE;
	}

	public static final int VIEWTYPE_NORMAL_TOPIC = 0;
	public static final int VIEWTYPE_USER_INFO = 1;
	public static final int VIEWTYPE_SECTION = 2;
	public static final int VIEWTYPE_BASE_USER = 3;
	public static final int VIEWTYPE_LOADING = 4;
	public static final int VIEWTYPE_SUMMARY = 5;

	public UserProfileSection mCurSection;

	public static class BaseUserInfo {
		public WtUser wtUser;
		/**
		 * Display text that setUserInfo builds from the user's tags.
		 */
		public String userInfo;
	}

	public static class ViewTypeLoading {
		public LoadingType loadingType;
	}

	public ViewTypeLoading viewTypeLoading;

	public ViewTypeLoading mDefaultViewTypeLoading = new ViewTypeLoading();

	public BaseUserInfo baseInfo;

	public List<TopicModel> mFiveHotTopicList;

	public List<BaseListItem<TopicModel>> mAllTopicList;

	public WtUser userInfo;

	/**
	 * Null and empty pages are both ignored. The first page is stored as the list object itself,
	 * and later pages are appended to it.
	 */
	public void addAllTopicList(List<BaseListItem<TopicModel>> allTopicList) {
		if (allTopicList != null && !allTopicList.isEmpty()) {
			if (mAllTopicList == null) {
				mAllTopicList = allTopicList;
			} else {
				mAllTopicList.addAll(allTopicList);
			}
		}

		if (mCurSection == UserProfileSection.ALLTOPIC) {
			mMerged = false;
		}
	}

	/**
	 * Copies the entities of at most the first five entries, so eight items give five and three
	 * give three. Returns null when no topic list has been set.
	 */
	public List<TopicModel> getFiveHotTopicList() {
		List<TopicModel> fiveHotTopicList;
		// 热门话题里只拿前5个话题数据
		if (mAllTopicList != null) {
			fiveHotTopicList = new ArrayList<TopicModel>();
			for (BaseListItem<TopicModel> listItem : mAllTopicList) {
				TopicModel model = listItem.getEntity();
				if (fiveHotTopicList.size() < 5) {
					fiveHotTopicList.add(model);
				} else {
					break;
				}
			}

			return fiveHotTopicList;
		}

		return null;
	}

	/**
	 * BaseListItem rows get the topic layout only when their entity is a TopicModel. Otherwise
	 * they fall through to 0, like unknown entries and out-of-range positions.
	 */
	@Override
	public int getItemViewType(int position) {
		synchronized (SYNCHRONIZED_OBJ) {
			if (mDataList != null && mDataList.size() > position) {
				Object itemObj = mDataList.get(position);
				if (itemObj instanceof BaseListItem) {
					BaseListItem<TopicModel> item = (BaseListItem<TopicModel>) itemObj;
					if (item.getEntity() instanceof TopicModel) {
						return VIEWTYPE_NORMAL_TOPIC;
					}
				} else if (itemObj instanceof WtUser) {
					return VIEWTYPE_USER_INFO;
				} else if (itemObj instanceof TopicModel) {
					return VIEWTYPE_NORMAL_TOPIC;
				} else if (itemObj instanceof BaseUserInfo) {
					return VIEWTYPE_BASE_USER;
				} else {
					// Marker strings are compared ignoring case; strings matching neither key fall
					// through to 0.
					if (itemObj instanceof String) {
						if (((String) itemObj).equalsIgnoreCase("profile_section_title")) {
							return VIEWTYPE_SECTION;
						} else if (((String) itemObj).equalsIgnoreCase(Item_Key_Summary)) {
							return VIEWTYPE_SUMMARY;
						}
					} else if (itemObj instanceof ViewTypeLoading) {
						return VIEWTYPE_LOADING;
					}
				}
			}

			return 0;
		}
	}

	/**
	 * Returns the last loaded topic item, or null when no topic list is set or the stored list is
	 * empty.
	 */
	public BaseListItem<TopicModel> getLastTopicItem() {

		if (mAllTopicList != null && mAllTopicList.size() > 0) {
			return mAllTopicList.get(mAllTopicList.size() - 1);
		}

		return null;
	}

	public void setAllTopicList(List<BaseListItem<TopicModel>> allTopicList) {
		this.mAllTopicList = allTopicList;
		if (mCurSection == UserProfileSection.ALLTOPIC) {
			mMerged = false;
		}
	}

	/**
	 * Ignored unless section is the one displayed. The first accepted call installs the shared
	 * default holder, and later calls change its state.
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
	 * The text defaults to a placeholder and is replaced by the tags joined with two spaces, with
	 * none after the last: tags a and b give "a  b". An empty tag list yields an empty string.
	 */
	public void setUserInfo(WtUser userInfo) {
		this.userInfo = userInfo;
		this.baseInfo = new BaseUserInfo();
		baseInfo.wtUser = userInfo;
		baseInfo.userInfo = "暂无信息";
		if (this.userInfo != null && this.userInfo.getUserTags() != null) {
			StringBuilder builder = new StringBuilder();
			int len = this.userInfo.getUserTags().size();
			for (int j = 0; j < len; j++) {
				if (j == len - 1) {
					builder.append(userInfo.getUserTags().get(j));
				} else {
					builder.append(userInfo.getUserTags().get(j) + "  ");
				}
			}
			baseInfo.userInfo = builder.toString();
		}

		mMerged = false;
	}

	@Override
	public void requestMergeData() {
		if (mMerged) {
			return;
		}
		if (mDataList == null) {
			mDataList = new ArrayList<Object>();
		} else {
			mDataList.clear();
		}

		if (userInfo != null) {
			mDataList.add(userInfo);
		}

		// The section title row is added for every section, even when there is no user header.
		mDataList.add(Item_Key_Profile_Section);

		if (mCurSection == UserProfileSection.ALLTOPIC) {
			mDataList.add(Item_Key_Summary);
		}

		// HOMEPAGE shows the basic-info row, then the hot topics when there are any.
		if (mCurSection == UserProfileSection.HOMEPAGE) {
			mDataList.add(baseInfo);
			if (mFiveHotTopicList != null && mFiveHotTopicList.size() > 0) {
				mDataList.addAll(mFiveHotTopicList);
			}
		} else if (mCurSection == UserProfileSection.ALLTOPIC) {
			if (mAllTopicList != null) {
				mDataList.addAll(mAllTopicList);
			}
		}

		// The loading row only trails the all-topics list; a header, a title, a summary, 10 topics
		// and a loading row give 14 entries.
		if (mCurSection == UserProfileSection.ALLTOPIC) {
			if (viewTypeLoading != null) {
				mDataList.add(viewTypeLoading);
			}
		}

		mMerged = true;
	}
}
