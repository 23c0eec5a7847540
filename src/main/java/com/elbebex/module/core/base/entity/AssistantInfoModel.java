/*
 * Holds one assistant notice for display: a title and text, a send time, an author, and a sequence
 * id. The type field holds one of the six TYPE_ codes. Any of a comment, issue, topic or
 * topic-well object may be attached, along with a list of link models. The class has no logic of
 * its own. Each getter and setter reads or writes a public field, so direct field access and the
 * accessors always see the same state.
 */
package com.elbebex.module.core.base.entity;

import java.util.List;

/**
 *
 * 小助手文案类
 */
public class AssistantInfoModel extends BaseEntity
{
    /**
     * 小助手消息，话题拒绝
     */
    public static final int TYPE_TOPIC_REFUSE = 1;


    /**
     * 小助手消息，评论拒绝
     */
    public static final int TYPE_COMMENT_REFUSE = 2;

    /**
     * 小助手消息，话题很赞
     */
    public static final int TYPE_TOPIC_WELL_RECOMMEND = 3;

    /**
     * 小助手消息，东西被推荐
     */
    public static final int TYPE_ISSUE_RECOMMEND = 4;

    /**
     *  被禁言通知小助手
     */
    public static final int TYPE_MUTE_MESSAGE = 5;

    /**
     * 用户审核不通过小助手
     */
    public static final int TYPE_USER_AUDIT_REJECT = 6;




    /**
     * Fixed serial id for Java serialization, which BaseEntity enables; changing it makes
     * previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -2986879872796615737L;

    /**
     * 发送小助手提醒的时间
     */
    public long createTime;

    /**
     * 小助手标题文字
     */
    public String assistantTitle;

    /**
     * 小助手内容文字
     */
    public String assistantText;


    /**
     * 作者用户对象
     */
    public WtUser author;




    /**
     * 评论
     */
    public CommentModel commentModel;

    /**
     * 发布
     */
    public IssueModel issueModel;


    /**
     *  话题
     */
    public TopicModel topicModel;


    /**
     * 控制跳转链接等
     */
    public List<LinkModel> linkModelList;

    /**
     * 小助手id
     */
    public long assistantSeq;


    /**
     * 小助手类型，取值见 TYPE_ 常量
     */
    public int type;

    /*
    * 话题很赞
    * */
    public TopicWellModel topicWellModel;

    /**
     * Returns the numeric id carried by this notice; nothing in the class assigns or checks it, so
     * it stays 0 until set.
     */
    public long getAssistantSeq() {
        return assistantSeq;
    }

    public void setAssistantSeq(long assistantSeq) {
        this.assistantSeq = assistantSeq;
    }

    public String getAssistantText() {
        return assistantText;
    }

    public void setAssistantText(String assistantText) {
        this.assistantText = assistantText;
    }
    public String getAssistantTitle() {
        return assistantTitle;
    }

    public void setAssistantTitle(String assistantTitle) {
        this.assistantTitle = assistantTitle;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this notice too; it
     * is null until set.
     */
    public List<LinkModel> getLinkModelList() {
        return linkModelList;
    }

    public void setLinkModelList(List<LinkModel> linkModelList) {
        this.linkModelList = linkModelList;
    }

    public WtUser getAuthor() {
        return author;
    }

    public void setAuthor(WtUser author) {
        this.author = author;
    }


    public CommentModel getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(CommentModel commentModel) {
        this.commentModel = commentModel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public IssueModel getIssueModel() {
        return issueModel;
    }

    public void setIssueModel(IssueModel issueModel) {
        this.issueModel = issueModel;
    }

    public TopicModel getTopicModel() {
        return topicModel;
    }

    public void setTopicModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    /**
     * Any int is accepted and returned as stored, so a value outside 1 to 6 passes through
     * unchecked.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TopicWellModel getTopicWellModel() {
        return topicWellModel;
    }

    /**
     * Sets the attached topic-well object independently of topicModel; neither setter touches the
     * other, so both may be set or both null.
     */
    public void setTopicWellModel(TopicWellModel topicWellModel) {
        this.topicWellModel = topicWellModel;
    }
}
