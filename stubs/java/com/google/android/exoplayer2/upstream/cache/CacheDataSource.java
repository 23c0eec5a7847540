// Stand-in for ExoPlayer 2.8/2.9 (not served): reads from the cache where the bytes are there, else from upstream, keeping what it reads from
// position 0 in the cache.
package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class CacheDataSource implements DataSource {
    private final Cache cache;
    private final DataSource upstream;
    private Uri uri;
    private String key;
    private RandomAccessFile cached;
    private long cachedRemaining;
    private boolean readingUpstream;
    private OutputStream writer;
    private long upstreamLength;
    private long written;

    public CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        key = dataSpec.cacheKey();
        long cachedLength = cache.getCachedLength(key);
        long contentLength = cache.getContentLength(key);
        long end = dataSpec.length == DataSpec.LENGTH_UNSET ? contentLength : dataSpec.position + dataSpec.length;
        if (end != -1 && cachedLength >= end) {
            cached = new RandomAccessFile(cache.getCacheFile(key), "r");
            cached.seek(dataSpec.position);
            cachedRemaining = end - dataSpec.position;
            return cachedRemaining;
        }
        readingUpstream = true;
        upstreamLength = upstream.open(dataSpec);
        if (dataSpec.position == 0 && cachedLength == 0) {
            if (dataSpec.length == DataSpec.LENGTH_UNSET && upstreamLength != DataSpec.LENGTH_UNSET) {
                cache.setContentLength(key, upstreamLength);
            }
            writer = cache.startWrite(key);
        } else if (dataSpec.position == cachedLength) {
            writer = cache.startWrite(key);
        }
        return upstreamLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (!readingUpstream) {
            if (cachedRemaining == 0) {
                return -1;
            }
            int read = cached.read(buffer, offset, (int) Math.min(readLength, cachedRemaining));
            if (read > 0) {
                cachedRemaining -= read;
            }
            return read;
        }
        int read = upstream.read(buffer, offset, readLength);
        if (read > 0 && writer != null) {
            writer.write(buffer, offset, read);
            written += read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        try {
            if (cached != null) {
                cached.close();
            }
            if (readingUpstream) {
                upstream.close();
            }
        } finally {
            cached = null;
            readingUpstream = false;
            if (writer != null) {
                writer.close();
                writer = null;
                cache.commitWrite(key);
            }
        }
    }
}
