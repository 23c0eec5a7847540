package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.CommentSlideLayout;

public class VideoFeedCommentSlideFinishListener implements CommentSlideLayout.OnSlideFinishListener {
    public final TopicVideoPlayActivity this$0;

    public VideoFeedCommentSlideFinishListener(TopicVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSlideFinish() {
        this.this$0.commentLayoutExit(false);
        // Posted rather than run inline, so the scroll reset happens after the exit call has
        // returned.
        this.this$0.mCommentAreaObjects.mCommentLayout.post(new VideoFeedCommentScrollResetRunnable(this));
    }
}
