/*
 * Callbacks VideoPlayer2 makes for buffering, playing, pause, errors, size and stop.
 */
package com.elbebex.video.media;

public interface VideoPlayerListener2 {

    void onBuffering();

    void onPlaying();

    void onPaused();

    void onPlayError();

    void onVideoSizeChanged(int width, int height);

    void onStopped();
}
