package com.elbebex.module.topic.ui.activity;

import android.view.View;

public class VideoPostEmptyViewClickListener implements View.OnClickListener {
    public final TopicVideoActivity this$0;

    public VideoPostEmptyViewClickListener(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    /**
     * Reloads through initListData rather than loading another page.
     */
    public void onClick(View view) {
        this.this$0.initListData();
    }
}
