// Stand-in for ExoPlayer 2.8/2.9 (not served): fills a cache ahead of playback and tells how much of a content is cached.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {
    private CacheUtil() {
    }

    public static class CachingCounters {
        public volatile long alreadyCachedBytes;
        public volatile long newlyCachedBytes;
        /** The length of what the spec asks for, or -1 while unknown. */
        public volatile long contentLength = -1;

        public long totalCachedBytes() {
            return alreadyCachedBytes + newlyCachedBytes;
        }
    }

    /** Fills counters with how much of what the spec names is in the cache. */
    public static void getCached(DataSpec dataSpec, Cache cache, CachingCounters counters) {
        String key = dataSpec.cacheKey();
        long contentLength = cache.getContentLength(key);
        long wanted = dataSpec.length != DataSpec.LENGTH_UNSET ? dataSpec.length
                : contentLength == -1 ? -1 : contentLength - dataSpec.position;
        long have = Math.max(0, cache.getCachedLength(key) - dataSpec.position);
        counters.contentLength = wanted;
        counters.alreadyCachedBytes = wanted == -1 ? have : Math.min(have, wanted);
        counters.newlyCachedBytes = 0;
    }

    /**
     * Reads what the spec names from upstream into the cache, past what is cached already; blocks
     * until done or until isCanceled is set.
     */
    public static void cache(DataSpec dataSpec, Cache cache, DataSource upstream, CachingCounters counters,
                             AtomicBoolean isCanceled) throws IOException, InterruptedException {
        if (counters == null) {
            counters = new CachingCounters();
        }
        getCached(dataSpec, cache, counters);
        String key = dataSpec.cacheKey();
        long cachedLength = cache.getCachedLength(key);
        long end = counters.contentLength == -1 ? -1 : dataSpec.position + counters.contentLength;
        if (end != -1 && cachedLength >= end) {
            return;
        }
        if (cachedLength < dataSpec.position) {
            // Only content kept from position 0 onwards is cached.
            long gap = dataSpec.position - cachedLength;
            dataSpec = new DataSpec(dataSpec.uri, cachedLength,
                    dataSpec.length == DataSpec.LENGTH_UNSET ? DataSpec.LENGTH_UNSET : dataSpec.length + gap, key);
        }
        long from = cachedLength;
        long length = end == -1 ? DataSpec.LENGTH_UNSET : end - from;
        long opened = upstream.open(new DataSpec(dataSpec.uri, from, length, key));
        if (from == 0 && length == DataSpec.LENGTH_UNSET && opened != DataSpec.LENGTH_UNSET) {
            cache.setContentLength(key, opened);
            counters.contentLength = opened - dataSpec.position;
        }
        OutputStream out = cache.startWrite(key);
        try {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = upstream.read(buffer, 0, buffer.length)) != -1) {
                if (isCanceled != null && isCanceled.get()) {
                    throw new InterruptedException();
                }
                if (Thread.interrupted()) {
                    throw new InterruptedIOException();
                }
                out.write(buffer, 0, read);
                counters.newlyCachedBytes += read;
            }
        } finally {
            out.close();
            upstream.close();
            cache.commitWrite(key);
        }
    }
}
