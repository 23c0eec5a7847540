/*
 * Implements the download service API in the current process by forwarding each call to one of
 * three shared components: the task manager, the info store or the service handler. The
 * constructor fetches all three once from DownloadComponents. Task-level calls such as pause,
 * resume, cancel and the listener calls go to the task manager. Persistence calls for infos and
 * chunks go to the info store. Foreground and service-state calls cast the handler to
 * BaseDownloadServiceHandler and read or set its fields directly. Some queries also read the
 * running ids or runnables from DownloadEngine.threadPool.
 */
package com.ss.android.socialbase.downloader.impls;

import android.app.Notification;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.depend.DownloadCallbackListener;
import com.ss.android.socialbase.downloader.depend.DownloadEventDepend;
import com.ss.android.socialbase.downloader.depend.DownloadFileDepend;
import com.ss.android.socialbase.downloader.depend.DownloadHandlerDepend;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.BaseDownloadServiceHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadComponents;
import com.ss.android.socialbase.downloader.downloader.DownloadInfoStore;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceApi;
import com.ss.android.socialbase.downloader.downloader.DownloadServiceHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadStatusHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskRegistry;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.network.ThrottleConnection;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.thread.DownloadRunnable;
import com.ss.android.socialbase.downloader.thread.DownloadThreadPool;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadServiceDelegate implements DownloadServiceApi {

    public final DownloadTaskManager taskManager;
    public final DownloadInfoStore infoStore;
    public final DownloadServiceHandler serviceHandler;
    public final boolean serviceAlive;

    /**
     * The multiProcess flag only decides which service handler is fetched; the task manager and
     * info store are the same in both cases.
     */
    public DownloadServiceDelegate(boolean multiProcess) {
        this.taskManager = DownloadComponents.getTaskManager();
        this.infoStore = DownloadComponents.getInfoStore();
        if (!multiProcess) {
            this.serviceHandler = DownloadComponents.getServiceHandler();
        } else {
            this.serviceHandler = DownloadComponents.getMultiProcessServiceHandler();
        }
        // Read once at construction with a default of false, so a later change to the global
        // setting does not reach an existing instance.
        this.serviceAlive = DownloadSettings.globalSettings.optBoolean("service_alive", false);
    }

    @Override
    public boolean isServiceForeground() {
        if (serviceHandler != null) {
            // The handler must be a BaseDownloadServiceHandler; any other implementation makes
            // this cast throw ClassCastException.
            BaseDownloadServiceHandler downloadServiceHandler = (BaseDownloadServiceHandler) serviceHandler;
            Logger.info("a", "isServiceForeground = " + downloadServiceHandler.isForeground);
            return downloadServiceHandler.isForeground;
        }
        return false;
    }

    @Override
    public boolean isServiceAlive() {
        // Both the config flag and the handler's own live flag must be true, and the config flag
        // is checked first.
        return serviceAlive && serviceHandler != null && ((BaseDownloadServiceHandler) serviceHandler).isServiceAlive;
    }

    @Override
    public void stopTask(DownloadTask downloadTask) {
        if (serviceHandler != null) {
            serviceHandler.stopTask(downloadTask);
        }
    }

    @Override
    public void saveDownloadInfo(DownloadInfo downloadInfo) {
        infoStore.saveDownloadInfo(downloadInfo);
    }

    @Override
    public void tryDownload(DownloadTask downloadTask) {
        if (serviceHandler != null) {
            serviceHandler.tryDownload(downloadTask);
        } else if (downloadTask != null) {
            // When there is no handler, the task is not queued; error 1003 is reported instead,
            // with the current status, or 0 when the task has no info. A null task is dropped
            // without a report.
            AppDownloadUtils.reportError(downloadTask.monitorDepend, downloadTask.downloadInfo, new BaseException(1003, "downloadServiceHandler is null"), downloadTask.downloadInfo != null ? downloadTask.downloadInfo.getStatus() : 0);
        }
    }

    @Override
    public int getDownloadId(String firstKey, String secondKey) {
        return DownloadComponents.getDownloadId(firstKey, secondKey);
    }

    @Override
    public void resume(int i) {
        if (taskManager != null) {
            taskManager.resume(i);
        }
    }

    @Override
    public void restart(int i) {
        if (taskManager != null) {
            taskManager.restart(i);
        }
    }

    @Override
    public boolean isTaskRunning(int i) {
        if (taskManager != null) {
            return taskManager.isTaskRunning(i);
        }
        return false;
    }

    @Override
    public void pause(int i) {
        if (taskManager != null) {
            taskManager.pause(i);
        }
    }

    @Override
    public DownloadInfo findDownloadInfo(String firstKey, String secondKey) {
        // Resolves the id from the two keys and then reads through the task manager, so the result
        // is null when there is no manager.
        int id = DownloadComponents.getDownloadId(firstKey, secondKey);
        return getDownloadInfo(id);
    }

    @Override
    public boolean canResume(int i) {
        if (taskManager != null) {
            return taskManager.canResume(i);
        }
        return false;
    }

    @Override
    public DownloadInfo getDownloadInfo(int i) {
        if (taskManager != null) {
            return taskManager.getDownloadInfo(i);
        }
        return null;
    }

    @Override
    public boolean clearInvalidDownload(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        // Validity is judged from the status together with the save path and file name; cleanup
        // runs only when the info is invalid, and the result is returned either way.
        boolean invalid = DownloadUtils.isDownloadInvalid(downloadInfo.getStatus(), downloadInfo.savePath, downloadInfo.name);
        if (invalid) {
            if (AppDownloadUtils.isFeatureEnabled(33554432)) {
                // This branch routes through this class's clearDownloadData, which checks the task
                // manager for null.
                clearDownloadData(downloadInfo.getId(), true);
            } else {
                int id = downloadInfo.getId();
                if (taskManager != null) {
                    // This branch does the cleanup step by step: it clears the cached info if
                    // present, posts the notification clear to the main handler, and submits the
                    // data clear as a background job with force set to true.
                    DownloadInfo cachedInfo = taskManager.downloadCache.getDownloadInfo(id);
                    if (cachedInfo != null) {
                        taskManager.clearInfo(cachedInfo);
                    }
                    taskManager.mainHandler.post(new DownloadTaskManager.ClearNotifyRunnable(taskManager, id));
                    DownloadComponents.submit(new DownloadTaskManager.ClearDataRunnable(taskManager, id, true), true);
                }
            }
        }
        return invalid;
    }

    @Override
    public int getStatus(int i) {
        // Returns 0 both when there is no manager and when the id is unknown, so callers cannot
        // tell these cases from a real status of 0.
        if (taskManager == null) {
            return 0;
        }
        DownloadInfo downloadInfo = taskManager.getDownloadInfo(i);
        if (downloadInfo == null) {
            return 0;
        }
        return downloadInfo.getStatus();
    }

    @Override
    public void resetTask(int i) {
        if (taskManager != null) {
            taskManager.resetTask(i);
        }
    }

    @Override
    public boolean isTaskPending(int i) {
        if (taskManager != null) {
            return taskManager.isTaskPending(i);
        }
        return false;
    }

    @Override
    public boolean updateDownloadInfo(DownloadInfo downloadInfo) {
        return infoStore.updateDownloadInfo(downloadInfo);
    }

    @Override
    public void replaceChunks(int i, List<DownloadChunk> list) {
        infoStore.replaceChunks(i, list);
    }

    @Override
    public void saveChunks(int i, List<DownloadChunk> list) {
        infoStore.saveChunks(i, list);
    }

    @Override
    public void addChunk(DownloadChunk chunk) {
        infoStore.addChunk(chunk);
    }

    @Override
    public void updateChunk(int i, int chunkIndex, long value) {
        infoStore.updateChunk(i, chunkIndex, value);
    }

    @Override
    public void updateSubChunk(int i, int chunkIndex, int subIndex, long value) {
        infoStore.updateSubChunk(i, chunkIndex, subIndex, value);
    }

    @Override
    public void updateChunkIndex(int i, int chunkIndex, int subIndex, int value) {
        infoStore.updateChunkIndex(i, chunkIndex, subIndex, value);
    }

    @Override
    public long getCurBytes(int i) {
        if (infoStore == null) {
            return 0;
        }
        DownloadInfo downloadInfo = infoStore.getDownloadInfo(i);
        if (downloadInfo == null) {
            return 0;
        }
        int chunkCount = downloadInfo.chunkCount;
        // A single-chunk download keeps its byte count on the info itself; only multi-chunk
        // downloads sum over stored chunks.
        if (chunkCount <= 1) {
            return downloadInfo.getCurBytes();
        }
        List<DownloadChunk> chunks = infoStore.getDownloadChunks(i);
        // The sum is used only when the stored chunk count matches chunkCount; with chunkCount 3
        // and only 2 stored chunks, the method returns 0, not a partial sum.
        if (chunks != null && chunks.size() == chunkCount) {
            return DownloadUtils.getChunksCurBytes(chunks);
        }
        return 0;
    }

    @Override
    public void setEventDepend(int i, DownloadEventDepend eventDepend) {
        if (taskManager != null) {
            taskManager.setEventDepend(i, eventDepend);
        }
    }

    @Override
    public void prepare() {
    }

    @Override
    public void stopForeground(boolean flag, boolean removeNotification) {
        if (serviceHandler != null) {
            BaseDownloadServiceHandler downloadServiceHandler = (BaseDownloadServiceHandler) serviceHandler;
            // Does nothing when the service reference is missing or cleared. Unlike
            // startForeground, this case is not logged.
            if (downloadServiceHandler.serviceRef != null && downloadServiceHandler.serviceRef.get() != null) {
                Logger.info("a", "stopForeground  service = " + downloadServiceHandler.serviceRef.get() + ",  isServiceAlive = " + downloadServiceHandler.isServiceAlive);
                try {
                    // Cleared before the platform call, so isForeground stays false even if
                    // stopForeground throws.
                    downloadServiceHandler.isForeground = false;
                    downloadServiceHandler.serviceRef.get().stopForeground(removeNotification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void startForeground(int i, Notification notification) {
        if (serviceHandler != null) {
            BaseDownloadServiceHandler downloadServiceHandler = (BaseDownloadServiceHandler) serviceHandler;
            if (downloadServiceHandler.serviceRef != null && downloadServiceHandler.serviceRef.get() != null) {
                Logger.info("a", "startForeground  id = " + i + ", service = " + downloadServiceHandler.serviceRef.get() + ",  isServiceAlive = " + downloadServiceHandler.isServiceAlive);
                try {
                    downloadServiceHandler.serviceRef.get().startForeground(i, notification);
                    // Set only after startForeground returns normally, so a thrown exception
                    // leaves the previous flag value.
                    downloadServiceHandler.isForeground = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Logger.warn("a", "startForeground: downloadService is null, do nothing!");
            }
        }
    }

    @Override
    public List<DownloadInfo> queryDownloadInfos(String str) {
        if (infoStore != null) {
            return infoStore.queryDownloadInfos(str);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> listDownloadInfos(String str) {
        if (infoStore != null) {
            return infoStore.listDownloadInfos(str);
        }
        return null;
    }

    @Override
    public List<DownloadInfo> findDownloadInfos(String str) {
        if (infoStore != null) {
            return infoStore.findDownloadInfos(str);
        }
        return null;
    }

    @Override
    public List<DownloadChunk> getDownloadChunks(int i) {
        return infoStore.getDownloadChunks(i);
    }

    @Override
    public void addCallbackListener(DownloadCallbackListener listener) {
        DownloadComponents.addCallbackListener(listener);
    }

    @Override
    public void dispatchCallback(int id, int code) {
        if (DownloadComponents.getCallbackListeners() != null) {
            // Null listeners are skipped. Each listener receives (code, id), the reverse of this
            // method's parameter order.
            for (DownloadCallbackListener listener : DownloadComponents.getCallbackListeners()) {
                if (listener != null) {
                    listener.onCallback(code, id);
                }
            }
        }
    }

    @Override
    public void pauseAll() {
        if (taskManager != null) {
            // Pauses only ids the engine's thread pool reports as running; tasks that are queued
            // but not running are not touched.
            for (Integer id : DownloadEngine.threadPool.getRunningIds()) {
                taskManager.pause(id.intValue());
            }
        }
    }

    @Override
    public void cancel(final int i, final boolean force) {
        if (taskManager != null) {
            // Looks in the manager's task map first; the wider findTask lookup is used only when
            // feature flag 65536 is enabled.
            DownloadTask task = taskManager.tasks.get(i);
            if (task == null && AppDownloadUtils.isFeatureEnabled(65536)) {
                task = taskManager.findTask(i);
            }
            if (task != null) {
                // The setting defaults to true, so this direct status change to -4 runs only when
                // it is explicitly set to false.
                if (!DownloadSettings.obtain(i).optBoolean("fix_on_cancel_call_twice", true)) {
                    new DownloadStatusHandler(task, taskManager.mainHandler).handleStatus(-4, null);
                }
                DownloadInfo taskInfo = task.downloadInfo;
                // Both listener sets are captured now and handed to a runnable on the main
                // handler, so the cancel notification is delivered on that handler's thread.
                SparseArray<IDownloadListener> mainListeners = task.getDownloadListeners(ListenerType.MAIN);
                SparseArray<IDownloadListener> notificationListeners = task.getDownloadListeners(ListenerType.NOTIFICATION);
                taskManager.mainHandler.post(new DownloadTaskManager.CancelNotifyRunnable(taskManager, mainListeners, taskInfo, notificationListeners));
            }
            DownloadInfo downloadInfo = taskManager.downloadCache.getDownloadInfo(i);
            // With flag 65536 the cached info is marked -4 whenever it exists; without the flag,
            // it is marked only if its current status counts as downloading.
            if (AppDownloadUtils.isFeatureEnabled(65536)) {
                if (downloadInfo != null) {
                    downloadInfo.setStatus(-4);
                }
            } else if (downloadInfo != null && AppDownloadUtils.isDownloading(downloadInfo.getStatus())) {
                downloadInfo.setStatus(-4);
            }
            // Runs whether or not a task was found, so stored data for the id is cleared even when
            // no task object exists.
            taskManager.clearDownloadData(i, force);
        }
    }

    @Override
    public void removeKeys(List<String> list) {
        if (taskManager != null) {
            taskManager.removeKeys(list);
        }
    }

    @Override
    public void addKeys(List<String> list) {
        if (taskManager != null) {
            taskManager.addKeys(list);
        }
    }

    @Override
    public List<DownloadInfo> getDownloadingInfosWithMimeType(String mimeType) {
        if (taskManager != null) {
            ArrayList<DownloadInfo> list = null;
            // Returns null for an empty mime type or a missing manager; otherwise returns a list,
            // possibly empty, of running tasks whose mimeType is exactly equal (case-sensitive).
            if (!TextUtils.isEmpty(mimeType)) {
                Iterator<Integer> iterator = DownloadEngine.threadPool.getRunningIds().iterator();
                list = new ArrayList<>();
                while (iterator.hasNext()) {
                    // Running ids with no info in the manager are skipped.
                    DownloadInfo downloadInfo = taskManager.getDownloadInfo(iterator.next().intValue());
                    if (downloadInfo != null && mimeType.equals(downloadInfo.mimeType)) {
                        list.add(downloadInfo);
                    }
                }
            }
            return list;
        }
        return null;
    }

    @Override
    public void removeListener(int i, int listenerId, com.ss.android.socialbase.downloader.depend.IDownloadListener iDownloadListener, ListenerType listenerType, boolean notify) {
        if (taskManager != null) {
            taskManager.removeListener(i, listenerId, iDownloadListener, listenerType, notify);
        }
    }

    @Override
    public void addListener(int i, int listenerId, com.ss.android.socialbase.downloader.depend.IDownloadListener iDownloadListener, ListenerType listenerType, boolean notify) {
        if (taskManager != null) {
            taskManager.addListener(i, listenerId, iDownloadListener, listenerType, notify);
        }
    }

    @Override
    public void setListener(int i, int listenerId, com.ss.android.socialbase.downloader.depend.IDownloadListener iDownloadListener, ListenerType listenerType, boolean notify, boolean replace) {
        if (taskManager != null) {
            taskManager.setListener(i, listenerId, iDownloadListener, listenerType, notify, replace);
        }
    }

    @Override
    public void clearDownloadData(int i, boolean force) {
        if (taskManager != null) {
            taskManager.clearDownloadData(i, force);
        }
    }

    @Override
    public DownloadFileDepend getFileDepend(int i) {
        if (taskManager != null) {
            return taskManager.getFileDepend(i);
        }
        return null;
    }

    @Override
    public DownloadEventDepend getEventDepend(int i) {
        if (taskManager != null) {
            return taskManager.getEventDepend(i);
        }
        return null;
    }

    @Override
    public DownloadHandlerDepend getHandlerDepend(int i) {
        // Falls back to the shared default both when there is no manager and when the task has no
        // handler depend of its own.
        DownloadHandlerDepend handlerDepend = taskManager != null ? taskManager.getHandlerDepend(i) : null;
        if (handlerDepend == null) {
            return DownloadComponents.defaultHandlerDepend;
        }
        return handlerDepend;
    }

    @Override
    public boolean isInitialized() {
        return infoStore.isInitialized();
    }

    @Override
    public void setLogLevel(int i) {
        // Sets a static level, so every Logger user in the process is affected, not just this
        // instance.
        Logger.logLevel = i;
    }

    @Override
    public boolean hasDownloadInfo(int i) {
        return this.infoStore.hasDownloadInfo(i);
    }

    @Override
    public int getTaskState(int i) {
        return DownloadTaskRegistry.getInstance().getTaskState(i);
    }

    @Override
    public boolean isServiceReady() {
        return DownloadComponents.isServiceReady();
    }

    @Override
    public void setTaskState(int i, boolean state) {
        DownloadTaskRegistry.getInstance().setTaskState(i, state);
    }

    @Override
    public boolean removeDownloadInfo(int i) {
        return this.infoStore.removeDownloadInfo(i);
    }

    @Override
    public void removeDownloadChunks(int i) {
        this.infoStore.removeDownloadChunks(i);
    }

    @Override
    public void flush() {
        this.infoStore.flush();
    }

    @Override
    public List<DownloadInfo> getDownloadInfos(String str) {
        if (taskManager != null) {
            return taskManager.getDownloadInfos(str);
        }
        return null;
    }

    @Override
    public void setThrottleNetSpeed(int i, long throttleNetSpeed) {
        if (taskManager != null) {
            // Only the cached info is updated, so the new speed applies where that info's
            // throttleNetSpeed is read.
            DownloadInfo downloadInfo = taskManager.downloadCache.getDownloadInfo(i);
            if (downloadInfo != null) {
                downloadInfo.throttleNetSpeed = throttleNetSpeed;
            }
            DownloadThreadPool threadPool = DownloadEngine.threadPool;
            if (threadPool != null) {
                DownloadRunnable runnable = threadPool.runnables.get(i);
                if (runnable != null) {
                    DownloadConnection connection = runnable.connection;
                    if (connection != null && connection instanceof ThrottleConnection) {
                        try {
                            ThrottleConnection throttleConnection = (ThrottleConnection) connection;
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
