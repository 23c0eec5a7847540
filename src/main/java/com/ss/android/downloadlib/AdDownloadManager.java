/*
 * Creates one process-wide manager that wires the ad download layer onto the shared downloader and
 * then routes per-URL requests to DownloadTaskHandler objects. The constructor stores the global
 * context and installs dialog, notification, status, completion, interceptor, event-reporter and
 * config hooks on AppDownloader and DownloadComponents. On the first pass through the initialized
 * guard it also registers broadcast receivers. Later calls work on two collections held by the
 * shared DownloadMainHandler: activeHandlers, keyed by download URL, and inactiveHandlers, kept
 * for reuse. sendAdEvent binds or obtains a handler, updateDownloadStatus may move it to the idle
 * pool and periodically releases long-idle ones, and the @MainThread methods touch those
 * collections with no locking.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import com.ss.android.ad.config.AdConfig;
import com.ss.android.ad.config.DownloadConfig;
import com.ss.android.download.api.AdEventListener;
import com.ss.android.download.api.model.DownloadController;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadStatusListener;
import com.ss.android.downloadlib.addownload.AdDownloadInterceptor;
import com.ss.android.downloadlib.addownload.DownloadTaskHandler;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.listener.DownloadCompleteHandler;
import com.ss.android.downloadlib.listener.DownloadDialogFactory;
import com.ss.android.downloadlib.listener.DownloadEventReporter;
import com.ss.android.downloadlib.listener.NotificationActionHandler;
import com.ss.android.downloadlib.utils.ConfigProvider;
import com.ss.android.socialbase.appdownloader.AppDownloader;
import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadDepend;
import com.ss.android.socialbase.appdownloader.install.RomUtils;
import com.ss.android.socialbase.downloader.constants.MimeTypes;
import com.ss.android.socialbase.downloader.downloader.DownloadComponents;
import com.ss.android.socialbase.downloader.downloader.DownloadEngine;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.DownloadProxy;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;

public class AdDownloadManager {
    /**
     * Shared DownloadMainHandler singleton; the methods below read and change its activeHandlers
     * map and inactiveHandlers pool directly.
     */
    public final DownloadMainHandler controller;
    public final AdEventListener eventListener;
    public final DownloadConfig config;


    /**
     * Wall-clock time of construction in milliseconds; it is set once and not read in this class.
     */
    public long startTime;

    /**
     * Null until getAdConfig first runs; after that the fetched value is cached here.
     */
    public AdConfig adConfig;


    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before the constructor's writes are visible.
     */
    public static volatile AdDownloadManager instance = null;


    public AdDownloadManager(Context context) {
        controller = DownloadMainHandler.getInstance();
        eventListener = new DefaultAdEventListener();
        startTime = System.currentTimeMillis();

        // This must come first, because Downloader.getInstance and the appContext read below both
        // take the context from GlobalInfo.
        GlobalInfo.setContext(context); //初始化全局Context

        Downloader.getInstance(GlobalInfo.getContext());

        DownloadModelManager.Holder.INSTANCE.init();
        AppDownloader appDownloader = AppDownloader.getInstance();
        Context appContext = GlobalInfo.getContext();
        DownloadDialogFactory dialogFactory = new DownloadDialogFactory();
        // Gets the caller's context as passed, while the downloader setup uses the GlobalInfo one.
        NotificationActionHandler notificationActionHandler = new NotificationActionHandler(context);
        AppStatusHandler appStatusHandler = new AppStatusHandler();
        appDownloader.dialogFactory = dialogFactory;
        appDownloader.notificationActionHandler = notificationActionHandler;
        appDownloader.appStatusHandler = appStatusHandler;
        // 仅初始化一次
        if (appContext != null && !AppDownloader.initialized) {
            // detectRom fills RomUtils.romVersion; comparing from the literal side means a null
            // version just leaves isV12Rom false.
            RomUtils.detectRom();
            if ("V12".equals(RomUtils.romVersion)) {
                DownloadComponents.isV12Rom = true;
            }
            MimeTypes.setDefault("application/vnd.android.package-archive");
            DownloadComponents.setAppContext(appContext);
            DownloadComponents.setAppDownloadDepend(new AppDownloadDepend());
            // Receivers are registered at most once per process. If registerReceiver throws, the
            // exception is only printed and receiverRegistered stays false, but initialized still
            // becomes true below, so later constructions skip this whole block.
            if (!AppDownloader.receiverRegistered) {
                if (appDownloader.downloadReceiver == null) {
                    appDownloader.downloadReceiver = new DownloadReceiver();
                }
                try {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    filter.addAction("android.intent.action.BOOT_COMPLETED");
                    filter.addAction("android.ss.intent.action.DOWNLOAD_COMPLETE");
                    // Package and media broadcasts carry data URIs, and an IntentFilter without a
                    // matching data scheme would not receive them. So they get their own filters
                    // with the package and file schemes, while the first filter has no scheme for
                    // the plain actions.
                    IntentFilter packageFilter = new IntentFilter();
                    packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
                    packageFilter.addDataScheme("package");
                    IntentFilter mediaFilter = new IntentFilter();
                    mediaFilter.addAction("android.intent.action.MEDIA_MOUNTED");
                    mediaFilter.addDataScheme("file");
                    DownloadComponents.getAppContext().registerReceiver(appDownloader.downloadReceiver, filter);
                    DownloadComponents.getAppContext().registerReceiver(appDownloader.downloadReceiver, packageFilter);
                    DownloadComponents.getAppContext().registerReceiver(appDownloader.downloadReceiver, mediaFilter);
                    AppDownloader.receiverRegistered = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The callback is installed only on API level 21 and above.
            if (Build.VERSION.SDK_INT >= 21) {
                DownloadProxy.appDownloaderCallback = new com.ss.android.socialbase.appdownloader.AppDownloader$1(appDownloader);
            }
            AppDownloader.initialized = true;
        }

        // The same completion handler instance is set on AppDownloader and added to
        // DownloadComponents.
        DownloadCompleteHandler completeHandler = new DownloadCompleteHandler();
        AppDownloader.getInstance().downloadCompleteHandler = completeHandler;
        Downloader.getInstance(context);
        DownloadEngine.getInstance();
        DownloadComponents.addDownloadCompleteHandler(completeHandler);

        AppDownloader.getInstance();
        AdDownloadInterceptor interceptor = new AdDownloadInterceptor();
        Downloader.getInstance(DownloadComponents.getAppContext());
        DownloadComponents.setDownloadInterceptor(interceptor);

        DownloadComponents.eventReporter = new DownloadEventReporter();

        AppDownloader.getInstance().configProvider = ConfigProvider.getInstance();

        // Runs AdDownloadManager$1 on the main-thread executor 5000 ms after construction.
        MainThreadExecutor.Holder.INSTANCE.postDelayed(new AdDownloadManager$1(this), 5000L);

        // config is final and assigned last, after all the hooks above are in place.
        this.config = DownloadConfigProvider.get();
    }


    /**
     * Double-checked locking: only the first call's context is used to build the instance, and
     * later calls return it and ignore their argument.
     */
    public static AdDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Fetches from AdConfigProvider while the cached field is null, and returns the cached value
     * afterwards.
     */
    public AdConfig getAdConfig() {
        if (adConfig == null) {
            adConfig = AdConfigProvider.get();
        }
        return adConfig;
    }

    @MainThread
    public void sendAdEvent(Context context, int event, DownloadStatusListener extra, DownloadModel info) {
        // A null model or an empty download URL makes the call a no-op.
        if (info != null && !TextUtils.isEmpty(info.getDownloadUrl())) {
            // The order of choice is as follows. An active handler for this URL is rebound to the
            // new context, listener and model. Otherwise an idle handler is reused via
            // reuseHandler when the pool is not empty. Failing both, createHandler makes a fresh
            // one.
            DownloadTaskHandler handler = controller.activeHandlers.get(info.getDownloadUrl());
            if (handler != null) {
                handler.setContext(context).addStatusListener(event, extra).setModel(info).attach();
            } else if (!controller.inactiveHandlers.isEmpty()) {
                controller.reuseHandler(context, event, extra, info);
            } else {
                controller.createHandler(context, event, extra, info);
            }
        }
    }

    @MainThread
    public void updateDownloadStatus(String apkUrl, int status) {
        if (!TextUtils.isEmpty(apkUrl)) {
            // Only URLs with an active handler go further, so the cleanup below also runs only on
            // such calls.
            DownloadTaskHandler handler = controller.activeHandlers.get(apkUrl);
            if (handler != null) {
                // When removeStatusListener returns true, the handler moves from the URL map to
                // the idle pool, where sendAdEvent can later reuse it.
                if (handler.removeStatusListener(status)) {
                    controller.inactiveHandlers.add(handler);
                    controller.activeHandlers.remove(apkUrl);
                }
                // 每5分钟清理一次闲置超过5分钟的处理器
                long currentTimeMillis = System.currentTimeMillis();
                // Throttle example: with lastCleanTime at 1,000,000 and now at 1,250,000, the gap
                // of 250,000 is under 300,000 and the sweep is skipped. At 1,300,000 the sweep
                // runs and lastCleanTime becomes 1,300,000.
                if (currentTimeMillis - controller.lastCleanTime >= 300000L) {
                    controller.lastCleanTime = currentTimeMillis;
                    if (!controller.inactiveHandlers.isEmpty()) {
                        long now = System.currentTimeMillis();
                        // Expired handlers are gathered first and removed after the loop, rather
                        // than removed from inactiveHandlers while it is being iterated.
                        ArrayList<DownloadTaskHandler> expired = new ArrayList<>();
                        for (DownloadTaskHandler inactive : controller.inactiveHandlers) {
                            // A handler is kept if isActive is true or it was last active within
                            // 300000 ms; one idle for 300001 ms is released and dropped.
                            if (inactive.isActive() || now - inactive.getLastActiveTime() <= 300000L) {
                                continue;
                            }
                            inactive.release();
                            expired.add(inactive);
                        }
                        if (!expired.isEmpty()) {
                            controller.inactiveHandlers.removeAll(expired);
                        }
                    }
                }
            }
        }
    }

    @MainThread
    public void startDownload(String apkUrl, long formattedAppSize, int taskId, DownloadEventConfig extra,
                              DownloadController status) {
        // Delegates with null for the last two arguments.
        controller.startDownload(apkUrl, formattedAppSize, taskId, extra, status, null, null);
    }



    @MainThread
    public void setDownloadEnabled(String apkUrl, boolean isEnable) {
        // Only a handler already active for this URL is changed; otherwise nothing happens.
        if (!TextUtils.isEmpty(apkUrl)) {
            DownloadTaskHandler handler = controller.activeHandlers.get(apkUrl);
            if (handler != null) {
                handler.setEnabled(isEnable);
            }
        }
    }

    public DownloadInfo getDownloadInfo(String apkUrl) {
        // An empty or null URL gives null; otherwise the lookup uses the GlobalInfo context, not a
        // caller's context.
        if (TextUtils.isEmpty(apkUrl)) return null;
        return AppDownloader.getInstance().getDownloadInfo(GlobalInfo.getContext(), apkUrl);
    }
}
