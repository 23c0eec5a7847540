/*
 * Models one comment: its id, content, time, author and reply target, the owning topic id, a
 * parent given both as an id and as an object, mentioned users, like state, status and child
 * replies. Apart from setTopicModel, every method is a plain accessor over a public field. Related
 * pairs are stored separately and nothing keeps them consistent: the parent id with the parent
 * object, and the reply count with the reply list.
 */
package com.elbebex.module.core.base.entity;

import java.util.List;

/**
 * 评论
 */
public class CommentModel extends BaseEntity
{
    /**
     * Fixed serial id for Java serialization; changing it breaks deserialization of stored
     * comments.
     */
    public static final long serialVersionUID = 5642361321755957669L;

    /**
     * 评论ID
     */
    public long commentId;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 评论提交时间戳
     */
    public long createTime;

    /**
     * 评论提交用户
     */
    public WtUser user;

    /**
     * 评论被评论用户，如果是回复的用户
     */
    public WtUser beCommentedUser;

    /**
     * 评论所属的话题ID
     */
    public long topicId;

    /**
     * 父评论ID
     */
    public long parentCommentId;

    /**
     * 父评论
     */
    public CommentModel parentComment;

    /**
     * @用户
     */
    public List<WtUser> atUserList;
    /**
    * 点赞数
    * */
    public int likeCount;

    /**
     * 是否已点赞
     * */
    public boolean like;

    /**
     *评论提交场景
     */
    public String submitScene;

    /**
     * 评论状态
     */
    public int status;


    /**
     * 根评论下的回复数
     * */
    public int childCommentCount;



    /**
     * 根评论下的回复评论列表
     */
    public List<CommentModel> childCommentList;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public WtUser getUser() {
        return user;
    }

    public void setUser(WtUser user) {
        this.user = user;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }


    public CommentModel getParentComment() {
        return parentComment;
    }

    public void setParentComment(CommentModel parentComment) {
        this.parentComment = parentComment;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<WtUser> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<WtUser> atUserList) {
        this.atUserList = atUserList;
    }

    /**
     * likeCount and like are set separately; toggling one does not adjust the other.
     */
    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getSubmitScene() {
        return submitScene;
    }

    public void setSubmitScene(String submitScene) {
        this.submitScene = submitScene;
    }

    public boolean isLike()
    {
        return like;
    }

    public void setLike(boolean like)
    {
        this.like = like;
    }

    /**
     * The parent id and the parent object are set by separate setters, so either may be filled in
     * without the other.
     */
    public long getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(long parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Kept apart from childCommentList; the count may exceed the list's size, and nothing here
     * reconciles them.
     */
    public int getChildCommentCount() {
        return childCommentCount;
    }

    public void setChildCommentCount(int childCommentCount) {
        this.childCommentCount = childCommentCount;
    }


    public WtUser getBeCommentedUser()
    {
        return beCommentedUser;
    }

    public void setBeCommentedUser(WtUser beCommentedUser)
    {
        this.beCommentedUser = beCommentedUser;
    }

    public List<CommentModel> getChildCommentList()
    {
        return childCommentList;
    }

    public void setChildCommentList(List<CommentModel> childCommentList)
    {
        this.childCommentList = childCommentList;
    }

    /**
     * Points the comment at a topic: its id, and its author as the one commented on.
     */
    public void setTopicModel(TopicModel topic)
    {
        // topic must not be null. The call overwrites beCommentedUser with the topic's author, so
        // calling it after setBeCommentedUser replaces that reply target; set any reply target
        // afterwards.
        this.topicId = topic.getTopicId();
        this.beCommentedUser = topic.getUser();
    }
}
