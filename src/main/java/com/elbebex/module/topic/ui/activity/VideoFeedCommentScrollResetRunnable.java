/*
 * Posted after the comment panel finishes sliding away, this sets the comment layout's vertical
 * scroll back to 0, so the panel starts unscrolled.
 */
package com.elbebex.module.topic.ui.activity;

public class VideoFeedCommentScrollResetRunnable implements Runnable {
    public final VideoFeedCommentSlideFinishListener slideFinishListener;

    public VideoFeedCommentScrollResetRunnable(VideoFeedCommentSlideFinishListener slideFinishListener) {
        this.slideFinishListener = slideFinishListener;
    }

    @Override
    public void run() {
        this.slideFinishListener.activity.mCommentAreaObjects.mCommentLayout.setScrollY(0);
    }
}
