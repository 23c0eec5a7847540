/*
 * Plays one picked video full-screen and lets the user confirm it or go back. onCreate reads a
 * MediaItem from the "result_video_item" extra, binds it to the VideoView and wires a seek bar. A
 * VideoSeekBarController runnable reposts itself to keep the seek bar in step with playback, and
 * skips updates while a tag marks that the user is dragging. onResume starts playback, and
 * onDestroy removes the runnable from both views it may be queued on. The right title button
 * returns the same item with RESULT_OK only when "show_next_step" is true.
 */
package com.elbebex.module.settings.preview;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.TimeUtil;
import com.elbebex.module.core.video.VideoView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.publish.model.MediaItem;

public class PickVideoPreviewActivity extends BaseActivity {

    public VideoView mVideoFrame;
    public SeekBar mVideoProgress;
    public View mVideoProgressLayout; //底部的播放控制条
    public TextView mCurrentPlayProgress;
    public TextView mVideoDuration;
    public boolean mShowProgressBar; //当前的底部状态，即显示还是隐藏，默认显示

    /**
     * Delay in milliseconds between seek bar refreshes: play length divided by 1000, so a 30000 ms
     * video refreshes every 30 ms; anything shorter than 1000 ms gives 0 and falls back to 100.
     */
    public int mSeekBarChangeInterval; //倒数控制的时间间隔

    /**
     * Kept in a field so onDestroy can remove the exact instance that is queued.
     */
    public Runnable mVideoSeekBarControllerRunnable;

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including both title bar buttons, so closing always uses the
        // slide-back animation.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONUtil.initSystemBar(this, true);
        Intent intent = getIntent();
        final boolean showNextStep = intent.getBooleanExtra("show_next_step", false);
        final MediaItem videoItem = (MediaItem) intent.getSerializableExtra("result_video_item");
        // Without an item this shows a message and returns before any layout is set, without
        // finishing, so every view field stays null; the null checks in onPause, onResume and
        // onDestroy cover that state.
        if (videoItem == null) {
            JSONUtil.show("参数错误");
            return;
        }
        setContentView(R.layout.wtset_preview_video_layout);
        if (JSONUtil.isNotchScreen(this)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        WtTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View leftView) {
                finish();
            }
            
