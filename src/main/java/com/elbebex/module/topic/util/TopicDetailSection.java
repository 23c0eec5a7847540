/*
 * Enum of three constants, FORWARD, COMMENT and LIKE, naming topic detail sections.
 */
package com.elbebex.module.topic.util;

public enum TopicDetailSection {
    FORWARD, COMMENT , LIKE
}
