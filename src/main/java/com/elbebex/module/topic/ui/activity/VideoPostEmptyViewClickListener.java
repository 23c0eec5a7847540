/*
 * Tapping the list's empty view re-runs the activity's initial list load, the same call used when
 * a section is picked.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;

public class VideoPostEmptyViewClickListener implements View.OnClickListener {
    public final TopicVideoActivity activity;

    public VideoPostEmptyViewClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void onClick(View view) {
        this.activity.initListData();
    }
}
