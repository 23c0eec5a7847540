/*
 * Download step of the upgrade strategy chain, driven by bits 6–8 of strategyType (mask 0x1c0).
 * doStrategy loads the UpgradeInfo for the checkpoint and registers a handler, then either starts
 * a download directly, with or without a notification, or opens a download page. A download is
 * skipped if the file is already present, redirected to a warning page on a mobile network when
 * that is not allowed, resumed if a matching unfinished record exists, and otherwise enqueued
 * afresh. completionReceiver and the handler share downloadId and hand completion back as message
 * what 3, after which the next strategy runs.
 */
package com.elbebex.sdk.upgrade.strategy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;

import com.elbebex.dm.DownloadManager;
import com.elbebex.sdk.upgrade.bean.DownloadInfo;
import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.TfHandler;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.ui.DownloadAct;
import com.elbebex.sdk.upgrade.ui.WarningAct;
import com.elbebex.sdk.upgrade.util.BLNetwork;
import com.elbebex.sdk.upgrade.util.BLUtils;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.elbebex.sdk.upgrade.util.UpgradeUtils;
import com.zennora.openapi.common.log.WkLog;

/**
 * 下载更新包的配置，包括：静默下载，提醒下载，打开下载按钮
 */
public class DownloadStyleStrategy extends Strategy {

    /**
     * Stays -1 until a download is resumed or enqueued; completionReceiver ignores broadcasts
     * whose id differs, and a broadcast without the extra reads as 0.
     */
    public long downloadId = -1;
    public UpgradeInfo upgradeInfo;

    public DownloadStyleStrategy(int type, String checkPoint) {
        super(type, checkPoint);
    }

