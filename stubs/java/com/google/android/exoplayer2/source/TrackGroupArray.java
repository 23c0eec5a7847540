// Stand-in for ExoPlayer 2.8/2.9 (not served): the track groups of the media (not inspected by this stand-in).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
