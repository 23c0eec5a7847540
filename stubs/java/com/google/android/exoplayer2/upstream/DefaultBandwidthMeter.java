// Stand-in for ExoPlayer 2.8/2.9 (not served): estimates the bitrate from the transfers it is told of.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    private long transferStart;
    private long bytes;
    private long estimate = NO_ESTIMATE;

    @Override
    public synchronized long getBitrateEstimate() {
        return estimate;
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec) {
        transferStart = SystemClock.elapsedRealtime();
        bytes = 0;
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, int bytesTransferred) {
        bytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(DataSource source) {
        long elapsed = SystemClock.elapsedRealtime() - transferStart;
        if (elapsed > 0 && bytes > 0) {
            estimate = bytes * 8000 / elapsed;
        }
    }
}
