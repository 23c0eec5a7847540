// Stand-in for ExoPlayer 2.8/2.9 (not served): decides which cached content to drop.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface CacheEvictor {
    /** Drops content from the folder's files until what is kept fits. */
    void evict(File[] contentFiles, File keep);
}
