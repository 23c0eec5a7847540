package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;

import com.elbebex.module.core.base.entity.BaseEntity;

/**
 * One row of a fans, follows or user search list: the user and the last topic they posted.
 */
public class WtUserWithLastTopic extends BaseEntity {

    private WtUser user;
    private TopicModel topic;

    public WtUser getUser() {
        return user;
    }

    public void setUser(WtUser user) {
        this.user = user;
    }

    public TopicModel getTopic() {
        return topic;
    }

    public void setTopic(TopicModel topic) {
        this.topic = topic;
    }
}
