package com.elbebex.taichi.log;

/**
 * Receives the AB-config SDK's log lines and the failures it reports for upload.
 */
public interface TaiChiLogCallback {
    void onLog(int level, String tag, String message);

    void onUploadLog(String message);
}
