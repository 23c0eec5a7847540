/*
 * Records one like, holding an id, a creation time, an author and the liked item. The liked item
 * is either a topic or a comment, selected by targetType. All fields are public with plain
 * accessors. Nothing in the class ties targetType to which of targetTopic or targetComment is set,
 * so callers must keep the two consistent.
 */
package com.elbebex.module.core.base.entity;

/** 点赞 */
public class WtUserLike extends BaseEntity {

    public static final long   serialVersionUID    = -8076873274308930222L;

    /**
     * These are the accepted targetType values. A value of 1 means targetTopic holds the liked
     * item, and 2 means targetComment does.
     */
    public static final int    TARGET_TYPE_TOPIC   = 1; // 帖子
    public static final int    TARGET_TYPE_COMMENT = 2; // 评论

    public long                id;                // 编号
    public long                likeCreateTime;    // 点赞创建时间
    /**
     * Defaults to 0, which matches neither constant, until it is set explicitly.
     */
    public int                 targetType;        // 点赞目标类型：TARGET_TYPE_TOPIC：TopicModel；TARGET_TYPE_COMMENT：CommentModel
    public TopicModel          targetTopic;       // 点赞的TopicModel
    public CommentModel        targetComment;     // 点赞的CommentModel
    public WtUser author;

    public WtUser getAuthor() {
        return author;
    }

    public void setAuthor(WtUser author) {
        this.author = author;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLikeCreateTime() {
        return likeCreateTime;
    }

    public void setLikeCreateTime(long likeCreateTime) {
        this.likeCreateTime = likeCreateTime;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public TopicModel getTargetTopic() {
        return targetTopic;
    }

    public void setTargetTopic(TopicModel targetTopic) {
        this.targetTopic = targetTopic;
    }

    public CommentModel getTargetComment() {
        return targetComment;
    }

    public void setTargetComment(CommentModel targetComment) {
        this.targetComment = targetComment;
    }

}
