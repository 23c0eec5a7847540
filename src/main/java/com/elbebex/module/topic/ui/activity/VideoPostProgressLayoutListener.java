package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.ViewGroup;

public class VideoPostProgressLayoutListener implements View.OnLayoutChangeListener {
    public final TopicVideoActivity this$0;

    public VideoPostProgressLayoutListener(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    /**
     * Moves the progress bar above the comment area once both have a height, then unregisters
     * itself.
     */
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int height = this.this$0.mVideoProgress.getHeight();
        int minimumHeight = height - this.this$0.mVideoProgress.getMinimumHeight();
        int height2 = this.this$0.mWriteCommentArea.getHeight();
        // Heights are 0 before layout; until both are positive the listener stays attached and
        // retries.
        if (height > 0 && height2 > 0) {
            ViewGroup.LayoutParams layoutParams = this.this$0.mVideoProgressLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // Bottom margin = comment area height - half the bar's extra height - top line
                // height; e.g. 120 - (40 - 20) / 2 - 2 = 108.
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) ((((float) height2) - (((float) minimumHeight) / 2.0f)) - ((float) this.this$0.mCommentTopLine.getHeight())));
                this.this$0.mVideoProgressLayout.setLayoutParams(marginLayoutParams);
            }
            this.this$0.mVideoProgress.removeOnLayoutChangeListener(this);
        }
    }
}
