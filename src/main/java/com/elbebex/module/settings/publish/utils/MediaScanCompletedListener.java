/*
 * A MediaScannerConnection callback that only logs, at error level, the path of each file whose
 * scan has finished.
 */
package com.elbebex.module.settings.publish.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.elbebex.module.core.log.WtLog;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	@Override
	public void onScanCompleted(String path, Uri uri) {
		WtLog.e("scan" + path);
	}
}
