package com.elbebex.module.core.base.entity;

import java.util.List;

/**
 * A topic (feed post): text, pictures or video, author, counts and, for a forward, the original.
 */
public class TopicModel extends BaseEntity {

    public static final long serialVersionUID = 1L;

    /** Id of the topic */
    public long topicId;
    /** Content type */
    public int topicType;
    public int viewCount;
    /** Text */
    public String content;
    public long createTime;
    /** Liked by the signed-in user */
    public boolean liked;
    public int likeCount;
    public int commentCount;
    public int forwardCount;
    /** Place name of the post */
    public String place;
    /** Author already answered a call from the signed-in user */
    public boolean called;
    public int status;
    /** Distance to the author */
    public String distance;
    public boolean replied;
    public boolean targetReplied;
    public List<ImageModel> imageList;
    /** Author */
    public WtUser user;
    /** Users mentioned */
    public List<WtUser> atUserList;
    /** Topic tags */
    public List<String> topicWellList;
    public VideoModel videoModel;
    /** A forward of originTopic */
    public boolean forwardTopic;
    /** Forwarded topic */
    public TopicModel originTopic;
    /** Local publishing state: 1 publishing, 2 published, 3 failed */
    public int publishStatus;
    /** Where the topic was loaded from */
    public int dataSource;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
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

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isCalled() {
        return called;
    }

    public void setCalled(boolean called) {
        this.called = called;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public boolean isReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean isTargetReplied() {
        return targetReplied;
    }

    public void setTargetReplied(boolean targetReplied) {
        this.targetReplied = targetReplied;
    }

    public List<ImageModel> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageModel> imageList) {
        this.imageList = imageList;
    }

    public WtUser getUser() {
        return user;
    }

    public void setUser(WtUser user) {
        this.user = user;
    }

    public List<WtUser> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<WtUser> atUserList) {
        this.atUserList = atUserList;
    }

    public List<String> getTopicWellList() {
        return topicWellList;
    }

    public void setTopicWellList(List<String> topicWellList) {
        this.topicWellList = topicWellList;
    }

    public VideoModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModel videoModel) {
        this.videoModel = videoModel;
    }

    public boolean isForwardTopic() {
        return forwardTopic;
    }

    public void setForwardTopic(boolean forwardTopic) {
        this.forwardTopic = forwardTopic;
    }

    public TopicModel getOriginTopic() {
        return originTopic;
    }

    public void setOriginTopic(TopicModel originTopic) {
        this.originTopic = originTopic;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Takes every field of the other topic (a fresher copy of the same post) in place.
     */
    public void copyFrom(TopicModel other) {
        topicId = other.topicId;
        topicType = other.topicType;
        viewCount = other.viewCount;
        content = other.content;
        createTime = other.createTime;
        liked = other.liked;
        likeCount = other.likeCount;
        commentCount = other.commentCount;
        forwardCount = other.forwardCount;
        place = other.place;
        called = other.called;
        status = other.status;
        distance = other.distance;
        replied = other.replied;
        targetReplied = other.targetReplied;
        imageList = other.imageList;
        user = other.user;
        atUserList = other.atUserList;
        topicWellList = other.topicWellList;
        videoModel = other.videoModel;
        forwardTopic = other.forwardTopic;
        originTopic = other.originTopic;
        publishStatus = other.publishStatus;
        dataSource = other.dataSource;
    }

    public int getTotal_comment_count() {
        return commentCount;
    }

    public void setTotal_comment_count(int total_comment_count) {
        this.commentCount = total_comment_count;
    }

    /**
     * Points a new comment at this topic, replying to its author.
     */
    public void fillCommentModel(CommentModel commentModel) {
        commentModel.setTopicId(topicId);
        commentModel.setBeCommentedUser(user);
    }

    public void increaseCommentCount(int count) {
        commentCount += count;
    }
}
