/*
 * A clickable span for a video page's topic content, drawn without an underline. Clicking it sets
 * the fold limit to two lines and resets the text to the current topic's content.
 */
package com.elbebex.module.topic.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class VideoPageContentSpan extends ClickableSpan {
    public final TopicVideoPlayActivity.VideoPageViewHolder holder;

    public VideoPageContentSpan(TopicVideoPlayActivity.VideoPageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        this.holder.mTopicContent.setFoldMaxLines(2);
        // The text comes from activity.mCurrentTopicModel, so it reflects whichever topic is
        // current at click time.
        this.holder.mTopicContent.setText(this.holder.activity.mCurrentTopicModel.getContent());
    }
}
