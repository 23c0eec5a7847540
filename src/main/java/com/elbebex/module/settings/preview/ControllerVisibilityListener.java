/*
 * Animator listener that, when its animation ends, sets the preview activity's controller bar to
 * VISIBLE or GONE, as chosen by the show flag it was built with.
 */
package com.elbebex.module.settings.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ControllerVisibilityListener extends AnimatorListenerAdapter {

    private final PickPhotoPreviewActivity activity;
    private final boolean show;

    ControllerVisibilityListener(PickPhotoPreviewActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (show) {
            activity.mViewController.setVisibility(View.VISIBLE);
        } else {
            activity.mViewController.setVisibility(View.GONE);
        }
    }

}
