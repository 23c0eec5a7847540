/*
 * Undoes a like on the activity's post when the request ends with any status other than 1. The
 * liked flag is cleared and the like count drops by one, e.g. 5 becomes 4.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.ICallback;

public class VideoPostLikeFailedCallback implements ICallback {
    public final TopicVideoActivity activity;

    public VideoPostLikeFailedCallback(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void run(int status, String message, Object result) {
        if (status != 1) {
            this.activity.mTopicModel.setLiked(false);
            this.activity.mTopicModel.setLikeCount(this.activity.mTopicModel.getLikeCount() - 1);
        }
    }
}
