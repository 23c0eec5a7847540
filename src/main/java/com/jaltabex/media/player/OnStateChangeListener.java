/*
 * Callback set a player uses to report preparation and format changes with video dimensions,
 * playback state changes, seek completion, buffering progress and errors.
 */
package com.jaltabex.media.player;

public interface OnStateChangeListener {
    void onPrepared(int videoWidth, int videoHeight);

    void onStarted();

    void onPaused();

    void onCompleted();

    void onError(int errorType, int errorCode,
                 MediaPlayerNotificationInfo notificationInfo);

    void onVideoFormatchanged(int videoWidth, int videoHeight);

    void onSeekCompleted();

    void onBufferingStarted();

    void onBufferingDone();

    void onBufferFinished();
}
