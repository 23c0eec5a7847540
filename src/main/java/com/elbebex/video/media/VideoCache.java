/*
 * Provides one process-wide SimpleCache capped at 512 MiB and creates it only on first use. Its
 * folder sits under an exoPlayer directory, in external app storage when that is mounted and in
 * internal files otherwise.
 */
package com.elbebex.video.media;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.elbebex.module.core.base.BaseApplication;

import java.io.File;

public class VideoCache {

    /**
     * Marked volatile so that a thread which sees a non-null value outside the lock also sees a
     * fully constructed cache.
     */
    public static volatile SimpleCache sDownloadCache;

    public static File getMediaCacheFile(Context context) {
        String cachePath;

        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            cachePath =
                File.separator + context.getExternalFilesDir("exoPlayer").getAbsolutePath();
        } else {
            cachePath =
                File.separator + context.getFilesDir().getAbsolutePath() + File.separator
                    + "exoPlayer";
        }

        File file = new File(cachePath);
        // Creates the whole directory chain if it is missing; the result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static SimpleCache getSimpleCache() {
        if (sDownloadCache == null) {
            synchronized (VideoCache.class) {
                // The second null check inside the lock stops a thread that was waiting for the
                // lock from building a second SimpleCache over the same folder.
                if (sDownloadCache == null) {
                    File folder = new File(getMediaCacheFile(BaseApplication.getAppContext()),
                        "DouXian_Cache");
                    // 512*1024*1024 = 536870912 bytes; beyond that size, the least recently used
                    // content is evicted first.
                    sDownloadCache = new SimpleCache(folder,
                        new LeastRecentlyUsedCacheEvictor(512 * 1024 * 1024));
                }
            }
        }

        return sDownloadCache;
    }
}
