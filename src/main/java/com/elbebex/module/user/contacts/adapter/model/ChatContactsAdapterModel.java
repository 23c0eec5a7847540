/*
 * Builds the flat item list for a chat contacts list. requestMergeData can put a String marker for
 * a new-chat button ahead of the original entries, and getItemViewType tells the two kinds apart
 * by class, so any String in the merged list is drawn as the button.
 */
package com.elbebex.module.user.contacts.adapter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;

public class ChatContactsAdapterModel extends WtListAdapterModel {

    /**
     * 是否包含新建聊天按钮
     */
    public boolean mIncludeBtnNewChat = false;

    public ChatContactsAdapterModel(boolean includeBtnNewChat) {
        mIncludeBtnNewChat = includeBtnNewChat;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = super.getItem(position);
        if (data != null && data instanceof String) {
            return 0;
        }

        return 1;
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

        // The marker is added first, so the button sits at position 0 and every contact moves down
        // by one.
        if (mIncludeBtnNewChat) {
            mDataList.add("BtnNewChat");
        }

        if (mOriginList != null) {
            mDataList.addAll(mOriginList);
        }

        mMerged = true;
    }
}
