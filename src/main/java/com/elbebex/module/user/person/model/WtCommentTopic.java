/*
 * Pairs a CommentModel with a TopicModel in one BaseEntity, with accessors that just read and
 * write the two public fields.
 */
package com.elbebex.module.user.person.model;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;

public class WtCommentTopic extends BaseEntity {
    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds while the class shape
     * stays compatible; changing it breaks reading forms written before.
     */
    public static final long serialVersionUID = -2986879872796615737L;

    public CommentModel comment;
    public TopicModel topic;


    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    public TopicModel getTopic() {
        return topic;
    }

    public void setTopic(TopicModel topic) {
        this.topic = topic;
    }
}
