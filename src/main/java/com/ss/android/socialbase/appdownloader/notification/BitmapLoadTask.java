/*
 * Downloads an image from a URL and stores a downsampled Bitmap under an integer key in the shared
 * BitmapCache. It decodes twice from one buffered stream. The first pass reads only the
 * dimensions. After rewinding, the second pass decodes the pixels with a sample size chosen so the
 * image lands near a 44dp square.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.network.DownloadHttpConnection;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.InputStream;

public class BitmapLoadTask implements Runnable {
    public final BitmapCache bitmapCache;
    public final String url;
    public final int key;

    public BitmapLoadTask(BitmapCache bitmapCache, String url, int key) {
        this.bitmapCache = bitmapCache;
        this.url = url;
        this.key = key;
    }

    @Override
    public void run() {
        InputStream stream = null;
        try {
            // A null connection ends the task and leaves the cache unchanged.
            DownloadHttpConnection connection = DownloadComponentManager.createHttpConnection(true, 0, this.url, null);
            if (connection == null) {
                return;
            }
            stream = new BufferedInputStream(connection.getInputStream());
            // The largest mark limit lets reset rewind after the bounds pass however many bytes it
            // consumed.
            stream.mark(Integer.MAX_VALUE);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, options);
            // Scale the icon down to roughly 44dp
            int targetSize = (int) (44.0f * DownloadComponentManager.getAppContext().getResources()
                    .getDisplayMetrics().density + 0.5f);
            int sampleSize;
            // Example: at density 3, targetSize is 132. A 512×256 image gives round(3.88)=4 and
            // round(1.94)=2, so sample size 2. An image within 132 on both sides is decoded at
            // full size.
            if (options.outWidth <= targetSize && options.outHeight <= targetSize) {
                sampleSize = 1;
            } else {
                float target = targetSize;
                sampleSize = Math.min(Math.round(options.outWidth / target), Math.round(options.outHeight / target));
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            stream.reset();
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            // This put may evict the least recently used cached bitmap.
            this.bitmapCache.cache.put(this.key, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return, when the stream is still null.
            DownloadUtils.closeQuietly(new Closeable[]{stream});
        }
    }
}
