/*
 * Lays out a user home page list with the user's WtUser as a header row, followed by the base
 * list's items.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class UserHomePageAdapterModel extends WtListAdapterModel {

	public WtUser userInfo;

	/**
	 * WtUser rows get layout 1; list items, other objects and out-of-range positions get 0.
	 */
	@Override
	public int getItemViewType(int position) {
		synchronized (SYNCHRONIZED_OBJ) {
			if (getCount() > position) {
				Object item = getItem(position);
				if (item instanceof BaseListItem) {
					return 0;
				} else if (item instanceof WtUser) {
					return 1;
				} else {
					return 0;
				}
			}
			return 0;
		}
	}

	/**
	 * When the previous user has tags, they are copied onto the new object and replace its own. In
	 * that case the argument must be non-null.
	 */
	public void setUserInfo(WtUser userInfo) {
		if (this.userInfo != null && this.userInfo.getUserTags() != null) {
			userInfo.setUserTags(this.userInfo.getUserTags());
		}
		this.userInfo = userInfo;
		mMerged = false;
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

		// The header goes in first, so it sits at position 0 whenever a user is set.
		if (userInfo != null) {
			mDataList.add(userInfo);
		}

		if (mOriginList != null && !mOriginList.isEmpty()) {
			mDataList.addAll(mOriginList);
		}

		mMerged = true;
	}
}
