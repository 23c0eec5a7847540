/*
 * Gives each row of the mention list a layout index from the entity inside its BaseListItem. An
 * AtMessage of type 1 gets layout 0 and one of type 2 gets layout 1.
 */
package com.elbebex.module.user.message.adapter.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.topic.model.AtMessage;
import com.elbebex.module.topic.ui.adapter.model.TopicListAdapterModel;

public class AtMessageModel extends TopicListAdapterModel {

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
            }
        }
        // Any other row falls back to layout 0: items that are not BaseListItems, non-AtMessage
        // entities and AtMessages of other types.
        return 0;
    }
	
}
