/*
 * Singleton that starts and drives the app-info sync. init runs once per process: it sets up
 * logging, params and config. In the main process only, it also creates the AppInfoManager, starts
 * a background handler thread, queues a first fetch and watches for network changes. The handler
 * fetches the list once and uploads it after a dhid is set, retrying failures within three
 * attempts, and each reconnection triggers another upload. syncAppInfo serves requests arriving
 * through the provider.
 */
package com.zennora.open.udid.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zennora.open.data.log.ReleaseDebugTree;
import com.zennora.open.data.log.ReleaseTree;
import com.zennora.open.data.log.WKLog;
import com.zennora.open.udid.WKUdidParams;
import com.zennora.open.udid.appinfo.AppInfo2;
import com.zennora.open.udid.appinfo.AppInfoList;
import com.zennora.open.udid.appinfo.AppInfoManager;
import com.zennora.open.udid.core.config.ConfigProvider;
import com.zennora.open.udid.core.util.PackageInfoUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UdidManager2 {

    public static class InstanceHolder {
        public static UdidManager2 INSTANCE = new UdidManager2();

        public static UdidManager2 get() {
            return INSTANCE;
        }
    }

    public static UdidManager2 getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Written only on the handler thread through the static accessors, and null until the first
     * fetch.
     */
    public AppInfoList syncedAppInfoList;

    /**
     * Uploads are skipped while this is empty, and setting it queues the fetch-then-upload
     * sequence again.
     */
    public String dhid;


    public Context context;


    /**
     * getAndSet makes init run only once, even when it is called repeatedly or from several
     * threads.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    public HandlerThread handlerThread = new HandlerThread("udid thread");

    public UdidHandler handler;

    public volatile AppInfoManager appInfoManager;

    public boolean debuggable;

    private UdidManager2() {
    }

    public void init(Context context,
                     String appId, String appSecret, String branchId, String preTestId,
                     WKUdidParams params) {
        if (initialized.getAndSet(true)) {
            return;
        }

        this.context = context.getApplicationContext();

        // Uses whatever setDebuggable set before init, which is false by default.
        setupLogging(debuggable);

        UdidConfig2.setParams(params);
        ConfigProvider.getInstance().init(
                this.context, appId, appSecret, branchId, preTestId);

        // Other processes get config but no thread, handler or uploads; handler stays null there,
        // so setDHID queues nothing.
        if (!PackageInfoUtils.isMainProcess(this.context)) {
            return;
        }

        getAppInfoManager(this.context);
        handlerThread.start();
        handler = new UdidHandler(handlerThread.getLooper());
        // Messages on this looper run in order, so this fetch comes before any upload queued
        // later.
        handler.sendEmptyMessage(UdidHandler.MSG_FETCH_APP_INFO_LIST);

        new NetworkChangeMonitor(this.context, new NetworkChangeMonitor.NetworkListener() {
            @Override
            public void onConnected() {
                // Upload through MSG_SYNC_UPLOAD ignores dhid and the attempt limit. A null list,
                // before the first fetch, is reported as done without sending.
                UdidManager2.getHandler(UdidManager2.this).sendEmptyMessage(UdidHandler.MSG_SYNC_UPLOAD);
            }

            @Override
            public void onDisconnected() {
            }
        });
    }

    public class UdidHandler extends Handler {

        static final int MSG_FETCH_APP_INFO_LIST = 1;
        static final int MSG_UPLOAD = 2;
        static final int MSG_SYNC_UPLOAD = 3;

        /**
         * Counts the MSG_UPLOAD runs that pass the dhid check. It is never reset, so at most three
         * uploads go through this path per process.
         */
        public int uploadAttempts = 0; //upload dhid发起次数

        public UdidHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            WKLog.d("handleMessage = " + msg.what);
            switch (msg.what) {
                case MSG_SYNC_UPLOAD:
                    getAppInfoManager(getAppContext(UdidManager2.this))
                            .upload(getSyncedAppInfoList(UdidManager2.this));
                    break;
                case MSG_FETCH_APP_INFO_LIST:
                    // The fetch happens only once; later messages, such as those from setDHID, go
                    // straight to queueing an upload.
                    if (getSyncedAppInfoList(UdidManager2.this) == null) {
                        setSyncedAppInfoList(UdidManager2.this,
                                getAppInfoManager(getAppContext(UdidManager2.this)).fetchAppInfoList());
                    }
                    sendEmptyMessage(MSG_UPLOAD);
                    break;
                case MSG_UPLOAD:
                    // Without a dhid the upload waits; setDHID queues the fetch message again,
                    // which in turn queues MSG_UPLOAD.
                    if (TextUtils.isEmpty(dhid)) {
                        WKLog.i("dhid is empty");
                        return;
                    } else {
                        WKLog.i("dhid is not empty");
                    }

                    uploadAttempts++;
                    // The third attempt is the last. On the fourth arrival the counter is 4 and
                    // nothing is sent, whether that arrival came from a retry or from setDHID.
                    if (uploadAttempts > 3) {
                        WKLog.d("upload times reached max times");
                        return;
                    }

                    boolean success = getAppInfoManager(getAppContext(UdidManager2.this))
                            .upload(getSyncedAppInfoList(UdidManager2.this));
                    if (!success) {
                        // Retries after 10 000 ms; a successful or already-uploaded list ends the
                        // chain.
                        sendEmptyMessageDelayed(MSG_UPLOAD, 10 * 1000);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Double-checked lazy creation on the volatile field, so concurrent callers share one manager
     * built with the first caller's context.
     */
    private AppInfoManager getAppInfoManager(Context context) {
        if (appInfoManager == null) {
            synchronized (this) {
                if (appInfoManager == null) {
                    appInfoManager = new AppInfoManager(context);
                }
            }
        }
        return appInfoManager;
    }

    /**
     * Called from WKUdidContentProvider's query, which may run off the handler thread;
     * AppInfoManager's synchronization serializes it with fetches.
     */
    public AppInfoList syncAppInfo(Context context, AppInfo2 orignalAppInfo) {
        return getAppInfoManager(context).syncFromOtherApp(orignalAppInfo);
    }

    /**
     * Can be called before init. The handler is then null, and the stored dhid is used when the
     * first fetch queues MSG_UPLOAD.
     */
    public void setDHID(String dhid) {
        this.dhid = dhid;
        if (null != handler) {
            handler.sendEmptyMessage(UdidHandler.MSG_FETCH_APP_INFO_LIST);
        }
    }

    public void setDebuggable(boolean enable) {
        this.debuggable = enable;
        setupLogging(enable);
        UdidConfig2.debuggable = enable;
    }

    /**
     * Removes all logging trees before planting one, so repeated calls do not stack trees.
     */
    private void setupLogging(boolean enable) {
        WKLog.uprootAll();
        if (enable) {
            WKLog.plant(new ReleaseDebugTree("WKUdid"));
        } else {
            WKLog.plant(new ReleaseTree());
        }
    }

    /**
     * Static accessors used by the inner handler to reach the manager's fields.
     */
    public static AppInfoList getSyncedAppInfoList(UdidManager2 manager) {
        return manager.syncedAppInfoList;
    }

    public static AppInfoList setSyncedAppInfoList(UdidManager2 manager, AppInfoList appInfoList) {
        manager.syncedAppInfoList = appInfoList;
        return appInfoList;
    }

    public static Context getAppContext(UdidManager2 manager) {
        return manager.context;
    }

    public static UdidHandler getHandler(UdidManager2 manager) {
        return manager.handler;
    }

    public static AppInfoManager getAppInfoManager(UdidManager2 manager, Context context) {
        return manager.getAppInfoManager(context);
    }
}
