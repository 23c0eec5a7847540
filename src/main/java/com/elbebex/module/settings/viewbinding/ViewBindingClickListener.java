/*
 * Adapts an optional Runnable to a View click listener, so a click runs the command and a null
 * command makes clicks do nothing.
 */
package com.elbebex.module.settings.viewbinding;

import android.support.annotation.Nullable;
import android.view.View;

/**
 * View binding click listener
 *
 */
public final class ViewBindingClickListener implements android.view.View.OnClickListener {

    @Nullable
    private final Runnable runnable;

    public ViewBindingClickListener(@Nullable Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View view) {
        if (runnable != null) {
            runnable.run();
        }
    }

}
