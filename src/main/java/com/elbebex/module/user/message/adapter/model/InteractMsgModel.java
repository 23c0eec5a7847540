/*
 * Picks a layout index for each row of the interaction list from the entity wrapped in its
 * BaseListItem. AtMessage types 1 and 2 map to 0 and 1. A WtUserLike maps to 2 when its target
 * type is 1, otherwise to 3. A WtCommentTopic maps to 4. These match the three entity kinds that
 * GetInteractMessageTask builds.
 */
package com.elbebex.module.user.message.adapter.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.user.person.model.WtCommentTopic;

public class InteractMsgModel extends WtListAdapterModel {

    /**
     * 【获取该Item对应的布局下标】
     * @param position 下标
     * @return Item布局格式下标
     */
    @Override
    public int getItemViewType(int position) {
        Object model = getItem(position);
        if (model instanceof BaseListItem) {
            BaseEntity entity = ((BaseListItem) model).getEntity();
            if (entity instanceof AtMessage) {
            	AtMessage msg = (AtMessage) entity;
            	if (msg.getType() == 1) {
                    return 0;
                } else if (msg.getType() == 2) {
                    return 1;
                }
            } else if (entity instanceof WtCommentTopic) {
            	return 4;
            } else if (entity instanceof WtUserLike) {
            	if (((WtUserLike) entity).getTargetType() == 1) {
                    return 2;
                }
                return 3;
            }
        }
        // Unmatched rows share index 0 with type-1 mentions, including an AtMessage of any type
        // other than 1 or 2.
        return 0;
    }
	
}
