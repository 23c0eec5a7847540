/*
 * Callbacks for playback state, errors and video size, each passed the VideoPlayer that raised it.
 */
package com.elbebex.video.media;

public interface VideoPlayerListener {

    void onBuffering(VideoPlayer vp);
    void onPlaying(VideoPlayer vp);
    void onPaused(VideoPlayer vp);
    void onPlayError(VideoPlayer vp);
    void onVideoSizeChanged(VideoPlayer vp, int width, int height);
    void onStopped(VideoPlayer vp);
}
