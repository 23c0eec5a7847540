/*
 * A custom layout showing a user's voice introduction with a play button, a progress bar and a
 * re-record button. setAudioData stores the voice source and sets visibility; a play click calls
 * play, which toggles a shared MediaPlayer between starting and stopping. While playing, a Timer
 * polls the player every 10 ms to move the progress bar. Playback also stops on a re-record click,
 * on completion and when the view leaves the window, where the player is released.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.LogUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioIntroductionView extends RelativeLayout implements View.OnClickListener {
    public TextView checkFailText;
    public ImageView againRecord;
    public RelativeLayout audioView;
    public Context mContext;
    /**
     * Created by play when null and reused afterwards; only onDetachedFromWindow releases it and
     * sets it to null, so the next play builds a new one.
     */
    public MediaPlayer mMediaPlayer;
    public TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AudioIntroductionView.this.mMediaPlayer != null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("CurrentPosition:");
                stringBuilder.append(AudioIntroductionView.this.mMediaPlayer.getCurrentPosition());
                LogUtil.d(stringBuilder.toString());
                AudioIntroductionView.this.progressBar.setProgress(AudioIntroductionView.this.mMediaPlayer.getCurrentPosition());
            }
        }
    };
    /**
     * Replaced by a new Timer on each start; cancelled on stop, on completion and on detach, after
     * which it cannot schedule again.
     */
    public Timer mTimer;
    public ImageView palyBtn;
    public ProgressBar progressBar;
    /**
     * Source handed to setDataSource; play clicks are ignored while it is empty.
     */
    public String voice;

    public AudioIntroductionView(Context context) {
        this(context, null);
    }

    public AudioIntroductionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AudioIntroductionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly, so initView
        // can find them.
        LayoutInflater.from(this.mContext).inflate(R.layout.wtuser_audio_introduction_view, this);
        initView();
    }

    private void initView() {
        this.audioView = (RelativeLayout) findViewById(R.id.audio_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.againRecord = (ImageView) findViewById(R.id.again_record);
        this.palyBtn = (ImageView) findViewById(R.id.paly_btn);
        this.checkFailText = (TextView) findViewById(R.id.check_fail_text);
        this.againRecord.setOnClickListener(this);
        this.palyBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Playback is stopped before the recording screen opens so the old audio does not keep
        // going.
        if (view.getId() == R.id.again_record) {
            onStopPlay();
            IntentUtil.gotoAudioSignActivityForResult(this.mContext);
        } else if (view.getId() == R.id.paly_btn && !TextUtils.isEmpty(this.voice)) {
            play(this.voice);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is cancelled before the player is released so the polling task stops asking a
        // released player for its position.
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.cancel();
        }
        MediaPlayer mediaPlayer = this.mMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }

    /**
     * Acts only while playing; reset() returns the player to idle so setDataSource() can be called
     * again. Progress updates are cancelled; the icon is left as it is.
     */
    public void onStopPlay() {
        MediaPlayer mediaPlayer = this.mMediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.reset();
            if (this.mTimer != null) {
                this.mTimer.cancel();
            }
        }
    }

    public void play(String str) {
        try {
            if (this.mMediaPlayer == null) {
                this.mMediaPlayer = new MediaPlayer();
            }
            // A click while playing acts as stop: reset() returns the player to idle so the next
            // click can set a data source again, the icon goes back to play and the timer is
            // cancelled.
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
                this.mMediaPlayer.reset();
                ImageView imageView = this.palyBtn;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.wtuser_data_voice_play);
                }
                Timer timer = this.mTimer;
                if (timer != null) {
                    timer.cancel();
                    return;
                }
                return;
            }
            ImageView imageView2 = this.palyBtn;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.wtuser_data_voice_stop);
            }
            // prepare() blocks until the source is ready, so getDuration below is already valid; a
            // failure here is caught as IOException below.
            this.mMediaPlayer.setDataSource(str);
            this.mMediaPlayer.prepare();
            this.mMediaPlayer.start();
            // The completion listener resets rather than releases, so the same instance can start
            // again on the next click.
            this.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.reset();
                    if (AudioIntroductionView.this.palyBtn != null) {
                        AudioIntroductionView.this.palyBtn.setImageResource(R.drawable.wtuser_data_voice_play);
                    }
                    if (AudioIntroductionView.this.mTimer != null) {
                        AudioIntroductionView.this.mTimer.cancel();
                    }
                }
            });
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Duration:");
            stringBuilder.append(this.mMediaPlayer.getDuration());
            LogUtil.d(stringBuilder.toString());
            // Progress is in milliseconds: the bar's maximum is the duration and each poll sets
            // the current position.
            this.progressBar.setMax(this.mMediaPlayer.getDuration());
            this.mTimer = new Timer();
            // A fresh task each time, since a TimerTask can only be scheduled once
            this.mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The field is read once because this task runs on the timer thread while
                    // onDetachedFromWindow can set it to null on the main thread.
                    MediaPlayer player = AudioIntroductionView.this.mMediaPlayer;
                    if (player != null) {
                        try {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("CurrentPosition:");
                            stringBuilder.append(player.getCurrentPosition());
                            LogUtil.d(stringBuilder.toString());
                            AudioIntroductionView.this.progressBar.setProgress(player.getCurrentPosition());
                        } catch (IllegalStateException e) {
                            cancel();
                        }
                    }
                }
            }, 0, 10);
        } catch (IOException e) {
            // Source or preparation failures are printed, the player reset and the play icon restored.
            e.printStackTrace();
            this.mMediaPlayer.reset();
            if (this.palyBtn != null) {
                this.palyBtn.setImageResource(R.drawable.wtuser_data_voice_play);
            }
        }
    }

    /**
     * No voice hides the section; the logged-in owner always sees it, with the failure text shown
     * when voice status is 3; any other viewer sees it only when the status is 2.
     */
    public void setAudioData(UserInfo userInfo) {
        this.voice = userInfo.getVoice();
        if (!TextUtils.isEmpty(userInfo.getVoice())) {
            // Ownership is decided by comparing user ids while ignoring case.
            if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(userInfo.getUserId())) {
                this.audioView.setVisibility(View.VISIBLE);
                if (userInfo.getVoiceStatus() == 3) {
                    this.checkFailText.setVisibility(View.VISIBLE);
                } else {
                    this.checkFailText.setVisibility(View.GONE);
                }
            } else if (userInfo.getVoiceStatus() != 2) {
                this.audioView.setVisibility(View.GONE);
            } else {
                this.audioView.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.audioView.setVisibility(View.GONE);
    }
}
