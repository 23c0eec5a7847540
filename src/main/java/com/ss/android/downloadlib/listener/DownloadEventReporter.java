/*
 * Forwards downloader monitor events to the ad event logger. It resolves each download id to its
 * DownloadInfo and then to the ad DownloadModel, and drops events for unknown downloads or
 * downloads without a model.
 */
package com.ss.android.downloadlib.listener;

import com.elbebex.taichi.helper.TaichiHelper;
import com.ss.android.ad.core.model.DownloadModel;
import com.ss.android.downloadlib.DownloadInfoUtils;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.event.AdEventLogger;
import com.ss.android.downloadlib.util.JsonUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventListener;

import org.json.JSONObject;

public class DownloadEventReporter implements DownloadEventListener {
  @Override
  public void onEvent(int downloadId, String tag, JSONObject jsonObject) {
    DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(downloadId);
    if (downloadInfo == null) {
      return;
    }
    DownloadModel model = DownloadModelManager.Holder.INSTANCE.getModel(downloadInfo);
    if (model == null) {
      return;
    }
    // For this tag only, a new object receives the incoming fields through mergeJson plus download
    // info and model_id, and that object is sent instead of the incoming one.
    if ("install_view_result".equals(tag)) {
      JSONObject jsonObject2 = new JSONObject();
      TaichiHelper.mergeJson(jsonObject, jsonObject2);
      DownloadInfoUtils.appendDownloadInfo(jsonObject2, downloadInfo);
      JsonUtils.putSafely(jsonObject2, "model_id", model.id);
      jsonObject = jsonObject2;
    }
    // Every other tag is sent with its original payload and a null first argument.
    AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendEvent(null, tag, jsonObject, model);
  }

  @Override
  public void onSimpleEvent(int downloadId, final String tag, final JSONObject jsonObject) {
    DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadManager.getContext()).getDownloadInfo(downloadId);
    if (downloadInfo == null) {
      return;
    }
    DownloadModel model = DownloadModelManager.Holder.INSTANCE.getModel(downloadInfo);
    if (model == null) {
      return;
    }

    // Unlike onEvent, no tag gets extra fields here.
    AdEventLogger.AdEventLoggerHolder.AdEventLoggerInstance.sendSimpleEvent(tag, jsonObject, model);
  }
}
