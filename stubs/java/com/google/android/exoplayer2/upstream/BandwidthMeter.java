// Stand-in for ExoPlayer 2.8/2.9 (not served): estimates the network bitrate.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long NO_ESTIMATE = -1;

    long getBitrateEstimate();
}
