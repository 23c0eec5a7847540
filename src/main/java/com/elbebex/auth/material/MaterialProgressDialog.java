/*
 * Shows a centered, themed dialog whose content is an inflated layout holding a
 * MaterialProgressBarNew and a message TextView. show makes the bar visible, which starts its
 * spinner. dismiss sets the bar invisible, which starts the bar's scale-down, and then dismisses
 * the dialog. The callback registered on the bar calls Dialog's own dismiss when that animation
 * ends.
 */
package com.elbebex.auth.material;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.elbebex.auth.R;
import com.elbebex.auth.core.BLCallback;

public class MaterialProgressDialog extends Dialog {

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
    public static final int STYLE_SPINNER = 0;
    public static final int STYLE_HORIZONTAL = 1;

    private Animation mScaleDownAnimation;

    private MaterialProgressDrawable mProgress;
    private MaterialProgressBarNew mProgressBar;
    private TransparentImageView mCircleView;
    private TextView mMessageView;
    private int mProgressStyle = STYLE_SPINNER;

    private View mContentView;

    public MaterialProgressDialog(Context context) {
        // Without an explicit theme the dialog uses the library's light custom dialog style.
        this(context, R.style.BL_Theme_Light_CustomDialog);
    }

    public MaterialProgressDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }


    /**
     * The content view has to be built before setContentView receives it. Setting CENTER gravity
     * on the window attributes keeps the dialog in the middle of the screen.
     */
    private void init(Context context) {
        createProgressView();
        setContentView(mContentView);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Passed straight to Window.setDimAmount, where 0 leaves the background undimmed and 1 dims it
     * fully.
     */
    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void createProgressView() {
        // The layout must provide a MaterialProgressBarNew with id progressbar and a TextView with
        // id message, because the casts below rely on those types.
        mContentView = LayoutInflater.from(getContext()).inflate(
                R.layout.wk_framework_progress_dialog, null);

        mContentView.setBackgroundResource(R.drawable.wk_framework_progress_dialog_bg);
        mProgressBar = (MaterialProgressBarNew) mContentView.findViewById(R.id.progressbar);

        mProgressBar.setAnimationCallback(new com.elbebex.auth.core.BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                // Goes through Dialog.dismiss via super so the override below is not re-entered.
                // Re-entering it would start the bar's scale-down again.
                MaterialProgressDialog.super.dismiss();
            }
        });

        mMessageView = (TextView) mContentView.findViewById(R.id.message);
    }

    public void setMessage(CharSequence message) {
        // With STYLE_HORIZONTAL the message is ignored. The style field starts as STYLE_SPINNER.
        if (mProgressStyle != STYLE_HORIZONTAL) {
            mMessageView.setText(message);
        }
    }

    @Override
    public void show() {
        // The window is shown first. Making the bar visible then resets its scale and alpha and
        // starts the spinner.
        super.show();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // INVISIBLE starts the bar's scale-down animation. super.dismiss below then runs
        // immediately, and the bar's callback calls Dialog.dismiss again when the animation ends.
        mProgressBar.setVisibility(View.INVISIBLE);
        super.dismiss();
    }

    @Override
    public void hide() {
        // intentionally does nothing
    }

    private boolean isAlphaUsedForScale() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    // Once the scale-down finishes, hides the spinner and dismisses the dialog
    private AnimationListener mRefreshListener = new AnimationListener() {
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
            MaterialProgressDialog.super.dismiss();
        }
    };

    private void setColorViewAlpha(int targetAlpha) {
        mCircleView.getBackground().setAlpha(targetAlpha);
        mProgress.setAlpha(targetAlpha);
    }

    private void setAnimationProgress(float progress) {
        if (isAlphaUsedForScale()) {
            setColorViewAlpha((int) (progress * MAX_ALPHA));
        } else {
            mCircleView.setScaleX(progress);
            mCircleView.setScaleY(progress);
        }
    }

    private void startScaleDownAnimation(AnimationListener listener) {
        mScaleDownAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setAnimationProgress(1 - interpolatedTime);
            }
        };
        mScaleDownAnimation.setDuration(SCALE_DOWN_DURATION);
        mCircleView.setAnimationListener(listener);
        mCircleView.clearAnimation();
        mCircleView.startAnimation(mScaleDownAnimation);
    }
}
