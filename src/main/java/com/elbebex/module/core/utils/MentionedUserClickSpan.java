package com.elbebex.module.core.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elbebex.module.core.base.entity.WtUser;

/**
 * Clickable span that opens the given user's home page when tapped.
 */
public final class MentionedUserClickSpan extends ClickableSpan {
    public final WtUser user;

    public MentionedUserClickSpan(WtUser wtUser) {
        this.user = wtUser;
    }

    @Override
    public final void onClick(View view) {
        IntentUtil.gotoUserHomePage(view.getContext(), this.user);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Not calling super keeps the surrounding text color and drops the default link underline.
        textPaint.setUnderlineText(false);
    }
}