    /**
     * Handles what 3 by running the next strategy, and what 4 with arg1 0 by enqueuing a fresh
     * download. The notification flag is true for any nonzero download style, so style 2 (download
     * page) shows one.
     */
    public TfHandler handler = new TfHandler(new int[]{3, 4}) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    doNextStrategy();
                    break;
                case 4:
                    if (msg.arg1 == 0) {
                        enqueueDownload((strategyType & 0x1c0) >> 6 != 0,
                                new DownloadManager(UpgradeManager.getContext()));
                    }
                    break;
            }

            // Unregisters itself only once getMsgArray reports no remaining entries.
            if (handler.getMsgArray().isEmpty()) {
                UpgradeManager.removeHandler(handler);
            }
        }
    };

    public BroadcastReceiver completionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra("extra_download_id", 0);

            if (downloadId == id) {
                FunDc.onEvent("upgrade_1009");
                DownloadManager downloadManager = new DownloadManager(context);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(id);
                Cursor cursor = downloadManager.query(query);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int DownloadStatus = cursor.getInt(cursor.getColumnIndex("status"));
                        if (DownloadStatus == 8) {// 下载完成
                            // The receiver unregisters itself only on this status, so any other
                            // status leaves it listening for later broadcasts.
                            UpgradeManager.getContext().unregisterReceiver(completionReceiver);
                            Message msg = new Message();
                            msg.what = 3;
                            UpgradeManager.disPatchMessage(msg);
                        } else {
                            WkLog.d("bind app download status:%s", DownloadStatus);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    if (null != cursor)
                        cursor.close();
                }
            }
        }
    };

    private void startDownload(boolean showNotification) {
        if (upgradeInfo == null) {
            return;
        }
        WkLog.d("startDownload " + showNotification);
        FunDc.onEvent("upgrade_1015");
        // An already downloaded package skips straight to the next strategy, removing the handler
        // first.
        if (UpgradeUtils.isDownloaded(upgradeInfo)) {
            FunDc.onEvent("upgrade_1016");
            UpgradeManager.removeHandler(handler);
            doNextStrategy();
            return;
        }
        // 不允许任意网络下载且当前为移动网络时，给个提醒
        if (!UpgradeManager.canDownAnyNetType()
                && BLNetwork.isMobileNetwork(UpgradeManager.getContext())) {
            // 打开警告框
            openWarningPage();
            return;
        }
        // Notification on maps to visibility 0 and off maps to 2; an existing record must match
        // this value to be resumed.
        int downloadVisible;
        if (showNotification) {
            downloadVisible = 0;
        } else {
            downloadVisible = 2;
        }
        DownloadInfo di = UpgradeUtils.isFileDownloaded(upgradeInfo.downloadUrl);
        DownloadManager downloadManager = new DownloadManager(UpgradeManager.getContext());
        WkLog.d("di download visible " + downloadVisible);
        // Example: a record with state 190 and visibility 2 is resumed for a silent download, but
        // for a notified one (visibility 0) it is removed and enqueued again.
        if (di != null && (di.downloadState >= 188 && di.downloadState <= 196) && di.visible == downloadVisible) {
            // 继续未完成的下载，并注册下载完成广播
            downloadManager.resumeDownload(di.downloadId);
            // Reusing the record's id lets completionReceiver match the broadcast for the resumed
            // download.
            downloadId = di.downloadId;
            FunDc.onEvent("upgrade_1030");
            IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
            UpgradeManager.getContext().registerReceiver(completionReceiver,
                    intentFilter);
            return;
        } else {
            if (di != null) {
                FunDc.onEvent("upgrade_1018");
                downloadManager.remove(di.downloadId);
            }
        }

        enqueueDownload(showNotification, downloadManager);
    }

    private void enqueueDownload(boolean showNotification, DownloadManager downloadManager) {
        FunDc.onEvent("upgrade_1017"); // 开始下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(upgradeInfo.downloadUrl));
        // The file is saved under the app's external files Download directory, with the name from
        // genFileName.
        request.setDestinationInExternalFilesDir(Environment.DIRECTORY_DOWNLOADS, upgradeInfo.genFileName());
        request.setShowRunningNotification(showNotification);
        request.setVisibleInDownloadsUi(true);

        downloadId = downloadManager.enqueue(request);
        // The completion receiver is registered only when enqueue returns an id other than -1.
        if (downloadId != -1) {
            FunDc.onEvent("upgrade_1019"); // 开始下载
            IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
            UpgradeManager.getContext().registerReceiver(completionReceiver,
                    intentFilter);
        }
    }

    private void openDownloadPage() {
        FunDc.onEvent("upgrade_1022");

        Intent i = new Intent(UpgradeManager.getContext(), DownloadAct.class);
        // 使用了Application时，必须要增加
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("checkPoint", checkPoint);
        BLUtils.safeStartActivity(UpgradeManager.getContext(), i);
    }

    private void openWarningPage() {
        Intent i = new Intent(UpgradeManager.getContext(), WarningAct.class);
        // 使用了Application时，必须要增加
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("checkPoint", checkPoint);
        BLUtils.safeStartActivity(UpgradeManager.getContext(), i);
    }

    @Override
    public void createNextStrategy() {

        // 下载类型(低3位)为0时进入提醒策略
        if ((strategyType & 7) == 0) {
            // AlertStrategy hands on for download type 1 and this step hands on for type 0, so for
            // the same strategyType the two never pass back and forth.
            nextStrategy = new AlertStrategy(strategyType, checkPoint);
        } else {
            nextStrategy = new InstallStrategy(strategyType, checkPoint);
        }

    }

    @Override
    public void doStrategy() {
        WkLog.d("DownloadStyleStrategy " + strategyType);
        upgradeInfo = UpgradeManager.getUpgradeInfo(checkPoint);
        // The handler is registered before branching so that messages for any style reach it;
        // styles 3–7 do nothing further and leave it registered.
        UpgradeManager.registerHandler(handler);
        // 下载样式位于第6~8位
        int downloadStyle = (strategyType & 0x1c0) >> 6;
        switch (downloadStyle) {
            case 0: // 静默下载
            case 1: // 状态栏显示下载进度
                startDownload(downloadStyle == 1);
                break;
            case 2: // 打开下载页面
                openDownloadPage();
                break;
            default:
                break;
        }
    }
}
