/*
 * Puts an add-shielded-user entry in front of the shielded user list and gives that entry its own
 * row layout.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

import java.util.ArrayList;
import java.util.List;

public class ShieldSettingAdapterModel extends WtListAdapterModel {

    /**
     * Marker placed as the first data item; getItemViewType recognizes it by its String type, not
     * by its value.
     */
    public static final String TYPE_ADD_SHIELD_USER = "TYPE_ADD_SHIELD_USER";

    /**
     * Strings map to layout 0 and BaseListItem rows to layout 1; anything else, or an out-of-range
     * position, gets 0.
     */
    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            if (getCount() > position) {
                Object itemObj = getItem(position);
                if (itemObj instanceof String) {
                    return 0;
                } else if (itemObj instanceof BaseListItem) {
                    return 1;
                }
            }

            return 0;
        }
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

        // The marker is added even when mOriginList is null or empty, so the list always holds at
        // least the add entry.
        mDataList.add(TYPE_ADD_SHIELD_USER);

        if (mOriginList != null && !mOriginList.isEmpty()) {
            mDataList.addAll(mOriginList);
        }
    }
}
