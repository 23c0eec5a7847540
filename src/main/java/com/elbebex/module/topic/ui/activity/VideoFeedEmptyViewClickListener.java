package com.elbebex.module.topic.ui.activity;

import android.view.View;

/**
 * Click handler that only delegates to the activity; it changes no state of its own.
 */
public class VideoFeedEmptyViewClickListener implements View.OnClickListener {
    public final TopicVideoPlayActivity this$0;

    public VideoFeedEmptyViewClickListener(TopicVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        TopicVideoPlayActivity.access$4300(this.this$0);
    }
}
