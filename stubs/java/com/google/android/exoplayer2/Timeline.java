// Stand-in for ExoPlayer 2.8/2.9 (not served): the media structure; here a single item whose duration the player knows once prepared.
package com.google.android.exoplayer2;

public final class Timeline {
    public final long durationMs;

    public Timeline(long durationMs) {
        this.durationMs = durationMs;
    }

    public int getWindowCount() {
        return 1;
    }
}
