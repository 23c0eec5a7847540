/*
 * Clicking the empty-state view reloads the activity's list through the static reloadListData, the
 * same call a section change makes.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;

public class VideoFeedEmptyViewClickListener implements View.OnClickListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedEmptyViewClickListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TopicVideoPlayActivity.reloadListData(this.activity);
    }
}
