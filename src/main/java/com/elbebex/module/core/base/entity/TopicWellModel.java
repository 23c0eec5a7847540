/*
 * Holds one topic entry as public fields with matching getters and setters, extending BaseEntity.
 * Nothing here validates, converts or derives a value, so a field read directly and its getter
 * always return the same thing.
 */
package com.elbebex.module.core.base.entity;

public class TopicWellModel extends BaseEntity {

    public static final long serialVersionUID = -4L;

    /**
     * Candidate codes for topicSection. They are static but not final, so an assignment anywhere
     * changes the value every reader sees.
     */
    public static int TOPIC_SECTION_LOCAL = 2; // 本地
    public static int TOPIC_SECTION_ALL = 3; // 全球

    /**
     * topicMainText : 话题内容
     * topicSubText : 话题简述
     * topicImageUrl : 话题小图图片URL
     * topicThumbImageUrl : 话题大图图片URL
     * readCount : 阅读数
     * contentCount : 内容数
     * topicSection : 所属标签
     * selectTime : 1516002730
     */

    public String topicMainText;
    public String topicSubText;
    public String topicImageUrl;
    public String topicThumbImageUrl;
    /**
     * Primitive counters default to 0 when never set, so a missing count and a real zero look the
     * same.
     */
    public int readCount;
    public int contentCount;
    public int topicSection;
    /**
     * Boxed Long, so it stays null until set. Unboxing the result of getSelectTime into a long
     * would then throw NullPointerException.
     */
    public Long selectTime;


    public int getContentCount() {
        return contentCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public Long getSelectTime() {
        return selectTime;
    }

    public String getTopicImageUrl() {
        return topicImageUrl;
    }

    public String getTopicMainText() {
        return topicMainText;
    }

    public int getTopicSection() {
        return topicSection;
    }

    public String getTopicSubText() {
        return topicSubText;
    }


    public String getTopicThumbImageUrl() {
        return topicThumbImageUrl;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setSelectTime(Long selectTime) {
        this.selectTime = selectTime;
    }

    public void setTopicImageUrl(String topicImageUrl) {
        this.topicImageUrl = topicImageUrl;
    }

    public void setTopicMainText(String topicMainText) {
        this.topicMainText = topicMainText;
    }

    public void setTopicSection(int topicSection) {
        this.topicSection = topicSection;
    }

    public void setTopicSubText(String topicSubText) {
        this.topicSubText = topicSubText;
    }


    public void setTopicThumbImageUrl(String topicThumbImageUrl) {
        this.topicThumbImageUrl = topicThumbImageUrl;
    }

}
