package com.elbebex.module.topic.helper;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;

public interface DialogHelper$DialogMenuCallback {
    void onCancelFollow(WtUser user);
    /**
     * pos is the list position captured when the menu was built.
     */
    void onDelete(TopicModel topicModel, int pos);
    void onUnfavorite(TopicModel topicModel, int pos);
}
