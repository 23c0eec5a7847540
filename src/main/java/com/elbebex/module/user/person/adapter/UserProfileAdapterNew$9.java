package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.DeleteTopicTask;

public class UserProfileAdapterNew$9 implements ICallback {
    public final TopicModel topicModel;
    public final int position;
    public final UserProfileAdapterNew adapter;

    public UserProfileAdapterNew$9(UserProfileAdapterNew this$0, TopicModel topicModel_, int position_) {
        adapter = this$0;
        topicModel = topicModel_;
        position = position_;
    }

    @Override
    public void run(int flag, String result, Object obj) {
        // The topic is deleted only when the confirm result is 1. UserProfileAdapterNew$10 gets
        // the position and the topic.
        if (flag == 1) {
            DeleteTopicTask.deleteTopic(topicModel, new UserProfileAdapterNew$10(adapter, position, topicModel));
        }
    }
}
