// Stand-in for com.ss.android.socialbase.downloader.setting.DownloadSettings of ByteDance's Pangle
// download library (not on Maven Central): per-download settings read by key, as the callers use them.
package com.ss.android.socialbase.downloader.setting;

import android.util.SparseArray;

import org.json.JSONObject;

/**
 * Settings of one download (by download id); a download without own settings reads the defaults.
 */
public class DownloadSettings {
    private static final SparseArray<DownloadSettings> BY_ID = new SparseArray<>();
    private static final DownloadSettings DEFAULTS = new DownloadSettings(new JSONObject());

    private final JSONObject values;

    private DownloadSettings(JSONObject values) {
        this.values = values;
    }

    public static synchronized DownloadSettings obtain(int downloadId) {
        DownloadSettings settings = BY_ID.get(downloadId);
        return settings != null ? settings : DEFAULTS;
    }

    /**
     * Gives a download its own settings.
     */
    public static synchronized void put(int downloadId, JSONObject values) {
        BY_ID.put(downloadId, new DownloadSettings(values == null ? new JSONObject() : values));
    }

    public int optInt(String key, int defValue) {
        return values.optInt(key, defValue);
    }

    public boolean optBoolean(String key, boolean defValue) {
        return values.optBoolean(key, defValue);
    }
}
