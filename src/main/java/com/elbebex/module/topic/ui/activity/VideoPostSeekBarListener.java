/*
 * Keeps the video seek bar, the time label and the player in step during a drag. Starting a drag
 * tags the bar and cancels the pending auto play-mode toggle. Stopping the drag seeks the player,
 * clears the tag and schedules the toggle again after the activity's interval.
 */
package com.elbebex.module.topic.ui.activity;

import android.widget.SeekBar;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.TimeUtil;

public class VideoPostSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TopicVideoActivity activity;

    public VideoPostSeekBarListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for user drags and programmatic updates alike, so the time label follows the
        // bar either way.
        this.activity.mCurrentPlayProgress.setText(TimeUtil.getVideoTime(progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The tag, keyed by the bar's own id, marks a drag in progress until onStopTrackingTouch
        // clears it.
        this.activity.mVideoProgress.setTag(this.activity.mVideoProgress.getId(), "Start");
        TopicVideoActivity topicVideoActivity = this.activity;
        topicVideoActivity.mVideoView.removeCallbacks(topicVideoActivity.mAutoTogglePlayModeRunnable);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        EventUtil.onEventExtra("st_vi_proc_drag", null);
        this.activity.mVideoView.setPosition(seekBar.getProgress());
        this.activity.mVideoProgress.setTag(this.activity.mVideoProgress.getId(), null);
        TopicVideoActivity topicVideoActivity = this.activity;
        topicVideoActivity.mVideoView.postDelayed(topicVideoActivity.mAutoTogglePlayModeRunnable, topicVideoActivity.mAutoTogglePlayModeInterval);
    }
}
