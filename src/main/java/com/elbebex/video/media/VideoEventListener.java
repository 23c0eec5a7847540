/*
 * Logs player and video callbacks at info level under the tag VideoEventListener, and adds the
 * instance's hashCode to each line so output from several players can be told apart. It takes no
 * other action, which lets subclasses such as VideoPlayer call super for logging and then react to
 * the event themselves. onPlayerStateChanged writes a separate message for each of the four player
 * states.
 */
package com.elbebex.video.media;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;

public class VideoEventListener implements Player.EventListener, VideoListener {

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // The log line carries only the instance hash; the timeline, manifest and reason are not
        // included.
        final String text = "播放: onTimelineChanged 周期总数: " + hashCode();
        Log.i("VideoEventListener", text);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.i("VideoEventListener", "onTracksChanged:" + hashCode());
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.i("VideoEventListener", "onTracksChanged" + hashCode());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.i("VideoEventListener", "onRepeatModeChanged:" + repeatMode + ", " + hashCode());
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error is passed as the throwable argument, so its stack trace appears in the log.
        Log.i("VideoEventListener", "ExoPlaybackException:" + hashCode(), error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.i("VideoEventListener", "onPositionDiscontinuity:" + reason + ", " + hashCode());
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.i("VideoEventListener", "onPlaybackParametersChanged:" + playbackParameters + ", " + hashCode());
    }

    @Override
    public void onSeekProcessed() {
        Log.i("VideoEventListener", "onSeekProcessed:" + hashCode());
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.i("VideoEventListener", "onShuffleModeEnabledChanged:" + shuffleModeEnabled + ", " + hashCode());
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // State values other than the four listed fall to default and are not logged.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                Log.i("VideoEventListener", "状态: 缓冲中~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            case Player.STATE_ENDED:
                Log.i("VideoEventListener", "状态: 结束播放~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            case Player.STATE_IDLE:
                Log.i("VideoEventListener", "状态: 空闲中~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            case Player.STATE_READY:
                Log.i("VideoEventListener", "状态: 准备好了~: " + playWhenReady + ", " + playbackState + ", " + hashCode());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        Log.i("VideoEventListener", "onRenderedFirstFrame:" + hashCode());
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Logs the decoded dimensions before any rotation is applied; VideoPlayer swaps width and
        // height for rotated video.
        Log.i("VideoEventListener", "onVideoSizeChanged:" + width + ", " + height + ", " + unappliedRotationDegrees + ", " + pixelWidthHeightRatio + ", " + hashCode());
    }
}
