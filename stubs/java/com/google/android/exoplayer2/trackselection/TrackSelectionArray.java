// Stand-in for ExoPlayer 2.8/2.9 (not served): the selected tracks (not inspected by this stand-in).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length = 0;
}
