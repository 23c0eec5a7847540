/*
 * Receives state changes of the shared ExoPlayer for the video feed activity. Ready schedules a
 * message to the activity's handler, ended restarts the video, idle runs a network check, and
 * other states are ignored.
 */
package com.elbebex.module.topic.ui.activity;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.video.exo.MediaManager;

public class VideoFeedPlayerListener implements Player.EventListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedPlayerListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_IDLE:
                // The result of isNetworkConnected is discarded, so idle has no effect beyond this
                // call.
                WtUtil.isNetworkConnected(this.activity);
                return;
            case Player.STATE_READY:
                // Message 10002 goes to mMsgHandler after a 100 ms delay instead of being handled
                // inline, and playWhenReady is not consulted.
                this.activity.mMsgHandler.sendEmptyMessageDelayed(10002, 100);
                return;
            case Player.STATE_ENDED: {
                // Playback ended: restart from the beginning
                MediaManager mediaManager = MediaManager.instance();
                BasePlayer player = mediaManager.mSimpleExoPlayer;
                if (player != null) {
                    // Any exception from seeking or restarting is caught and ignored, leaving the
                    // player as it was.
                    try {
                        player.seekTo(0L);
                        mediaManager.mSimpleExoPlayer.setPlayWhenReady(true);
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
