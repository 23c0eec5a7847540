/*
 * Draws a two-circle shutter button and tells a short tap from a long press by timing. On
 * touch-down, a message is posted to a main-looper Handler with a 300 ms delay. If no release has
 * been stamped after that press by the time the message runs, recording starts in the hosting
 * CameraActivity and a Timer posts a progress tick every 20 ms. Release or cancel posts an UP
 * message that stops the Timer and, after a long press, stops recording, while recoverButton
 * stamps the release time and restores the circles. Progress is capped at MAX_VIDEO_TIME
 * milliseconds, and reaching the cap stops recording even while the finger stays down.
 */
package com.elbebex.module.settings.camera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.camera.CameraActivity;
import com.elbebex.module.settings.publish.utils.SettingsConstants;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Its Context must be a CameraActivity whenever a TouchEventListener is set, because the
 * long-press, cap and UP paths cast getContext() and read and write that activity's fields
 * directly.
 */
public class MButton extends View {
    // 外圈初始比例 大小
    public float mOuterCircle = 0.6f;
    // 内圈初始比例 大小
    public float mInnerCircle = 0.4f;

    // 视频最长录制时间
    public static final int MAX_VIDEO_TIME = 15000;

    // 外圈默认 颜色
    public static final String OUTER_COLOR = "#88cccccc";
    // 外圈默认 大小
    public static final float OUTER_CIRCLE_SCALE = 0.6f;
    // 内圈默认 颜色
    public static final String INNER_COLOR = "#FFFFFF";
    // 内圈按下 颜色
    public static final String INNER_COLOR_PRESS = "#77FFFFFF";
    // 内圈默认 大小
    public static final float INNER_CIRCLE_SCALE = 0.4f;

    // 内圈颜色
    public String mInnerColor = INNER_COLOR;

    /**
     * One Paint is shared by both circles, so onDraw resets the colour and style before drawing
     * each one.
     */
    public Paint mPaint;

    /**
     * These are Message.what codes for mHandler; a DOWN message carries the press time as a Long
     * in obj.
     */
    public static final int MOTION_EVENT_DOWN = 1;
    public static final int MOTION_EVENT_UP = 2;
    /**
     * A tick arrives every 20 ms and adds 20, so mProgressCount tracks elapsed milliseconds: the
     * 15000 cap is reached after 750 ticks.
     */
    public static final int UPDATE_PROGRESS = 3;

    // 动画效果
    public ValueAnimator mOuterAnimator;
    /**
     * The inner animator shrinks the inner circle on press, and recoverButton grows it back; each
     * run replaces this reference.
     */
    public ValueAnimator mInnerAnimator;

    /**
     * onMeasure sets this rect to the button's square, inset by 5 px on every side.
     */
    public RectF mOvalRect;

    // 录制进度计时
    public Timer mTimer;
    /**
     * Timer ticks come from a background thread, but this Handler uses the main looper, so all
     * state changes and invalidate calls happen on the UI thread.
     */
    public Handler mHandler;
    /**
     * When the delayed DOWN message runs, time_action_up earlier than that message's own down time
     * means the finger is still down. recoverButton also moves time_action_up forward.
     */
    public long time_action_down = 0, time_action_up = 0;
    /**
     * This is true only from the moment a delayed DOWN decides on a long press until the UP
     * message or the time cap clears it.
     */
    public boolean isLongPress = false;
    public int mProgressCount = 0;
    public int mRadius = 0;
    /**
     * This holds half the measured height, not the width, and onDraw uses it as both the x and the
     * y of the circle centre.
     */
    public int measuredWidth = 0;
    /**
     * When this is false, every press that reaches the delayed DOWN becomes a click, and recording
     * never starts.
     */
    public boolean mContainVideo = true;

    public ProgressBar mProgressBar;

    public MButton(Context context) {
        this(context, null);
    }

    public MButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setContainVideo(boolean mContainVideo) {
        this.mContainVideo = mContainVideo;
    }

    /**
     * 触摸事件回调
     */
    public TouchEventListener mTouchEventListener;

    /**
     * onClickEvent fires for a short press; a non-null listener is also required before the
     * handler touches the activity's recording calls.
     */
    public interface TouchEventListener {
        void onClickEvent();
    }

