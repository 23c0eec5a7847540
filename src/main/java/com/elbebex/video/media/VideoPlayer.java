/*
 * Turns raw ExoPlayer callbacks into higher-level events on a VideoPlayerListener: playing,
 * paused, buffering, stopped, error and size. Each event is sent after the parent class has logged
 * it. mMediaPlayer is never set by this class. Every control method does nothing while it is null,
 * and each one prints and swallows any Throwable.
 */
package com.elbebex.video.media;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class VideoPlayer extends VideoEventListener {

    public boolean mMute = true;
    public Context mContext;
    public String mVideoURL;
    public boolean mLoop;

    public SimpleExoPlayer mMediaPlayer;
    public VideoPlayerListener mVideoPlayerListener;

    public VideoPlayer(Context context) {
        // Keeps the application context, so the player does not keep the Context it was given,
        // such as an Activity, alive.
        mContext = context.getApplicationContext();
    }

    public boolean isPlayWhenReady() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getPlayWhenReady();
        }

        return false;
    }

    /**
     * Buffering counts as playing as long as playback is requested; a paused READY, IDLE and ENDED
     * all return false.
     */
    public boolean isPlaying() {
        return mMediaPlayer != null
                && mMediaPlayer.getPlayWhenReady()
                && (mMediaPlayer.getPlaybackState() == Player.STATE_READY
                || mMediaPlayer.getPlaybackState() == Player.STATE_BUFFERING);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        super.onPlayerError(error);
        if (mVideoPlayerListener != null) {
            mVideoPlayerListener.onPlayError(this);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);

        switch (playbackState) {
            case Player.STATE_IDLE:
                // IDLE reports stopped only when play was not requested; IDLE while playWhenReady
                // is true sends no event.
                if (playWhenReady == false) {
                    if (mVideoPlayerListener != null) {
                        mVideoPlayerListener.onStopped(this);
                    }
                }
                break;
            case Player.STATE_READY:
                if (mVideoPlayerListener != null) {
                    // READY splits on playWhenReady: true reports playing and false reports
                    // paused.
                    if (playWhenReady) {
                        mVideoPlayerListener.onPlaying(this);
                    } else {
                        mVideoPlayerListener.onPaused(this);
                    }
                }
                break;
            case Player.STATE_BUFFERING:
                if (mVideoPlayerListener != null) {
                    mVideoPlayerListener.onBuffering(this);
                }
                break;
            case Player.STATE_ENDED:
                if (mVideoPlayerListener != null) {
                    // ENDED reports stopped whatever playWhenReady is.
                    mVideoPlayerListener.onStopped(this);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        if (mVideoPlayerListener != null) {
            // A rotation of 90 or 270 degrees not yet applied means the frame is shown sideways,
            // so width and height are swapped. For example, 1920x1080 at 90 is reported as
            // 1080x1920, while 0 and 180 pass the size through unchanged.
            if (unappliedRotationDegrees % 180 == 0) {
                mVideoPlayerListener.onVideoSizeChanged(this, width, height);
            } else {
                mVideoPlayerListener.onVideoSizeChanged(this, height, width);
            }
        }
    }

    public void release() {
        try {
            Log.i("VideoPlayer", "释放播放器~" + this.hashCode());
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                // The field is nulled after release, so later calls to resume, stop and isPlaying
                // treat the player as absent.
                mMediaPlayer = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        try {
            Log.i("VideoPlayer", "恢复播放~" + this.hashCode());
            if (mMediaPlayer != null) {
                mMediaPlayer.setPlayWhenReady(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            Log.i("VideoPlayer", "停止播放~" + this.hashCode());
            if (mMediaPlayer != null) {
                // playWhenReady is cleared first so that the IDLE state which stop produces is
                // reported through onStopped instead of being ignored.
                mMediaPlayer.setPlayWhenReady(false);
                mMediaPlayer.stop();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
