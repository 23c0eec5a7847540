/*
 * Does the same two-pass hide-then-remove as ContainViewHideTask, applied to likeContainView. It
 * stops the animation, sets a visible image to GONE, reposts itself after 200 ms, and removes the
 * image once a run finds it not VISIBLE.
 */
package com.elbebex.module.topic.ui.anim;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbebex.module.core.utils.JSONUtil;

/**
 * 喜欢控件的隐藏
 */
public final class LikeContainViewHideTask implements Runnable {
    public final AnimationDrawable animationDrawable;
    public final ImageView imageView;
    public final ViewGroup likeContainView;

    public LikeContainViewHideTask(AnimationDrawable animationDrawable, ImageView imageView,
            ViewGroup containView) {
        this.animationDrawable = animationDrawable;
        this.imageView = imageView;
        this.likeContainView = containView;
    }

    @Override
    public void run() {
        animationDrawable.stop();
        if (imageView.getVisibility() != View.VISIBLE) {
            if (null != likeContainView && null != imageView) {
                try {
                    // Throwables from the removal are printed and swallowed so they stay inside
                    // the posted task.
                    likeContainView.removeViewInLayout(imageView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONUtil.setVisibility(imageView, View.GONE);
            // The delayed rerun is what removes the image, because by then its visibility is no
            // longer VISIBLE.
            imageView.postDelayed(this, 200);
        }
    }
}
