package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.widget.DoubleClickFrameLayout;

public class VideoPostContinuousDoubleClickListener implements DoubleClickFrameLayout.OnContinuousDoubleClickListener {
    public final TopicVideoActivity activity;

    public VideoPostContinuousDoubleClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    /**
     * A double tap on the video likes the post, with the floating heart at the tap.
     */
    @Override
    public void onContinuousDoubleClick(int rawX, int rawY, int offsetX, int offsetY) {
        this.activity.doubleClickLike(rawX, rawY, offsetX, offsetY);
    }
}
