/*
 * When the comment panel is slid away, the activity is told to close it and the panel's scroll
 * offset is then reset.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.CommentSlideLayout;

public class VideoPostCommentSlideFinishListener implements CommentSlideLayout.OnSlideFinishListener {
    public final TopicVideoActivity activity;

    public VideoPostCommentSlideFinishListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // com.elbebex.module.topic.ui.view.CommentSlideLayout.OnSlideFinishListener
    public void onSlideFinish() {
        this.activity.commentLayoutExit(false);
        // The reset is posted to the comment layout rather than run at once, so it happens after
        // the exit call returns and the current UI work finishes, leaving the layout at scroll
        // offset 0.
        this.activity.mCommentAreaObjects.mCommentLayout.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                VideoPostCommentSlideFinishListener.this.activity.mCommentAreaObjects.mCommentLayout.setScrollY(0);
            }
        });
    }
}