    public void setTouchEventListener(TouchEventListener listener) {
        mTouchEventListener = listener;
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MOTION_EVENT_DOWN:
                        if (!mContainVideo) {
                            isLongPress = false;
                            if (mTouchEventListener != null) {
                                mTouchEventListener.onClickEvent();
                            }
                            return;
                        }
                        // Example: a press at t=1000 is checked at about t=1300. A lift at t=1200
                        // leaves time_action_up at 1200, which is not below 1000, so it is a
                        // click. If the finger is still down, the old stamp (say 500) is below
                        // 1000, so it is a long press.
                        if (time_action_up < (Long) msg.obj) {
                            isLongPress = true;
                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(VISIBLE);
                            }
                            if (mTouchEventListener != null) {
                                CameraActivity activity = (CameraActivity) getContext();
                                int screenWidth = JSONUtil.getScreenSize(activity.mContext).x;
                                int screenHeight = JSONUtil.getScreenSize(activity.mContext).y;
                                int[] location = new int[2];
                                activity.mCameraView.getLocationOnScreen(location);
                                // 长屏时将进度条移到预览画面顶部
                                if (screenHeight / screenWidth > 1) {
                                    ProgressBar progressBar = activity.mProgressBar;
                                    // The bar moves only when the preview does not start at the
                                    // very top of the screen; it is then placed 12 dp above the
                                    // preview's top edge.
                                    if (progressBar != null && location[1] > 0) {
                                        RelativeLayout.LayoutParams layoutParams =
                                                (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                                        layoutParams.setMargins(0,
                                                location[1] - JSONUtil.dip2px(activity.mContext, 12.0f), 0, 0);
                                        activity.mProgressBar.setLayoutParams(layoutParams);
                                    }
                                }
                                activity.mTopController.setVisibility(INVISIBLE);
                                activity.mCameraReminder.setVisibility(INVISIBLE);
                                // The orientation is fixed at the start of recording so later
                                // rotation does not change how the clip is labelled.
                                activity.mPictureOrientation = activity.mOrientation;
                                // The bitrate is width times height times 2; for example, 1280×720
                                // gives 1,843,200.
                                activity.mCameraView.setVideoBitrate(activity.mWidth * activity.mHeight * 2);
                                activity.mVideoPath = SettingsConstants.getInstance().getMp4PrivateFile();
                                activity.mCameraView.startRecord(activity.mVideoPath, activity.mOrientation);
                            }
                            // A new Timer is created for each long press; its first tick comes
                            // after 300 ms and then one every 20 ms.
                            mTimer = new Timer();
                            mTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    Message msg = Message.obtain();
                                    msg.what = UPDATE_PROGRESS;
                                    mHandler.sendMessage(msg);
                                }
                            }, 300, 20);
                        } else {
                            isLongPress = false;
                            if (mTouchEventListener != null) {
                                mTouchEventListener.onClickEvent();
                            }
                        }
                        break;
                    case MOTION_EVENT_UP:
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        // The duration is measured from the touch-down, so it includes the 300 ms
                        // long-press delay.
                        if (isLongPress && mTouchEventListener != null) {
                            CameraActivity activity = (CameraActivity) getContext();
                            activity.mRecordDuring = System.currentTimeMillis() - time_action_down;
                            activity.mCameraView.stopRecord();
                        }
                        // Progress is reset and the bar is redrawn empty whether or not a
                        // recording happened.
                        isLongPress = false;
                        mProgressCount = 0;
                        updateProgress();
                        invalidate();
                        break;
                    case UPDATE_PROGRESS:
                        mProgressCount += 20;
                        // The isLongPress check lets the cap branch run once, because isLongPress
                        // is cleared right after.
                        if (mProgressCount >= MAX_VIDEO_TIME && isLongPress) {
                            if (mTouchEventListener != null) {
                                CameraActivity activity = (CameraActivity) getContext();
                                activity.mRecordDuring = (long) MAX_VIDEO_TIME;
                                activity.mCameraView.stopRecord();
                            }
                            // recoverButton stamps time_action_up and restores the circles while
                            // the finger may still be down; the later UP message still resets
                            // progress.
                            recoverButton();
                            mTimer.cancel();
                            isLongPress = false;
                        }
                        updateProgress();
                        invalidate();
                        break;
                }
            }
        };
        mOvalRect = new RectF();
    }

    /**
     * This does nothing until setProgressBar has supplied a bar.
     */
    private void updateProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(mProgressCount);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas); // 画外圈
        mPaint.setColor(Color.parseColor(OUTER_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(measuredWidth, measuredWidth, mRadius * mOuterCircle, mPaint); // 画内圈
        mPaint.setColor(Color.parseColor(mInnerColor));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(measuredWidth, measuredWidth, mRadius * mInnerCircle, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mRadius = getMeasuredHeight() >> 1;
        measuredWidth = getMeasuredHeight() >> 1;
        mOvalRect.left = 5;
        mOvalRect.top = 5;
        mOvalRect.right = measuredWidth * 2 - 5;
        mOvalRect.bottom = measuredWidth * 2 - 5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This stamp feeds both the delayed long-press check and the recording duration.
                time_action_down = System.currentTimeMillis();
                Message msg = Message.obtain();
                msg.what = MOTION_EVENT_DOWN;
                msg.obj = time_action_down;
                // The 300 ms delay is the boundary between a tap and a long press.
                mHandler.sendMessageDelayed(msg, 300);
                // 内圈动画效果
                mInnerAnimator = ValueAnimator.ofFloat(INNER_CIRCLE_SCALE, INNER_CIRCLE_SCALE - 0.1f)
                        .setDuration(300);
                // Over the same 300 ms, the inner circle shrinks from 0.4 to about 0.3 and
                // switches to the translucent pressed colour.
                mInnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float scaleValue = (float) animation.getAnimatedValue();
                        // 通过对内圆比例拉伸实现动画
                        mInnerCircle = scaleValue;
                        mInnerColor = INNER_COLOR_PRESS;
                        // 触发onDraw()重绘
                        invalidate();
                    }
                });
                mInnerAnimator.setInterpolator(new DecelerateInterpolator());
                mInnerAnimator.start();

                // The outer circle pulses between 0.6 and 0.9, 800 ms each way. A repeat count of
                // 20 in REVERSE mode gives 21 passes, about 16.8 s, which outlasts the 15 s cap.
                mOuterAnimator = ValueAnimator
                        .ofFloat(OUTER_CIRCLE_SCALE, 0.9f).setDuration(800);
                mOuterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float scaleValue = (float) animation.getAnimatedValue();
                        mOuterCircle = scaleValue;
                        invalidate();
                    }
                });
                mOuterAnimator.setRepeatCount(20);
                mOuterAnimator.setRepeatMode(ValueAnimator.REVERSE);
                mOuterAnimator.setInterpolator(new DecelerateInterpolator());
                mOuterAnimator.start();
                break;
            case MotionEvent.ACTION_UP:
            // UP and CANCEL are handled the same way, so a gesture taken over by a parent still
            // stops recording.
            case MotionEvent.ACTION_CANCEL:
                Message msg_up = Message.obtain();
                msg_up.what = MOTION_EVENT_UP;
                mHandler.sendMessage(msg_up);
                // This runs right away, stamping time_action_up before any pending delayed DOWN;
                // that is what turns a quick release into a click.
                recoverButton();
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture,
        // including its UP.
        return true;
    }

    /**
     * end() first jumps the pulse to its end value and fires the update listener, so mOuterCircle
     * must be reset after it, not before.
     */
    private void recoverButton() {
        time_action_up = System.currentTimeMillis();

        if (mOuterAnimator != null) {
            mOuterAnimator.end();
            mOuterAnimator.cancel();
        }
        mOuterCircle = OUTER_CIRCLE_SCALE;

        // The inner circle grows back from about 0.3 to 0.4, and its default opaque colour is
        // restored on every frame.
        mInnerAnimator = ValueAnimator.ofFloat(INNER_CIRCLE_SCALE - 0.1f, INNER_CIRCLE_SCALE)
                .setDuration(300);
        mInnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleValue = (float) animation.getAnimatedValue();
                mInnerCircle = scaleValue;
                mInnerColor = INNER_COLOR;
                invalidate();
            }
        });
        mInnerAnimator.setInterpolator(new AccelerateInterpolator());
        mInnerAnimator.start();
    }

    /**
     * A null argument is ignored and any earlier bar is kept; the max is set in milliseconds to
     * match mProgressCount.
     */
    public void setProgressBar(ProgressBar progressBar) {
        if (progressBar != null) {
            mProgressBar = progressBar;
            mProgressBar.setMax(MAX_VIDEO_TIME);
        }
    }
}
