// Stand-in for ExoPlayer 2.8/2.9 (not served): a source of media to prepare a player with.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public interface MediaSource {
    Uri getUri();

    DataSource.Factory getDataSourceFactory();

    /** The key the media is cached under, or null for the uri itself. */
    String getCustomCacheKey();
}
