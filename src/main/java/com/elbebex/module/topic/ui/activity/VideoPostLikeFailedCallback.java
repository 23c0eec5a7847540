package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.ICallback;

public class VideoPostLikeFailedCallback implements ICallback {
    public final TopicVideoActivity this$0;

    public VideoPostLikeFailedCallback(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    /**
     * A result other than 1 clears liked and lowers the count by one, e.g. 10 becomes 9.
     */
    public void run(int i, String str, Object obj) {
        if (i != 1) {
            this.this$0.mTopicModel.setLiked(false);
            this.this$0.mTopicModel.setLikeCount(this.this$0.mTopicModel.getLikeCount() - 1);
        }
    }
}
