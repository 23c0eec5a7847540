/*
 * Handles the title bar. The left button closes the activity, and the right button opens the
 * post's more-options grid, passing the title bar and the tapped view to the activity.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;

import com.elbebex.module.core.widget.WtTitleBar;

public class VideoPostTitleBarClickListener extends WtTitleBar.OnTitleBarClickListener {
    public final TopicVideoActivity activity;

    public VideoPostTitleBarClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void onLeftClick(WtTitleBar wtTitleBar, View view) {
        this.activity.finish();
    }

    public void onRightClick(WtTitleBar wtTitleBar, View view) {
        TopicVideoActivity.showMoreGridDialog(this.activity, wtTitleBar, view);
    }
}
