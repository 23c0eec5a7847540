// Stand-in for ExoPlayer 2.8/2.9 (not served): which bytes of which resource to read.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public static final long LENGTH_UNSET = -1;

    public final Uri uri;
    public final long absoluteStreamPosition;
    public final long position;
    /** The number of bytes to read, or LENGTH_UNSET for all of it. */
    public final long length;
    /** The key the content is cached under, or null for the uri. */
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, 0, LENGTH_UNSET, null);
    }

    public DataSpec(Uri uri, long absoluteStreamPosition, long length, String key) {
        this.uri = uri;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = absoluteStreamPosition;
        this.length = length;
        this.key = key;
    }

    public String cacheKey() {
        return key != null ? key : uri.toString();
    }

    @Override
    public String toString() {
        return "DataSpec[" + uri + ", " + absoluteStreamPosition + ", " + length + ", " + key + "]";
    }
}
