// Stand-in for ExoPlayer 2.8/2.9 (not served): told of the bytes a data source moves.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
    void onTransferStart(DataSource source, DataSpec dataSpec);

    void onBytesTransferred(DataSource source, int bytesTransferred);

    void onTransferEnd(DataSource source);
}
