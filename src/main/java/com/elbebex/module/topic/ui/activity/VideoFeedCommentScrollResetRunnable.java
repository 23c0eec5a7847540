package com.elbebex.module.topic.ui.activity;

/**
 * Resets the comment layout's vertical scroll back to 0 on the UI thread.
 */
public class VideoFeedCommentScrollResetRunnable implements Runnable {
    public final VideoFeedCommentSlideFinishListener this$1;

    public VideoFeedCommentScrollResetRunnable(VideoFeedCommentSlideFinishListener this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.this$0.mCommentAreaObjects.mCommentLayout.setScrollY(0);
    }
}
