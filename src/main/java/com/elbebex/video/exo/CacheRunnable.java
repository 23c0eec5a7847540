/*
 * Pulls the start of a media URL into the MediaManager's shared SimpleCache on whatever thread
 * runs it. It reads through the manager's plain dataSourceFactory and stores the bytes in
 * simpleCache, which cachedDataSourceFactory later reads from. Any exception is printed and
 * dropped.
 */
package com.elbebex.video.exo;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;

public class CacheRunnable implements  Runnable{


    public final MediaManager manager;
    public final String url;

    public CacheRunnable(MediaManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // Requests bytes from position 0 with a length of 2 MiB (2*1024*1024 = 2097152 bytes),
            // so only the opening part of the media is fetched.
            DataSpec dataSpec = new DataSpec(Uri.parse(url), 0,
                    2 * 1024 * 1024, null);
            CacheUtil.CachingCounters cachingCounters = new CacheUtil.CachingCounters();
            CacheUtil.cache(dataSpec, manager.simpleCache,
                    manager.dataSourceFactory.createDataSource(),
                    cachingCounters, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
