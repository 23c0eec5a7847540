/*
 * A Runnable that stops a frame animation and takes its image out of a container in two passes. If
 * the image is still VISIBLE, the task sets it to GONE and reposts itself on the image 200 ms
 * later. A later run that finds it not visible removes it from containView.
 */
package com.elbebex.module.topic.ui.anim;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbebex.module.core.utils.JSONUtil;

public final class ContainViewHideTask implements Runnable {
    public final AnimationDrawable animationDrawable;
    public final ImageView imageView;
    public final ViewGroup containView;

    public ContainViewHideTask(AnimationDrawable animationDrawable, ImageView imageView,
            ViewGroup containView) {
        this.animationDrawable = animationDrawable;
        this.imageView = imageView;
        this.containView = containView;
    }

    @Override
    public void run() {
        animationDrawable.stop();
        if (imageView.getVisibility() != View.VISIBLE) {
            if (null != containView && null != imageView) {
                try {
                    // removeViewInLayout skips requesting a new layout. Any Throwable is printed
                    // and swallowed, so a failed removal does not escape the posted Runnable.
                    containView.removeViewInLayout(imageView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 先隐藏，稍后再移除
            JSONUtil.setVisibility(imageView, View.GONE);
            // Reposting this same instance stops the animation again and repeats the visibility
            // check.
            imageView.postDelayed(this, 200);
        }
    }
}
