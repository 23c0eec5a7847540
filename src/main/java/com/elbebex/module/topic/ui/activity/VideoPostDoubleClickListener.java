package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.widget.DoubleClickFrameLayout;

public class VideoPostDoubleClickListener implements DoubleClickFrameLayout.OnDoubleClickListener {
    public final TopicVideoActivity activity;

    public VideoPostDoubleClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    /**
     * A double tap on the video likes the post, with the floating heart at the tap.
     */
    @Override
    public void onDoubleClick(int rawX, int rawY, int offsetX, int offsetY) {
        this.activity.doubleClickLike(rawX, rawY, offsetX, offsetY);
    }
}
