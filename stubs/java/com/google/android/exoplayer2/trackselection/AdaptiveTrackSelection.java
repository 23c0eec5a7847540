// Stand-in for ExoPlayer 2.8/2.9 (not served): track choice by bandwidth; the platform's MediaPlayer picks its own tracks here.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveTrackSelection implements TrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public final BandwidthMeter bandwidthMeter;

        public Factory() {
            this(null);
        }

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
