package com.elbebex.module.core.glide;

/**
 * Told how far (0 to 100) the download of an image has come.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
