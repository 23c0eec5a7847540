/*
 * Download listener that mirrors one download's lifecycle into a notification item held by
 * DownloadNotificationManager and starts the APK install on success. Each callback passes a status
 * code to notifyStatus: -1 failed, -2 paused, 1 prepare, 2 start, -3 success, 11 installed.
 * Progress goes through updateProgress instead. The lifecycle callbacks skip the notification work
 * for downloads flagged to auto-install without a notification, but onInstalled has no such check,
 * and onSuccessed still runs the install decision. On success the install result is handed to an
 * InstallResumeTask on the shared executor.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.content.Context;
import android.text.TextUtils;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.install.InstallResumeTask;
import com.ss.android.socialbase.downloader.depend.AbsDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadInstallListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDownloadListener extends AbsDownloadListener implements DownloadInstallListener {
    public Context context;
    public AbsNotificationItem notification;
    public int notificationId;
    public String subText;
    public String text;
    public String title;
    public String channelId;

    public NotificationDownloadListener(Context context, int notificationId, String title, String text, String subText, String channelId) {
        if (context != null) {
            // Keeps the application context rather than the caller's, and falls back to the
            // component manager's app context when none is given.
            this.context = context.getApplicationContext();
        } else {
            this.context = DownloadComponentManager.getAppContext();
        }
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.channelId = channelId;
    }

    public AbsNotificationItem createNotification() {
        // Returns a new AppNotificationItem built from the constructor values when the
        // notification field is unset and a context exists. The new item is not assigned to the
        // field; otherwise the field itself is returned.
        if (this.notification == null && this.context != null) {
            return new AppNotificationItem(this.context, this.notificationId, this.title, this.text, this.subText, this.channelId);
        }
        return this.notification;
    }

    public final void showNotification(DownloadInfo downloadInfo) {
        if (downloadInfo != null && downloadInfo.canShowNotification()) {
            // The first sighting of this download id registers a new item with the manager; later
            // calls only push fresh download info into the existing item.
            AbsNotificationItem item = DownloadNotificationManager.getInstance().getNotificationItem(downloadInfo.getId());
            if (item == null) {
                AbsNotificationItem createdItem = createNotification();
                DownloadNotificationManager.getInstance().addNotification(createdItem);
            } else {
                item.updateDownloadInfo(downloadInfo);
            }
        }
    }

    public final void updateProgress(DownloadInfo downloadInfo) {
        // Progress is written only while the download reports status 4, the same code stored on
        // the item below.
        if (downloadInfo == null || !downloadInfo.canShowNotification() || downloadInfo.getStatus() != 4) {
            return;
        }
        AbsNotificationItem item = DownloadNotificationManager.getInstance().getNotificationItem(downloadInfo.getId());
        if (item == null) {
            item = createNotification();
        }
        item.curBytes = downloadInfo.getCurBytes();
        item.totalBytes = downloadInfo.totalBytes;
        item.status = 4;
        // No exception is passed and no forced refresh is requested for progress ticks.
        item.updateNotification(null, false);
    }

    @Override
    public void onFailed(DownloadInfo downloadInfo, BaseException baseException) {
        // Unlike the other lifecycle callbacks, failure also requires a context and
        // canShowNotification before the base class is called.
        if (downloadInfo != null && this.context != null && downloadInfo.canShowNotification() && !downloadInfo.isAutoInstallWithoutNotification()) {
            super.onFailed(downloadInfo, baseException);
            notifyStatus(-1, downloadInfo, baseException, false);
        }
    }

    @Override
    public void onPause(DownloadInfo downloadInfo) {
        if (downloadInfo != null && !downloadInfo.isAutoInstallWithoutNotification()) {
            super.onPause(downloadInfo);
            notifyStatus(-2, downloadInfo, null, false);
        }
    }

    @Override
    public void onPrepare(DownloadInfo downloadInfo) {
        if (downloadInfo != null && !downloadInfo.isAutoInstallWithoutNotification()) {
            super.onPrepare(downloadInfo);
            showNotification(downloadInfo);
            // Prepare forces the refresh so the newly shown item is drawn at once.
            notifyStatus(1, downloadInfo, null, true);
        }
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo) {
        if (downloadInfo != null && !downloadInfo.isAutoInstallWithoutNotification()) {
            super.onProgress(downloadInfo);
            updateProgress(downloadInfo);
        }
    }

    @Override
    public void onStart(DownloadInfo downloadInfo) {
        if (downloadInfo != null && !downloadInfo.isAutoInstallWithoutNotification()) {
            super.onStart(downloadInfo);
            notifyStatus(2, downloadInfo, null, false);
        }
    }

    @Override
    public void onSuccessed(DownloadInfo downloadInfo) {
        if (downloadInfo != null && this.context != null) {
            if (downloadInfo.canShowNotification() && !downloadInfo.isAutoInstallWithoutNotification()) {
                super.onSuccessed(downloadInfo);
                notifyStatus(-3, downloadInfo, null, false);
            }
            Context appContext = DownloadComponentManager.getAppContext();
            // An APK that was not auto-resumed (or resumed with a notification) installs right away,
            // unless its extra data asks for binding or a silent install.
            boolean shouldInstall = false;
            if (!downloadInfo.autoResumed || downloadInfo.showNotificationForNetworkResumed) {
                boolean skipInstall = false;
                String extra = downloadInfo.extra;
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extra);
                        // Example: extra {"bind_app":true} or
                        // {"auto_install_with_notification":false} sets skipInstall. Malformed
                        // JSON is printed and leaves skipInstall false.
                        skipInstall = jsonObject.optBoolean("bind_app", false)
                                || !jsonObject.optBoolean("auto_install_with_notification", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The MIME type must equal the APK type exactly.
                shouldInstall = !skipInstall && !TextUtils.isEmpty(downloadInfo.mimeType)
                        && downloadInfo.mimeType.equals("application/vnd.android.package-archive");
            }
            if (!shouldInstall) {
                // Fallback that also covers auto-resumed downloads: outline2 returning 1 for
                // "auto_install_when_resume" turns the install on.
                shouldInstall = GeneratedOutlineSupport.outline2(downloadInfo, "auto_install_when_resume", 0) == 1;
            }
            // When no install is attempted, 2 is passed, so InstallResumeTask prefers the recorded
            // package name.
            int installResult = shouldInstall ? AppDownloadUtils.startInstall(appContext, downloadInfo.getId(), false) : 2;
            // The resume task is queued whether or not an install started.
            DownloadComponentManager.getExecutor().execute(new InstallResumeTask(appContext, downloadInfo, installResult));
        }
    }

    public final void notifyStatus(int status, DownloadInfo downloadInfo, BaseException baseException, boolean forceUpdate) {
        // Status 4 is left to updateProgress.
        if (downloadInfo == null || !downloadInfo.canShowNotification() || status == 4) {
            return;
        }
        AbsNotificationItem item = DownloadNotificationManager.getInstance().getNotificationItem(downloadInfo.getId());
        if (item == null) {
            item = createNotification();
        }
        long totalBytes = item.totalBytes = downloadInfo.totalBytes;
        if (status == -3) {
            // On success the bar is shown full regardless of the reported current bytes.
            item.curBytes = totalBytes;
        } else {
            item.curBytes = downloadInfo.getCurBytes();
        }
        // A repeated status skips updateNotification even when forceUpdate is true.
        if (item.status != status) {
            item.status = status;
            item.updateNotification(baseException, forceUpdate);
        }
    }

    @Override
    public void onInstalled(DownloadInfo downloadInfo) {
        // Install completion forces a refresh with status 11.
        notifyStatus(11, downloadInfo, null, true);
    }
}
