// Stand-in for ExoPlayer 2.8/2.9 (not served): keeps the cache under a size by dropping the least recently used content first.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void evict(File[] contentFiles, File keep) {
        long total = 0;
        for (File file : contentFiles) {
            total += file.length();
        }
        if (total <= maxBytes) {
            return;
        }
        File[] byUse = contentFiles.clone();
        Arrays.sort(byUse, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : byUse) {
            if (total <= maxBytes) {
                break;
            }
            if (file.equals(keep)) {
                continue;
            }
            total -= file.length();
            SimpleCache.deleteContent(file);
        }
    }
}
