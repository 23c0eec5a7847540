/*
 * Kinds of topic list: followed, hot, published by a user, search, nearby and TOPICWELL.
 */
package com.elbebex.module.topic.model;

public enum TopicListType {

    FOLLOW,

    /**
     * 热门
     */
    HOT,

    /**
     * 用户发表的话题
     */
    PUBLISH,

    /**
     * 搜索
     */
    SEARCH,

    /**
     * 附近
     */
    NEARBY,

    TOPICWELL;

}
