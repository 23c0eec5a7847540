/*
 * Holds a topic, its list position and the adapter, so that a later confirmation result can start
 * deleting that topic through DeleteTopicTask.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.DeleteTopicTask;

public class ProfileConfirmDeleteCallback implements ICallback {
    public final TopicModel topicModel;
    /**
     * Fixed when the confirmation is set up and passed on unchanged, so it names the row as it was
     * at that time.
     */
    public final int position;
    public final UserProfileAdapterNew adapter;

    public ProfileConfirmDeleteCallback(UserProfileAdapterNew adapter_, TopicModel topicModel_, int position_) {
        adapter = adapter_;
        topicModel = topicModel_;
        position = position_;
    }

    @Override
    public void run(int flag, String result, Object obj) {
        // The topic is deleted only when the confirm result is 1. ProfileDeleteTopicCallback gets
        // the position and the topic.
        if (flag == 1) {
            DeleteTopicTask.deleteTopic(topicModel, new ProfileDeleteTopicCallback(adapter, position, topicModel));
        }
    }
}
