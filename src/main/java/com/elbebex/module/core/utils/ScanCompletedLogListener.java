/*
 * Reports each finished media scan by logging the scanned path at error level through WtLog.
 */
package com.elbebex.module.core.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.elbebex.module.core.log.WtLog;

public final class ScanCompletedLogListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        WtLog.e("scan" + path);
    }
}
