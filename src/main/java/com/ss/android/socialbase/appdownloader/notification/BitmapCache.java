/*
 * Process-wide singleton of decoded bitmaps keyed by integer id, filled by BitmapLoadTask; its
 * access-ordered map drops the least recently used entry once more than 8 are held.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapCache {
    public static volatile BitmapCache instance;
    public LruMap<Integer, Bitmap> cache = null;

    public BitmapCache() {
        this.cache = new LruMap<>(8, 4);
    }

    public static BitmapCache getInstance() {
        // Double-checked locking; the volatile field lets other threads see the fully built
        // instance.
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }

    public static class LruMap<K, T> extends LinkedHashMap<K, T> {
        public final int maxSize;

        public LruMap(int maxSize, int initialCapacity) {
            // The true argument selects access order, so each get moves an entry to the newest
            // end.
            super(initialCapacity, 0.75f, true);
            this.maxSize = maxSize;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, T> entry) {
            // Checked after every put; returning true evicts the eldest entry, so size never stays
            // above maxSize.
            return size() > this.maxSize;
        }
    }
}
