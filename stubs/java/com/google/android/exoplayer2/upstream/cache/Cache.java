// Stand-in for ExoPlayer 2.8/2.9 (not served): a store of cached content, by key. Each key's bytes are kept from position 0 onwards.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface Cache {
    /** The file holding the key's bytes cached so far (from position 0). */
    File getCacheFile(String key);

    /** The number of bytes cached for the key, from position 0. */
    long getCachedLength(String key);

    /** The whole content's length, or -1 while unknown. */
    long getContentLength(String key);

    void setContentLength(String key, long length) throws IOException;

    /** Opens the key's file for appending bytes at its end. */
    OutputStream startWrite(String key) throws IOException;

    /** Ends a write; the evictor may then drop other keys. */
    void commitWrite(String key);

    long getCacheSpace();

    void release();
}
