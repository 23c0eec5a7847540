/*
 * A clickable span in the post text that, when tapped, folds the text back to two lines and sets
 * it to the post's full content again.
 */
package com.elbebex.module.topic.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class VideoPostContentSpan extends ClickableSpan {
    public final TopicVideoActivity activity;

    public VideoPostContentSpan(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Turning the underline off keeps the link styled like the surrounding text.
        textPaint.setUnderlineText(false);
    }

    public void onClick(View view) {
        this.activity.mTopicContent.setFoldMaxLines(2);
        this.activity.mTopicContent.setText(this.activity.mTopicModel.getContent());
    }
}