            @Override
            public void onRightClick(WtTitleBar titleBar, View rightView) {
                // When showNextStep is false no result is set, so the caller gets Android's
                // default RESULT_CANCELED even though the button reads OK.
                if (showNextStep) {
                    EventUtil.onEventExtra("st_rel_pho_next_clk", null);
                    Intent intent = new Intent();
                    intent.putExtra("result_video_item", videoItem);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        titleBar.setLeftIcon(R.drawable.wtcore_titlebar_back_white);
        //绘制右侧按钮
        final TextView rightView = new TextView(this);
        rightView.setText(R.string.wtset_string_nextstep);
        rightView.setTextColor(Color.WHITE);
        rightView.setBackgroundResource(R.drawable.wtcore_orange_btn_bg_selector);
        rightView.setTextSize(14);
        int topHeight = JSONUtil.dip2px(this, 5);
        int width = JSONUtil.dip2px(this, 10);
        rightView.setPadding(width, topHeight, width, topHeight);
        rightView.setEnabled(true);

        titleBar.setRightView(rightView);
        // Read only after setRightView, because a view not yet added to a parent has no layout
        // params; the cast assumes the title bar gives margin params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rightView.getLayoutParams();
        layoutParams.setMargins(width, 0, width, 0);

        // Overwrites the label set earlier, so the button shows "next step" or "OK" depending on
        // the extra.
        if (showNextStep) {
            rightView.setText(R.string.wtset_string_nextstep);
        } else {
            rightView.setText(R.string.wtset_string_ok);
        }

        mVideoFrame = findViewById(R.id.videoFrame);
        mVideoFrame.setMute(false);
        VideoModel model = new VideoModel();
        model.setHeight(videoItem.getHeight());
        model.setWidth(videoItem.getWidth());
        model.setUrl(videoItem.getPath());
        //需要使用毫秒数
        model.setDuration(videoItem.getPlayLength());
        if (!TextUtils.isEmpty(videoItem.getCoverPath())) {
            ImageModel coverImage = new ImageModel();
            coverImage.setUrl(videoItem.getCoverPath());
            model.setCoverImage(coverImage);
        }
        // The first frame is loaded into the cover view in every case; the view is hidden below
        // when no cover path exists.
        JSONUtil.loadFirstFrame(this, videoItem, mVideoFrame.getCoverImage());
        Point screenSize = JSONUtil.getScreenSize(this);
        int width1 = screenSize.x;
        // The screen width is passed for both size arguments.
        mVideoFrame.bindVideoModel(model, width1, width1, false);
        if (TextUtils.isEmpty(videoItem.getCoverPath())) {
            //控制封面不显示
            JSONUtil.setVisibility(mVideoFrame.getCoverImage(), View.GONE);
        }
        mVideoProgressLayout = findViewById(R.id.videoProgressLayout);
        JSONUtil.setVisibility(mVideoProgressLayout, View.VISIBLE);
        mShowProgressBar = true;

        mSeekBarChangeInterval = (int) (videoItem.getPlayLength() / 1000);
        if (mSeekBarChangeInterval <= 0) {
            mSeekBarChangeInterval = 100;
        }
        if (mVideoSeekBarControllerRunnable == null) {
            mVideoSeekBarControllerRunnable = new VideoSeekBarController();
        }
        // Removing first keeps at most one instance queued on this view.
        mVideoProgressLayout.removeCallbacks(mVideoSeekBarControllerRunnable);
        // The runnable reads mVideoProgress, which is assigned only further down; this works
        // because the delayed run comes after onCreate returns. Later runs repost on the seek bar,
        // not on this view.
        mVideoProgressLayout.postDelayed(mVideoSeekBarControllerRunnable, mSeekBarChangeInterval);

        mVideoProgress = findViewById(R.id.videoProgress);
        // The seek bar scale is the play length, so its progress values go straight to getPosition
        // and setPosition with no conversion.
        int max = (int) videoItem.getPlayLength();
        mVideoProgress.setMax(max);
        // Set before the listener is attached, so the label update in onProgressChanged does not
        // yet run while mCurrentPlayProgress is still null.
        mVideoProgress.setProgress(mVideoFrame.getPosition());
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for the runnable's updates alike, so the time label
                // follows both.
                String videoTime = TimeUtil.getVideoTime(progress);
                mCurrentPlayProgress.setText(videoTime);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //标志开始处理
                mVideoProgress.setTag(mVideoProgress.getId(), "Start");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only on release, not on each step of the drag.
                int progress = seekBar.getProgress();
                mVideoFrame.setPosition(progress);
                //清除标志
                mVideoProgress.setTag(mVideoProgress.getId(), null);
            }
        });

        mCurrentPlayProgress = findViewById(R.id.currentPlayProgress);
        mCurrentPlayProgress.setText(TimeUtil.getVideoTime(0));

        mVideoDuration = findViewById(R.id.videoDuration);
        mVideoDuration.setText(TimeUtil.getVideoTime(videoItem.getPlayLength()));

        View previewLayout = findViewById(R.id.video_preview_layout);
        previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses INVISIBLE rather than GONE, so the bar keeps its space when hidden.
                if (mShowProgressBar) {
                    JSONUtil.setVisibility(mVideoProgressLayout, View.INVISIBLE);
                    mShowProgressBar = false;
                } else {
                    JSONUtil.setVisibility(mVideoProgressLayout, View.VISIBLE);
                    mShowProgressBar = true;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Both views are cleared because the first post went to the layout view and every later
        // repost goes to the seek bar.
        if (mVideoSeekBarControllerRunnable != null) {
            if (mVideoProgressLayout != null) {
                mVideoProgressLayout.removeCallbacks(mVideoSeekBarControllerRunnable);
            }
            if (mVideoProgress != null) {
                mVideoProgress.removeCallbacks(mVideoSeekBarControllerRunnable);
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoFrame != null) {
            mVideoFrame.onActivityPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoFrame != null) {
            mVideoFrame.onActivityResume();
            // startVideo is posted, so it runs on a later main-thread pass after onActivityResume
            // has returned.
            mVideoFrame.post(new Runnable() {
                @Override
                public void run() {
                    mVideoFrame.startVideo();
                }
            });

        }
    }


    /**
     * Refreshes the seek bar from the player position while the video plays, and leaves it alone
     * while the user holds the thumb.
     */
    public class VideoSeekBarController implements Runnable {

        @Override
        public void run() {
            if (mVideoFrame != null) {
                if (mVideoFrame.isPlaying()) {
                    //判断是否正在滑动，如果正在滑动中，则不做处理
                    Object tag = mVideoProgress.getTag(mVideoProgress.getId());
                    if (tag == null) {
                        mVideoProgress.setProgress(mVideoFrame.getPosition());
                    }
                }
            }

            // Reposts unconditionally, even when paused or stopped, so the loop ends only when
            // onDestroy removes it.
            mVideoProgress.postDelayed(this, mSeekBarChangeInterval);
        }
    }
}
