/*
 * Reacts to download-notification taps and to download cancellation. A tap resolves the download
 * and its ad model, then either logs a notification event or, for package archives, may report
 * silent-install state and queue an install request on InstallScheduler's handler. The delay keeps
 * a minimum gap from the scheduler's lastInstallTime. Cancellation posts a notice to the main
 * handler and then logs either a detailed download_cancel event or error 1012.
 */
package com.ss.android.downloadlib.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ss.android.ad.core.model.DownloadModel;
import com.ss.android.downloadlib.DownloadInfoUtils;
import com.ss.android.downloadlib.DownloadMainHandler;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.InstallScheduler;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.InstallRequest;
import com.ss.android.downloadlib.event.AdEventLogger;
import com.ss.android.downloadlib.util.JsonUtils;
import com.ss.android.socialbase.appdownloader.ServiceChecker;
import com.ss.android.socialbase.appdownloader.install.RomUtils;
import com.ss.android.socialbase.appdownloader.notification.NotificationHelper2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.utils.ValueUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActionHandler {

  public Context appContext;

  public NotificationActionHandler(Context context) {
    // Only the application context is kept; a null context throws here.
    this.appContext = context.getApplicationContext();
  }

  public void handleNotificationClick(int downloadId, int clickType) {
    if (appContext == null) {
      return;
    }
    DownloadInfo downloadInfo = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
    // A download whose status is 0 is ignored like a missing one.
    if (downloadInfo == null || downloadInfo.getStatus() == 0) {
      return;
    }
    DownloadModel downloadModel = DownloadModelManager.Holder.INSTANCE.getModel(downloadInfo);
    if (downloadModel == null) {
      // A download without an ad model is reported and otherwise ignored for every click type.
      JsonUtils.reportError();
      return;
    }
    // Types 3, 5, 6 and 7 only log an event, with type 3 adding install extras; unlisted types do
    // nothing.
    switch (clickType) {
      case 1:
        DownloadInfoUtils.onDownloadNotificationClick(downloadInfo, downloadModel);

        // Other MIME types get only the notification-click report above.
        if ("application/vnd.android.package-archive".equals(downloadInfo.mimeType)) {
          InstallScheduler installScheduler = InstallScheduler.getInstance();
          long downloadId1 = downloadModel.id,
              downloadExtraId = downloadModel.extraId;
          String packageName = downloadModel.packageName;
          String appName = downloadInfo.getTitle();
          String logExtra = downloadModel.logExtra;
          String filepath = downloadInfo.getTargetFilePath();
          InstallRequest installRequest = new InstallRequest(downloadInfo.getId(), downloadId1,
              downloadExtraId, packageName, appName, logExtra, filepath);
          DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
          // The silent-install branch runs only when this per-download setting is 0; its default
          // of 1 skips it.
          if (settings.optInt("back_miui_silent_install", 1) == 0) {
            RomUtils.loadRomInfo();
            // The ROM version must be V10 or V11 and the named system service must exist;
            // otherwise nothing happens in this branch.
            boolean isSupportedMiui = "V10".equals(RomUtils.romVersion);
            if (!isSupportedMiui) {
              RomUtils.loadRomInfo();
              isSupportedMiui = "V11".equals(RomUtils.romVersion);
            }
            if (isSupportedMiui && ServiceChecker.hasService(AdDownloadManager.getContext(), "com.miui.securitycore",
                "com.miui.enterprise.service.EntInstallService")) {
              downloadInfo.ensureTempCacheData();
              // The flag is read from temp cache data, which ensureTempCacheData prepares first; a
              // missing value counts as false.
              if (ValueUtils.optBoolean(downloadInfo.tempCacheData.get("extra_silent_install_succeed"), false)) {
                // Silent install already succeeded: check its result later instead of prompting now
                Message message = installScheduler.handler.obtainMessage(200, installRequest);
                message.arg1 = 2;
                // The default wait is 60000 ms. Returning here also skips the repeated install
                // prompt below.
                int checkInterval = settings.optInt("check_silent_install_interval", 60000);
                installScheduler.handler.sendMessageDelayed(message, checkInterval);
                return;
              }
              DownloadModel installModel = DownloadModelManager.Holder.INSTANCE.getModelById(installRequest.modelId);
              JSONObject result = new JSONObject();
              // errorCode stays -1 only if filling the JSON throws; normally it is 5. The same
              // JSON string becomes both the exception message and the logged payload.
              int errorCode = -1;
              try {
                result.put("ttdownloader_type", "miui_silent_install");
                result.put("ttdownloader_message", "miui_silent_install_failed: has not started service");
                errorCode = 5;
              } catch (Exception ignored) {
              }
              BaseException exception = new BaseException(errorCode, result.toString());
              // The failure goes to the download monitor and, as ah_result, to the event logger
              // with the model looked up by the request's model id.
              AdDownloadManager.getDownloadMonitor().onError(null, exception, errorCode);
              AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent("embeded_ad", "ah_result", result,
                  installModel);
            }
          }
          if (AdDownloadManager.getConfigJson().optInt("is_enable_start_install_again") == 1) {
            // Schedule the install prompt again, keeping a minimum gap to the previous one
            long sinceLastInstall = System.currentTimeMillis() - installScheduler.lastInstallTime;
            long installDelay = AdDownloadManager.getConfigJson().optLong("start_install_interval");
            if (installDelay == 0L) {
              installDelay = 300000L;
            }
            long minInterval = AdDownloadManager.getConfigJson().optLong("next_install_min_interval");
            long defaultMinInterval = 10000L;
            // A zero config value means unset, so the delay falls back to 300000 ms and the gap to
            // 10000 ms. For example, with both unset and the last install 4000 ms ago: 4000 <
            // 10000 gives remaining 6000, a delay of 306000 ms, and lastInstallTime set 6000 ms
            // ahead.
            if (sinceLastInstall < (minInterval == 0L ? 10000L : minInterval)) {
              long nextMinInterval = AdDownloadManager.getConfigJson().optLong("next_install_min_interval");
              long remaining = (nextMinInterval != 0L ? nextMinInterval : defaultMinInterval) - sinceLastInstall;
              installDelay += remaining;
              installScheduler.lastInstallTime = System.currentTimeMillis() + remaining;
            } else {
              installScheduler.lastInstallTime = System.currentTimeMillis();
            }
            Handler handler = installScheduler.handler;
            // Both install paths post message 200 with the same request; only the silent-install
            // path sets arg1.
            handler.sendMessageDelayed(handler.obtainMessage(200, installRequest), installDelay);
          }
        }
        break;
      case 3:
        JSONObject extra = new JSONObject();
        DownloadInfoUtils.appendInstallExtra(extra, downloadInfo);
        AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent("download_notification",
            "download_notification_install", extra, downloadModel);
        break;
      case 5:
        AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent("download_notification",
            "download_notification_pause", null, downloadModel);
        break;
      case 6:
        AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent("download_notification",
            "download_notification_continue", null, downloadModel);
        break;
      case 7:
        AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent("download_notification",
            "download_notification_click", null, downloadModel);
        break;
    }
  }

  public void reportDownloadCancel(final DownloadInfo downloadInfo) {
    if (downloadInfo == null) {
      return;
    }
    final DownloadMainHandler mainHandler = DownloadMainHandler.getInstance();
    // The notice runs later on the main handler's thread; reporting below continues on the calling
    // thread without waiting.
    mainHandler.handler.post(new Runnable() {
      @Override
      public void run() {
        mainHandler.notifyDownloadCanceled(downloadInfo);
      }
    });
    // With this setting at its default of 1, a download_cancel event is logged unless the model's
    // hasSentCancel flag is already set. Any other value reports the cancel as error 1012 instead.
    if (DownloadSettings.obtain(downloadInfo.getId()).optInt("report_download_cancel", 1) == 1) {
      AdEventLogger logger = AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance;
      new BaseException(1012, "");
      DownloadModel downloadModel = DownloadModelManager.Holder.INSTANCE.getModel(downloadInfo);
      if (downloadModel == null) {
        JsonUtils.reportError();
      } else if (!downloadModel.hasSentCancel.get()) {
        JSONObject extra = new JSONObject();
        try {
          DownloadInfoUtils.appendDownloadInfo(extra, downloadInfo);
          extra.putOpt("fail_status", downloadModel.failStatus);
          extra.putOpt("fail_msg", downloadModel.failMsg);
          extra.put("download_failed_times", downloadModel.downloadFailedTimes);
          if (downloadInfo.totalBytes > 0L) {
            // Computed only when the total is known; for example, 25 of 100 bytes gives 0.25.
            double downloadPercent = (double) downloadInfo.getCurBytes() / (double) downloadInfo.totalBytes;
            extra.put("download_percent", downloadPercent);
          }
          extra.put("download_status", downloadInfo.getRealStatus());
          long currentTimeMillis = System.currentTimeMillis();
          // Elapsed times are added only for timestamps greater than zero.
          if (downloadModel.startDownloadTime > 0L) {
            extra.put("time_from_start_download", currentTimeMillis - downloadModel.startDownloadTime);
          }
          if (downloadModel.getDownloadResumeTime() > 0L) {
            extra.put("time_from_download_resume", currentTimeMillis - downloadModel.getDownloadResumeTime());
          }
          // Booleans are encoded as 1 for true and 2 for false.
          extra.put("is_update_download", downloadModel.isUpdateDownload ? 1 : 2);
          extra.put("can_show_notification", NotificationHelper2.areNotificationsEnabled() ? 1 : 2);
          extra.put("has_send_download_failed_finally", downloadModel.hasSendDownloadFailedFinally.get() ? 1 : 2);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        logger.sendEvent(downloadModel.eventTag, "download_cancel", extra, downloadModel);
      }
    } else {
      AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.reportDownloadError(downloadInfo, new BaseException(1012, ""));
    }
  }
}
