// Stand-in for ExoPlayer 2.8/2.9 (not served): common base of players.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public final boolean isPlaying() {
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }
}
