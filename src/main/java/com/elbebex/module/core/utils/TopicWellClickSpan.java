/*
 * Clickable text span that, when tapped, opens the topic page for its keyword through IntentUtil.
 */
package com.elbebex.module.core.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TopicWellClickSpan extends ClickableSpan {
    public final String keyWord;

    public TopicWellClickSpan(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public final void onClick(View view) {
        IntentUtil.gotoTopicWellMainActivity(view.getContext(), this.keyWord);
    }

    /**
     * Overrides without calling super, so the default link color is not applied and underlining is
     * explicitly turned off.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
