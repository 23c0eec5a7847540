/*
 * Holds one mention entry: a type code, the topic or comment it concerns and a creation time, read
 * and written through plain getters and setters as a BaseEntity.
 */
package com.elbebex.module.topic.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;

public class AtMessage extends BaseEntity {

    public static final long serialVersionUID = -2827130094901932804L;

    /**
     * Values stored in type: TYPE_TOPIC marks an entry about a topic, and TYPE_COMMENT marks one
     * about a comment.
     */
    public static final int TYPE_TOPIC = 1;

    public static final int TYPE_COMMENT = 2;

    public int type;
    public TopicModel topicModel;
    public CommentModel comment;
    /**
     * No default is assigned, so it reads 0 until setCreatTime is called.
     */
    public long creatTime;

    public CommentModel getComment() {
        return comment;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public TopicModel getTopicModel() {
        return topicModel;
    }

    public int getType() {
        return type;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setTopicModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    public void setType(int type) {
        this.type = type;
    }

}
