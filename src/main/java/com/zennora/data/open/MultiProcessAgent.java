/*
 * Runs in a non-main process: it forwards page lifecycle callbacks to WKDataMultiprocessService
 * through a bound IRemoteAgent and reports events locally through ReportSdk. Remote calls are
 * queued on a single-thread executor. bindAndRun either reuses the cached proxy or binds the
 * service, and connectLock allows only one bind at a time. init must run first: it stores the
 * context, registers the listener, queues an early bind with no call, and starts the trigger
 * manager. reportEvent copies the remote session id when a proxy is cached.
 */
package com.zennora.data.open;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.zennora.data.open.core.SystemEventTrigger;
import com.zennora.lifecycle.AppLifecycleDetector;
import com.zennora.lifecycle.AppLifecycleListener;
import com.zennora.open.data.core.DcVersion;
import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.report.ReportSdk;
import com.zennora.open.data.trigger.TriggerMgr;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public class MultiProcessAgent {

    public TriggerMgr triggerMgr;

    public Context context;

    /**
     * Cached binder proxy; null before the first connection and again after a disconnect.
     */
    public IRemoteAgent remoteAgent = null;

    /**
     * Replaced on every bind attempt; each instance holds the call that started it.
     */
    public ServiceConnection serviceConnection;

    /**
     * Fair semaphore with one permit. It is held from the start of a bind until
     * onServiceConnected, so the executor thread blocks queued calls until the proxy exists.
     */
    public final Semaphore connectLock = new Semaphore(1, true);

    /**
     * Runs remote calls one at a time in queue order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void runOnRemote(final RemoteCall call) {
        executor.execute(new Task() {
            @Override
            public void runTask() {
                MultiProcessAgent.this.bindAndRun(call);
            }
        });
    }

    /**
     * Empty names are dropped before queuing; a null proxy, passed after a disconnect, skips the
     * call.
     */
    private void remotePageStart(final String pageName, final int hashCode,  final long beginTimeMills) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        this.runOnRemote(new RemoteCall() {
            @Override
            public void invoke(IRemoteAgent a) throws RemoteException {
                if (null == a) {
                    return;
                }
                a.pageStart(pageName, hashCode, beginTimeMills);
            }
        });
    }

    private void remotePageEnd(final String pageName, final int hashCode, final long endTimeMills,final long duration) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        this.runOnRemote(new RemoteCall() {
            @Override
            public void invoke(IRemoteAgent a) throws RemoteException {
                if (null == a) {
                    return;
                }
                a.pageEnd(pageName, hashCode, endTimeMills, duration);
            }
        });
    }


    /**
     * Forwards only page start and end; the other callbacks are empty.
     */
    public class RemoteLifecycleListener implements AppLifecycleListener {

        private RemoteLifecycleListener() {}

        @Override
        public void onSwitchToForeground(long beginTimeMills, boolean normal) {
        }

        @Override
        public void onSwitchToBackground(long startTimeMills, long switchTimeMills, long endTimeMills) {
        }

        @Override
        public void onLastAbnormalSwitchToBackground(long beginTimeMills, long switchTimeMills, long endTimeMills) {
        }

        @Override
        public void onActivityDestroyed(String className, int hashCode) {
        }

        @Override
        public void onPageStart(final String pageName, final int hashCode, final long beginTimeMills) {
            remotePageStart(pageName, hashCode,  beginTimeMills);
        }

        @Override
        public void onPageEnd(final String pageName, final int hashCode, final long beginTimeMills, final long endTimeMills, final long duration) {
            // Only the end time and duration go to the remote agent; the begin time is dropped.
            remotePageEnd(pageName, hashCode, endTimeMills, duration);
        }
    }

    /**
     * Takes the permit and returns early before init, when context is still null. With a cached
     * proxy it releases the permit and then invokes the call. Otherwise it binds, and the permit
     * is released in onServiceConnected or on a failed bind.
     */
    private void bindAndRun(final RemoteCall call) {
        try {
            connectLock.acquire();
            if (null == context) {
                connectLock.release();
                return;
            }
            // Releasing the permit before the call means a slow remote call does not block other
            // binds; any failure of the call is swallowed.
            if (null != remoteAgent) {
                connectLock.release();
                if (null != call) {
                    WKLog.d("RemoteAgent invoke");
                    try {
                        call.invoke(this.remoteAgent);
                    } catch (Throwable e) {
                        //do nothing
                    }
                }
                return;
            }
            // On connect, the proxy is cached, this call runs once, and the permit is released
            // even if the call throws. On disconnect, the proxy is cleared, the service is unbound
            // and the call gets null.
            this.serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    try {
                        WKLog.d("RemoteAgent connection success");
                        MultiProcessAgent.this.remoteAgent = IRemoteAgent.Stub.asInterface(iBinder);
                        if (null != call) {
                            WKLog.d("RemoteAgent invoke");
                            call.invoke(MultiProcessAgent.this.remoteAgent);
                        }
                    } catch (Throwable e) {
                        //do nothing
                    }
                    connectLock.release();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    try {
                        WKLog.d("RemoteAgent disconnect");
                        // Clearing the cache and unbinding makes the next call bind again.
                        MultiProcessAgent.this.remoteAgent = null;
                        MultiProcessAgent.this.context.unbindService(this);
                        if (null != call) {
                            call.invoke(null);
                        }
                    } catch (Throwable e) {
                        //do nothing
                    }
                }
            };
            Intent intent = new Intent(this.context, WKDataMultiprocessService.class);
            // BIND_AUTO_CREATE starts the service if it is not running.
            boolean bindRet = this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            // A failed bind brings no callback, so the permit is released here.
            if (!bindRet) {
                connectLock.release();
            }
        } catch (Throwable e) {
            // Any exception in the attempt releases the permit.
            connectLock.release();
        }
    }


    /**
     * A failure to fetch the session id is printed, and the event is still reported. Unlike the
     * main-process path, no "dur" or process info is added here.
     */
    public void reportEvent(final boolean realtime, final String funId, final HashMap<String, String> properties, final long eventTime, final long duration) {
        try {
            if (null != this.remoteAgent) {
                DcVersion.sessionId = this.remoteAgent.getSessionId();
            }
        }catch ( Throwable e) {
            e.printStackTrace();
        }

        if (realtime) {
            ReportSdk.onEvent(funId, properties, eventTime);
        } else {
            ReportSdk.sendEventLocal(funId, properties, eventTime);
        }

    }

    /**
     * The listener is registered before context is set, but page calls only queue work.
     * runOnRemote(null) binds early so a proxy is ready for the first page call. The system
     * trigger list here has no ACTIVITY_DESTROY, and no ProcessStartTrigger is registered.
     */
    public synchronized void init(Application application) {

        AppLifecycleDetector.initialize(application);
        RemoteLifecycleListener lifecycleListener = new RemoteLifecycleListener();
        AppLifecycleDetector.getInstance().registerListener(lifecycleListener);

        WKLog.d("initWithContext context = %s", application);
        this.context = application;
        this.triggerMgr = TriggerMgr.getInstance();
        this.runOnRemote(null);
        if (DataOptions.systemTriggerEnabled) {
            SystemEventTrigger systemTrigger = SystemEventTrigger.getInstance();
            systemTrigger.init(this.context);
            this.triggerMgr.registerTrigger(systemTrigger,
                    "PROCESS_START",
                    "MAX_DELAY",
                    "USER_PRESENT",
                    "NETWORK_CONNECT",
                    "SCREEN_ON",
                    "SCREEN_OFF",
                    "APP_BACKGROUND"
            );
        }
        this.triggerMgr.start(application);
    }

    /**
     * Receives the bound proxy, or null after a disconnect.
     */
    public interface RemoteCall {

        void invoke(IRemoteAgent a) throws RemoteException;

    }

}
