package com.elbebex.auth.material;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * The spinner's image view; reports the end of its own animations to one listener.
 */
public class TransparentImageView extends ImageView {
    private Animation.AnimationListener listener;

    public TransparentImageView(Context context) {
        super(context);
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (listener != null) {
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (listener != null) {
            listener.onAnimationEnd(getAnimation());
        }
    }
}
