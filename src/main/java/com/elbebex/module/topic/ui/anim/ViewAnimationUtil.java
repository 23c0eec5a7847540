package com.elbebex.module.topic.ui.anim;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Ends of the like reactions that JSONUtil overlays on the screen: once the frames have played,
 * the animation is stopped and its image taken off the content view.
 */
public class ViewAnimationUtil {

    /**
     * Ends the like reaction shown over a liked view.
     */
    public static class LikeAnimationEndRunnable implements Runnable {
        public final AnimationDrawable likeAnim;
        public final ImageView imageView;
        public final ViewGroup decorView;

        public LikeAnimationEndRunnable(AnimationDrawable likeAnim, ImageView imageView, ViewGroup decorView) {
            this.likeAnim = likeAnim;
            this.imageView = imageView;
            this.decorView = decorView;
        }

        @Override
        public void run() {
            likeAnim.stop();
            decorView.removeView(imageView);
        }
    }

    /**
     * Ends the like reaction shown at a tapped point.
     */
    public static class PointLikeAnimationEndRunnable extends LikeAnimationEndRunnable {
        public PointLikeAnimationEndRunnable(AnimationDrawable likeAnim, ImageView imageView, ViewGroup decorView) {
            super(likeAnim, imageView, decorView);
        }
    }
}
