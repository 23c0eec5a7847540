/*
 * Chooses one of two row layouts for a list of likes, based on each like's target type.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;

public class LikeListAdapterModel extends WtListAdapterModel {

    /**
     * Returns 0 when the wrapped WtUserLike has target type 1 and 1 for any other type. Positions
     * past the end and items that are not BaseListItem fall back to 0. The count check and the
     * item read are both done under SYNCHRONIZED_OBJ.
     */
    @Override
    public int getItemViewType(int position) {
        synchronized (SYNCHRONIZED_OBJ) {
            if (getCount() > position) {
                Object item = getItem(position);
                if (item instanceof BaseListItem) {
                    BaseListItem listItem = (BaseListItem) item;
                    WtUserLike likeData = (WtUserLike) listItem.getEntity();

                    // 目标类型为1时使用第一种视图
                    if (likeData.getTargetType() == 1) {
                        return 0;
                    }
                    return 1;
                }
            }
            return 0;
        }
    }
}
