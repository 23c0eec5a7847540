/*
 * Runs on an executor after a download succeeds and tells two optional receivers, the app-level
 * notification action handler and the per-download notification event listener, that the saved
 * package file is ready. It stops early when neither receiver exists or the file is missing. It
 * then reads package info from the file, and only a readable package leads to callbacks. The
 * caller's installResult decides which package name is reported.
 */
package com.ss.android.socialbase.appdownloader.install;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.downloadlib.listener.NotificationActionHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

public final class InstallResumeTask implements Runnable {
    public final Context context;
    public final DownloadInfo downloadInfo;
    /**
     * Install outcome code supplied by the caller; it is only compared with 1, which makes the
     * name parsed from the file win.
     */
    public final int installResult;

    public InstallResumeTask(Context context, DownloadInfo downloadInfo, int installResult) {
        this.context = context;
        this.downloadInfo = downloadInfo;
        this.installResult = installResult;
    }

    @Override
    public void run() {
        NotificationActionHandler notificationActionHandler = AppDownloader.getInstance().notificationActionHandler;
        DownloadNotificationEventListener downloadNotificationEventListener = Downloader.getInstance(this.context).getDownloadNotificationEventListener(this.downloadInfo.getId());
        // With no receiver at all, the file is never touched.
        if (notificationActionHandler != null || downloadNotificationEventListener != null) {
            File file = new File(this.downloadInfo.savePath, this.downloadInfo.name);
            if (!file.exists()) {
                return;
            }
            try {
                PackageInfo packageInfo = AppDownloadUtils.getPackageInfo(this.downloadInfo, file);
                if (packageInfo != null) {
                    // Example: installResult 2 with a recorded packageName "a" reports "a";
                    // installResult 1, or an empty recorded name, reports the name read from the
                    // file.
                    String packageName = (this.installResult != 1 && !TextUtils.isEmpty(this.downloadInfo.packageName)) ? this.downloadInfo.packageName : packageInfo.packageName;
                    if (notificationActionHandler != null) {
                        int id = this.downloadInfo.getId();
                        long downloadTime = this.downloadInfo.downloadTime;
                        // Both receivers get event code 1 for the same download.
                        notificationActionHandler.handleNotificationClick(id, 1);
                    }
                    if (downloadNotificationEventListener != null) {
                        downloadNotificationEventListener.onNotificationEvent(1, this.downloadInfo, packageName, "");
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or in a callback is printed and ends the task without
                // rethrowing.
                e.printStackTrace();
            }
        }
    }
}
