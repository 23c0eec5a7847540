/*
 * Completion hook for the downloader. A download is claimed only when
 * TaichiHelper.isPatchUpdateEnabled accepts its per-id settings and MIME type, and handling it
 * just signals AdDownloadManager.onDownloadCompleted.
 */
package com.ss.android.downloadlib.listener;

import com.elbebex.taichi.helper.TaichiHelper;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

public class DownloadStatusListener implements DownloadCompleteHandler {
  @Override
  public void handle(DownloadInfo downloadInfo) throws BaseException {
    AdDownloadManager.onDownloadCompleted();
  }

  @Override
  public boolean needHandle(DownloadInfo downloadInfo) {
    // A null info is declined.
    if (downloadInfo != null) {
      DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
      return TaichiHelper.isPatchUpdateEnabled(settings, downloadInfo.mimeType);
    }
    return false;
  }
}
