// Stand-in for ExoPlayer 2.8/2.9 (not served): the choice of tracks to play.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
