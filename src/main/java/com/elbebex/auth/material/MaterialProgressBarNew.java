/*
 * Shows a spinning MaterialProgressDrawable inside a TransparentImageView held by this
 * LinearLayout, and animates it in and out. Setting VISIBLE restores full size and alpha and
 * starts the drawable at once. Any other visibility runs a short scale-down, and only when that
 * ends is the drawable stopped, the layout hidden and the optional callback notified. Below
 * Honeycomb the same progress value drives alpha instead of scale.
 */
package com.elbebex.auth.material;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.elbebex.auth.core.BLCallback;

public class MaterialProgressBarNew extends LinearLayout {

    private static final float MAX_PROGRESS_ANGLE = .8f;
    private static final int CIRCLE_DIAMETER = 40;
    private static final int CIRCLE_DIAMETER_LARGE = 56;

    private static final int ALPHA_ANIMATION_DURATION = 300;
    private static final int ANIMATE_TO_TRIGGER_DURATION = 200;
    private static final int ANIMATE_TO_START_DURATION = 200;

    private static final int SCALE_DOWN_DURATION = 150;
    // Default background for the progress spinner
    private static final int CIRCLE_BG_LIGHT = 0xFFFAFAFA;
    private static final int STARTING_PROGRESS_ALPHA = (int) (.3f * 0xFF);
    private static final int MAX_ALPHA = 0xFF;
    private Animation mScaleDownAnimation;
    private MaterialProgressDrawable mProgress;
    private TransparentImageView mCircleView;
    private BLCallback mCallback;

    public MaterialProgressBarNew(Context context) {
        super(context);
        init();
    }

    /**
     * Each constructor ends here. The drawable is bound to the image view and given the light
     * background before the view is added as a child.
     */
    private void init() {
        mCircleView = new TransparentImageView(getContext());
        mProgress = new MaterialProgressDrawable(getContext(), mCircleView);
        mProgress.setBackgroundColor(CIRCLE_BG_LIGHT);
        mCircleView.setImageDrawable(mProgress);
        addView(mCircleView);
    }


    public MaterialProgressBarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialProgressBarNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * setScaleX and setScaleY arrived in API 11, so older releases fade the spinner instead of
     * shrinking it.
     */
    private boolean isAlphaUsedForScale() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    // Once the scale-down finishes, hides the spinner and notifies the callback
    private Animation.AnimationListener mRefreshListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mProgress.stop();
            mCircleView.setVisibility(View.GONE);
            setColorViewAlpha(MAX_ALPHA);
            setAnimationProgress(0);
            // Calls LinearLayout's setVisibility directly. Going through this class's override
            // would start another scale-down instead of hiding the layout.
            MaterialProgressBarNew.super.setVisibility(View.GONE);

            // The callback receives retCode 1, message "onAnimationEnd" and null data.
            if (null != mCallback) {
                mCallback.run(1, "onAnimationEnd", null);
            }
        }
    };

    private void setColorViewAlpha(int targetAlpha) {
        mProgress.setAlpha(targetAlpha);
    }

    public void setAnimationCallback(BLCallback callback) {
        mCallback = callback;
    }


    @Override
    public void setVisibility(int visibility) {
        // INVISIBLE is handled like GONE: both animate out and end as GONE.
        if (visibility == View.VISIBLE) {
            super.setVisibility(visibility);
            mCircleView.setVisibility(View.VISIBLE);
            setAnimationProgress(1);
            mProgress.setAlpha(MAX_ALPHA);
            mProgress.start();
        } else {
            startScaleDownAnimation(mRefreshListener);
        }
    }

    private void startScaleDownAnimation(Animation.AnimationListener listener) {
        // Progress falls from 1 to 0 over SCALE_DOWN_DURATION milliseconds. At interpolatedTime
        // 0.5 the spinner is at scale 0.5, or at alpha 127 on old releases.
        mScaleDownAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setAnimationProgress(1 - interpolatedTime);
            }
        };
        mScaleDownAnimation.setDuration(SCALE_DOWN_DURATION);
        mCircleView.setAnimationListener(listener);
        // Clearing first cancels a scale-down already running, so a repeated hide starts again
        // from full size.
        mCircleView.clearAnimation();
        mCircleView.startAnimation(mScaleDownAnimation);
    }

    /**
     * 1 means full size or opaque, and 0 means collapsed or transparent. For example, 0.5 gives
     * (int)(0.5 * 255) = 127 on the alpha path.
     */
    private void setAnimationProgress(float progress) {
        if (isAlphaUsedForScale()) {
            setColorViewAlpha((int) (progress * MAX_ALPHA));
        } else {
            mCircleView.setScaleX(progress);
            mCircleView.setScaleY(progress);
        }
    }

}
