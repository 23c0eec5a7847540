/*
 * Sets up an analytics agent and turns page visits into reported events. init2 prepares process
 * info and the sequence store in every process. A non-main process then hands off to
 * MultiProcessDispatcher. The main process registers triggers and a lifecycle listener and starts
 * the trigger manager. Automatic page events come from PageLifecycleListener and reach the
 * synchronized trackAutoPage methods on TaskExecutor. Manual page calls keep their own last-page
 * and start-time state. Every path ends in dispatchEvent, which forwards non-main-process events
 * to the dispatcher and passes main-process events to reportEvent and on to ReportSdk.
 */
package com.zennora.data.open;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zennora.data.open.core.DataConfig;
import com.zennora.data.open.core.ProcessStartTrigger;
import com.zennora.data.open.core.SystemEventTrigger;
import com.zennora.data.open.util.ProcessUtils;
import com.zennora.lifecycle.AppLifecycleDetector;
import com.zennora.lifecycle.AppLifecycleListener;
import com.zennora.open.data.core.DcVersion;
import com.zennora.open.data.log.WKLog;
import com.zennora.open.data.report.ReportSdk;
import com.zennora.open.data.store.SequenceStore;
import com.zennora.open.data.trigger.TriggerMgr;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class DataAgent2 {

    /**
     * Application context; it is set in init2 and stays null until then.
     */
    public Context appContext;

    /**
     * Name of the last page passed to trackAutoPageStart, sent as "pre" on the next automatic page
     * start; page end never clears it.
     */
    public String currentPage;

    /**
     * Becomes true only at the end of a successful init2 branch; while false, every event path
     * logs a warning and returns.
     */
    public boolean initialized = false;

    /**
     * Fetched when the object is built, but config.init runs only in the main process.
     */
    public DataConfig config = DataConfig.getInstance();

    /**
     * Stays null in a non-main process, where init2 returns before assigning it.
     */
    public TriggerMgr triggerMgr;

    /**
     * Only logs; each caller still has to return on its own.
     */
    private void warnIfNotInitialized() {
        if(!this.initialized) {
            Log.e("WKData", "WKData has not initialized!!!");
        }
    }

    /**
     * Being synchronized and checking initialized first makes a second call a logged no-op.
     * Process info and the sequence store are set up before the main-process check, so both
     * branches can rely on them.
     */
    public synchronized void init2(Application application) {

        if (initialized) {
            Log.w("WKData", "already initialized");
            return;
        }

        Context c = application.getApplicationContext();
        this.appContext = c;
        ProcessUtils.initProcessInfo(this.appContext);
        SequenceStore.getInstance().init(this.appContext);

        // A non-main process counts as initialized only when the multiprocess service is declared;
        // otherwise initialized stays false and later events are dropped.
        if (!ProcessUtils.isMainProcess(this.appContext)) {
            if (ProcessUtils.hasMultiProcessService(this.appContext)) {
                MultiProcessDispatcher.init(application);
                initialized =  true;
            }else {
                warnNotConfigured();
            }
            return;
        }
        this.triggerMgr = TriggerMgr.getInstance();
        this.config.init(this.appContext);

        // When the option is on, the shared system trigger is registered under all eight of these
        // event names.
        if (DataOptions.systemTriggerEnabled) {
            SystemEventTrigger systemTrigger = SystemEventTrigger.getInstance();
            systemTrigger.init(this.appContext);
            this.triggerMgr.registerTrigger(systemTrigger,
                    "PROCESS_START",
                    "MAX_DELAY",
                    "USER_PRESENT",
                    "NETWORK_CONNECT",
                    "SCREEN_ON",
                    "SCREEN_OFF",
                    "APP_BACKGROUND",
                    "ACTIVITY_DESTROY"
            );
        }
        // Registered in every main-process run; with the system trigger on, two triggers share
        // PROCESS_START.
        this.triggerMgr.registerTrigger(
                new ProcessStartTrigger(this.appContext),
                "PROCESS_START"
        );

        // initialized is set before the page listener is registered, so the first page callbacks
        // already pass the check.
        AppLifecycleDetector.initialize(application);
        this.initialized = true;

        PageLifecycleListener pageLifecycleListener = new PageLifecycleListener();
        AppLifecycleDetector.getInstance().registerListener(pageLifecycleListener);

        // Started last, after every trigger has been registered.
        this.triggerMgr.start(application);

    }

    /**
     * Only the page callbacks do work; the other callbacks are empty. The private constructor
     * means init2 is where instances are made.
     */
    public class PageLifecycleListener implements AppLifecycleListener {

        private PageLifecycleListener() {}

        @Override
        public void onSwitchToForeground(long beginTimeMills, boolean normal) {}

        @Override
        public void onSwitchToBackground(long startTimeMills, long switchTimeMills, long endTimeMills) {}

        @Override
        public void onLastAbnormalSwitchToBackground(long beginTimeMills, long switchTimeMills, long endTimeMills) {}

        @Override
        public void onActivityDestroyed(String className, int hashCode) {

        }

        @Override
        public void onPageStart(final String pageName, final int hashCode, final long time) {
            // Runs the synchronized tracking on a TaskExecutor task instead of the calling thread;
            // ignoreRepeat is false, so no "sub" key is added.
            TaskExecutor.execute(new Task() {
                @Override
                public void runTask() {
                    trackAutoPageStart(pageName, hashCode, time, false);
                }
            });
        }

        @Override
        public void onPageEnd(final String pageName, final int hashCode, final long beginTimeMillis, final long endTimeMillis, final long duration) {
            TaskExecutor.execute(new Task() {
                @Override
                public void runTask() {
                    // The begin time is not forwarded; the duration reported by the lifecycle
                    // detector is passed through as is.
                    trackAutoPageEnd(pageName, hashCode, endTimeMillis, duration, false);
                }
            });
        }
    }

    private void warnNotConfigured() {
        Log.w("WKData", "WKDataMultiprocessService not config in manifest for NON-MAIN process events!!!");
    }

    /**
     * An empty name is dropped before the init check. For pages A then B, B's event carries page=B
     * and pre=A. Any Throwable is logged through WKLog.wtf and not rethrown.
     */
    public synchronized void trackAutoPageStart(String pageName, int hashCode, long beginTimeMills, boolean ignoreRepeat){
        try {
            if (TextUtils.isEmpty(pageName)) {
                return;
            }
            if (!this.initialized) {
                this.warnIfNotInitialized();
                return;
            }
            HashMap<String, String> properties = new HashMap<String, String>(1);
            properties.put("page", pageName);
            if(ignoreRepeat == true) {
                properties.put("sub", "1");
            }

            if(!TextUtils.isEmpty(currentPage)){
                properties.put("pre",currentPage);
            }
            // Updated before dispatch, so the "pre" value does not depend on whether the event is
            // sent.
            currentPage = pageName;

            // A duration of -1 keeps reportEvent from adding "dur".
            dispatchEvent(false, "$auto_page_s", properties, beginTimeMills, -1);


            this.config.recordPageStart(pageName, hashCode, beginTimeMills);
        }catch(Throwable e) {
            WKLog.wtf(e);
        }
    }

    /**
     * reportEvent adds "dur" only for a positive duration: 1500 becomes "dur"="1500", while 0 or a
     * negative value is left out. Errors are logged and swallowed as in the start method.
     */
    public synchronized void trackAutoPageEnd(String pageName, int hashCode, long endTimeMills,  long duration, boolean ignoreRepeat){
        try {
            if (!this.initialized) {
                this.warnIfNotInitialized();
                return;
            }
            String finalPageName = pageName;
            WKLog.d("Activity[%s] duration[%s]", finalPageName, duration);

            HashMap<String, String> properties = new HashMap<String, String>(3);
            properties.put("page", pageName);
            if(ignoreRepeat == true) {
                properties.put("sub", "1");
            }

            dispatchEvent(false, "$auto_page_e", properties, endTimeMills, duration);
            // The config's page-end record is written after dispatchEvent returns.
            this.config.recordPageEnd(pageName, hashCode, endTimeMills);
        }catch(Throwable e) {
            WKLog.wtf(e);
        }
    }

    /**
     * Manual page state, separate from currentPage. pageStartTimes is keyed by the trimmed name,
     * and its entry is removed by the matching trackPageEnd.
     */
    public Map<String, Long> pageStartTimes = new ConcurrentHashMap<>();
    public AtomicReference<String> lastPage = new AtomicReference<>("");
    /**
     * Not synchronized; it relies on the concurrent map and the atomic reference. The caller's map
     * is copied, and "page" and "pre" override keys of the same name. State is updated even when
     * dispatchEvent later drops the event before init.
     */
    public void trackPageStart(String pageName, long beginTimeMills, Map<String, String> properties) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        final String finalPageName = pageName.trim();
        if (TextUtils.isEmpty(finalPageName)) {
            return;
        }
        Map<String, String> finalProps = new HashMap<>();
        if(null != properties && properties.size() > 0){
            finalProps.putAll(properties);
        }
        finalProps.put("page", finalPageName);
        if (!TextUtils.isEmpty(lastPage.get())) {
            finalProps.put("pre", lastPage.get());
        }
        lastPage.set(finalPageName);
        pageStartTimes.put(finalPageName, beginTimeMills);

        dispatchEvent(false, "$page_s", finalProps, beginTimeMills, -1);
    }

    /**
     * With a recorded start, "dur" is end minus start: a start at 1000 and an end at 4000 give
     * "dur"="3000", overriding any caller value. Without a start, no "dur" is added. Passing -1
     * keeps reportEvent from adding a second value.
     */
    public void trackPageEnd(String pageName, long endTimeMills, Map<String, String> properties) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        final String finalPageName = pageName.trim();
        if (TextUtils.isEmpty(finalPageName)) {
            return;
        }
        Map<String, String> finalProps = new HashMap<>();
        if(null != properties && properties.size() > 0){
            finalProps.putAll(properties);
        }
        finalProps.put("page", finalPageName);
        if(pageStartTimes.containsKey(finalPageName)) {
            finalProps.put("dur", "" + (endTimeMills - pageStartTimes.get(finalPageName)));
            // Cleared only when a matching start existed, so the next page start carries no "pre".
            lastPage.set("");
            pageStartTimes.remove(finalPageName);
        }

        dispatchEvent(false, "$page_e", finalProps, endTimeMills, -1);
    }

    public void dispatchEvent(final boolean realtime, final String funId, final Map<String, String> properties, final long eventTime, final long duration) {
        if (!initialized) {
            warnIfNotInitialized();
            return;
        }
        // In a non-main process, the dispatcher copies the map and queues the event for
        // MultiProcessAgent.
        if (!ProcessUtils.isMainProcess(appContext)) {
            MultiProcessDispatcher.dispatch(realtime, funId, properties, eventTime, duration);
            return ;
        }
        //just main process, reportEvent
        reportEvent(realtime, funId, properties, eventTime, duration);
    }

    /**
     * The trimmed id is used only for the empty check and the page-end comparison; ReportSdk
     * receives funId as passed.
     */
    private void reportEvent(final boolean realtime, final String funId, final Map<String, String> properties,final long eventTime, final long duration){
        if (!initialized) {
            warnIfNotInitialized();
            return;
        }
        if (TextUtils.isEmpty(funId)) {
            Log.w("WKData", "onEvent funId is empty");
            return;
        }
        final String finalFunId = funId.trim();
        if (TextUtils.isEmpty(finalFunId)) {
            Log.w("WKData", "onEvent funId is empty");
            return;
        }

        // A manual page end resets the page session before the session id is read, so that read
        // sees the reset state.
        if("$page_e".equals(finalFunId)) {
        	this.config.resetPageSession();
        }
        // Published to a static field on every event, for ReportSdk's later use.
        DcVersion.sessionId = this.config.getSessionId();

        // Realtime events go out with the caller's map unchanged. Otherwise the map is copied and
        // gets "dur" and process info before being stored through sendEventLocal. Every call in
        // this class passes false.
        if (realtime) {
            ReportSdk.onEvent(funId, properties, eventTime);
        }else{
            HashMap<String, String> params = new HashMap<String, String>();
            if(null != properties && properties.size() > 0){
                params.putAll(properties);
            }
            if(duration > 0)  {
                params.put("dur", "" + duration);
            }

            ProcessUtils.appendProcessInfo(params, this.config);
            ReportSdk.sendEventLocal(funId, params, eventTime);
        }

    }

}
