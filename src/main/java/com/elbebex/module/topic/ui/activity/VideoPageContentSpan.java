package com.elbebex.module.topic.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class VideoPageContentSpan extends ClickableSpan {
    public final TopicVideoPlayActivity.VideoPageViewHolder this$1;

    public VideoPageContentSpan(TopicVideoPlayActivity.VideoPageViewHolder this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Draws the span text without an underline.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // A click sets the fold limit to 2 lines and re-applies the current topic's content.
        this.this$1.mTopicContent.setFoldMaxLines(2);
        this.this$1.mTopicContent.setText(this.this$1.this$0.mCurrentTopicModel.getContent());
    }
}
