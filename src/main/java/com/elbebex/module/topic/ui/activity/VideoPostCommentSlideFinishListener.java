package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.CommentSlideLayout;

public class VideoPostCommentSlideFinishListener implements CommentSlideLayout.OnSlideFinishListener {
    public final TopicVideoActivity this$0;

    public VideoPostCommentSlideFinishListener(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    @Override // com.elbebex.module.topic.ui.view.CommentSlideLayout.OnSlideFinishListener
    public void onSlideFinish() {
        this.this$0.commentLayoutExit(false);
        // The scroll reset is posted, so it runs on a later queue turn, after
        // commentLayoutExit(false) has returned.
        this.this$0.mCommentAreaObjects.mCommentLayout.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                VideoPostCommentSlideFinishListener.this.this$0.mCommentAreaObjects.mCommentLayout.setScrollY(0);
            }
        });
    }
}
