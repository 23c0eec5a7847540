/*
 * Adds nothing to TopicDetailActivityNew, so it behaves exactly like that activity.
 */
package com.elbebex.module.topic.ui.activity;

public class TopicDetailActivityNewSoftWare extends TopicDetailActivityNew {
}
