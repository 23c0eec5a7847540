/*
 * Reacts to the comment panel's slide-to-close by closing the comment layout through the activity,
 * then queueing a scroll reset on that layout.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.CommentSlideLayout;

public class VideoFeedCommentSlideFinishListener implements CommentSlideLayout.OnSlideFinishListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedCommentSlideFinishListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlideFinish() {
        this.activity.commentLayoutExit(false);
        // Posting defers the reset until after commentLayoutExit(false) has already run in this
        // call.
        this.activity.mCommentAreaObjects.mCommentLayout.post(new VideoFeedCommentScrollResetRunnable(this));
    }
}
