// Stand-in for ExoPlayer 2.8/2.9 (not served): selects tracks for a player.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
