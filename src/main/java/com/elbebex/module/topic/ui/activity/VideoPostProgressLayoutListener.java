/*
 * Places the video progress bar layout just above the comment entry area once the views have real
 * sizes, then unregisters itself.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.ViewGroup;

public class VideoPostProgressLayoutListener implements View.OnLayoutChangeListener {
    public final TopicVideoActivity activity;

    public VideoPostProgressLayoutListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = this.activity.mVideoProgress.getHeight();
        // Bottom margin = comment area height, minus half the bar's height above its minimum,
        // minus the top line height. For example, 100 − (40 − 20)/2 − 2 = 88 px.
        int extraHeight = height - this.activity.mVideoProgress.getMinimumHeight();
        int commentAreaHeight = this.activity.mWriteCommentArea.getHeight();
        if (height > 0 && commentAreaHeight > 0) {
            ViewGroup.LayoutParams layoutParams = this.activity.mVideoProgressLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) ((((float) commentAreaHeight) - (((float) extraHeight) / 2.0f)) - ((float) this.activity.mCommentTopLine.getHeight())));
                this.activity.mVideoProgressLayout.setLayoutParams(marginLayoutParams);
            }
            // Removal happens only after both heights are positive, so earlier zero-size layouts
            // leave the listener in place to try again.
            this.activity.mVideoProgress.removeOnLayoutChangeListener(this);
        }
    }
}
