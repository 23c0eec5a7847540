/*
 * Installs itself as the process-wide uncaught exception handler and turns each uncaught crash
 * into a JSON report. The report is written to a per-process crash file store, and the exception
 * is then passed to the handler that was installed before. Stored crash and ANR reports and native
 * dump files are uploaded later, only over Wi-Fi, on one background executor. Uploads start when
 * the screen turns off, when Wi-Fi supplicant connectivity changes, when the app goes to the
 * background, or when the watch thread calls back. The constructor's order matters: the previous
 * handler is saved before this one replaces it.
 */
package com.elbebex.crashlytics;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.elbebex.crashlytics.watch.ExtraTraceException;
import com.elbebex.crashlytics.watch.WorkerThread;
import com.elbebex.crashlytics.store.CrashFileStore;
import com.elbebex.crashlytics.upload.DumpUploader;
import com.elbebex.crashlytics.upload.FaUploader;
import com.elbebex.crashlytics.upload.RnaUploader;
import com.elbebex.crashlytics.report.ReportClient;
import com.elbebex.crashlytics.report.ReportSink;
import com.elbebex.crashlytics.util.ForegroundTracker;
import com.elbebex.crashlytics.util.CrashLog;
import com.elbebex.crashlytics.model.AppItem;
import com.elbebex.crashlytics.model.BuildInfo;
import com.elbebex.crashlytics.ndk.NdkMonitor;
import com.elbebex.module.core.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Crashlytics implements WorkerThread.Callback,
        Thread.UncaughtExceptionHandler {

    /**
     * Crash and ANR reports go to separate stores, told apart by the "crash-" and "anr-" prefixes
     * and scoped by subprocess name.
     */
    public CrashFileStore crashLogger;
    public CrashFileStore anrLogger;
    public WorkerThread dumpThread;
    public ReportSink uploader;
    public CrashVariable variable;
    /**
     * A single thread runs upload tasks one at a time in the order they were submitted, so tasks
     * from overlapping triggers never run at the same time.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    public static Crashlytics instance;
    /**
     * One receiver handles both actions and is registered twice in the constructor, once for each
     * filter.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            CrashLog.logWithCaller(action);
            // 屏幕锁定或网络连接变化，再次检查
            if (Intent.ACTION_SCREEN_OFF.equals(action)
                    || WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION
                    .equals(action)) {
                uploadLogs();
            }
        }
    };


    /**
     * onBackground calls uploadLogs when the app moves to the background.
     */
    public ForegroundTracker lifecycleCallback = new ForegroundTracker() {
        @Override
        public void onBackground() {
            uploadLogs();
        }
    };


    public Crashlytics(Application application, CrashVariable variable) {
        // With a null argument the constructor returns before installing the handler or
        // registering anything. Only the field initializers (executor, receiver and tracker) have
        // run.
        if (application == null || variable == null) {
            CrashLog
                    .logWithCaller("Crashlytics init mContext == null || variable == null");
            return;
        }
        this.variable = variable;
        this.context = application.getApplicationContext();
        BufferedReader cmdlineReader = null;
        String cmdline = null;
        // /proc/<pid>/cmdline holds this process's name. The trim also strips trailing NUL
        // padding, because trim drops every char at or below U+0020. Any read failure leaves
        // cmdline null.
        int pid = android.os.Process.myPid();
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            cmdline = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
        } catch (Exception e) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                }
            }
        }

        String processName = null;
        // A subprocess name such as "com.app:push" gives "push". The main process "com.app", or a
        // name with more than one colon such as "a:b:c", gives null.
        if (cmdline != null && cmdline.contains(":")) {
            String res[] = cmdline.split(":");
            if (res != null && res.length == 2) {
                processName = res[1];
            }
        }
        CrashLog.logWithCaller("subprocess:" + processName);
        crashLogger = new CrashFileStore(context, processName, "crash-");
        anrLogger = new CrashFileStore(context, processName, "anr-");
        uploader = new ReportClient(context, variable);
        // The previous handler is read before replacement so that uncaughtException can forward to
        // it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);


        // The watch thread reports back through this object as its Callback, which reaches
        // uploadLogs.
        dumpThread = new WorkerThread(context);
        dumpThread.callback = this;
        dumpThread.start();

        // Start native crash monitoring, writing dumps into files/dmp
        NdkMonitor monitor = NdkMonitor.getInstance();
        // Native monitoring starts only if the monitor is not yet initialized, its library is
        // loaded, and files/dmp exists or can be created. dumpDir is assigned inside the condition
        // itself.
        if (!monitor.initialized && NdkMonitor.libraryLoaded
                && ((monitor.dumpDir = new File(context.getFilesDir(), "dmp")).exists()
                || monitor.dumpDir.mkdir())) {
            try {
                monitor.initial(monitor.dumpDir.getAbsolutePath());
                // The flag is set only after initial returns without throwing, so a failed start
                // is tried again the next time this code runs.
                monitor.initialized = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(networkReceiver, intent);

        IntentFilter supplicantIntent = new IntentFilter();
        supplicantIntent.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        context.registerReceiver(networkReceiver, supplicantIntent);

        application.registerActivityLifecycleCallbacks(lifecycleCallback);
    }


    /**
     * uploadLogs implements the Callback method.
     */
    @Override
    public void uploadLogs() {
        // 检查网络连接
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network nothing is queued, and stored files stay on disk for a later
        // trigger.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null
                && networkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            return;
        }
        // 检查是否Wi-Fi网络
        ConnectivityManager conman = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conman.getActiveNetworkInfo();
        boolean isWiFi = activeNetwork != null
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        // On any non-Wi-Fi connection, such as mobile data, it logs and returns without uploading.
        if (!isWiFi) {
            CrashLog.logWithCaller("is not wifi connected, sumbitCrashLog not upload");
            return;
        }

        // Three tasks are queued in order, for crash files, ANR files and native dumps, and all of
        // them send through the same uploader.
        executor.execute(new FaUploader(crashLogger, uploader));
        executor.execute(new RnaUploader(anrLogger, uploader));
        executor.execute(new DumpUploader(uploader));
    }

    /**
     * Builds a flat string map of the report and writes it through the given store as one JSON
     * string. type is stored as text, and uncaughtException passes 1.
     */
    public final void buildReport(Throwable ex, int type, CrashFileStore logger) {

        String name;
        String packagename, classname, methodName;
        int lineNumber;
        Map<String, String> reportBody = new HashMap<String, String>();

        reportBody.put("type", String.valueOf(type));
        reportBody.put("time", String.valueOf(System.currentTimeMillis()));

        //Phone DHID info
        String dhid = null;
        // Any exception while following this chain leaves dhid null.
        try {
            dhid = BaseApplication.mInstance.mServer.mDHID;
        } catch (Exception e) {
        }
        reportBody.put("dhid", dhid);

        //App Info
        AppItem appItem = variable.appItem;
        // The app fields are missing when CrashVariable could not find the package. versioncode is
        // always written when appItem exists, even if it is 0.
        if (appItem != null) {

            if (appItem.mName != null) {
                reportBody.put("name", appItem.mName);
            }
            if (appItem.mPackageName != null) {
                reportBody.put("packageName", appItem.mPackageName);
            }
            if (appItem.mProcessName != null) {
                reportBody.put("processName", appItem.mProcessName);
            }
            reportBody.put("versioncode", String.valueOf(appItem.mVersionCode));
            if (appItem.mVersionName != null) {
                reportBody.put("versionName", appItem.mVersionName);
            }

            if (appItem.mInstallerPackageName != null) {
                reportBody.put("installer", appItem.mInstallerPackageName);
            }
        }

        BuildInfo buildInfo = variable.buildInfo;
        if (buildInfo != null) {
            if (buildInfo.mDevice != null) {
                reportBody.put("device", buildInfo.mDevice);
            }

            if (buildInfo.mModel != null) {
                reportBody.put("model", buildInfo.mModel);
            }

            if (buildInfo.mProduct != null) {
                reportBody.put("product", buildInfo.mProduct);
            }

            if (buildInfo.mBoard != null) {
                reportBody.put("board", buildInfo.mBoard);
            }

            if (buildInfo.mFirmware != null) {
                reportBody.put("firmware", buildInfo.mFirmware);
            }

            // sdk_int is a primitive, so it is always present when buildInfo exists.
            reportBody.put("sdk_int", String.valueOf(buildInfo.mSdk_int));

            if (buildInfo.mBaseBand != null) {
                reportBody.put("baseband", buildInfo.mBaseBand);
            }

            if (buildInfo.mKernel != null) {
                reportBody.put("kernel", buildInfo.mKernel);
            }

            if (buildInfo.mBuildIncremental != null) {
                reportBody.put("buildIncremental", buildInfo.mBuildIncremental);
            }

            if (buildInfo.mBuildDisplay != null) {
                reportBody.put("buildDisplay", buildInfo.mBuildDisplay);
            }

            if (buildInfo.mBuildType != null) {
                reportBody.put("buildType", buildInfo.mBuildType);
            }
        }

        Throwable throwable = ex;
        String throwMessage;
        if (ex instanceof ExtraTraceException) {
            reportBody.put("extraStackTrace", ((ExtraTraceException) ex)
                    .getExtraTrace());
        }

        // The full trace is printed from the outermost throwable, so it still includes the "Caused
        // by" sections that the loop below walks past.
        StringWriter writer = new StringWriter();
        PrintWriter printer = new PrintWriter(writer);
        throwable.printStackTrace(printer);
        String stackTrace = writer.toString();

        throwMessage = throwable.getMessage();
        // Walks to the deepest cause. ex moves to the deepest cause that has a non-empty stack
        // trace, and throwMessage moves to the deepest non-empty message. For example, a
        // RuntimeException("wrap") caused by IOException("disk full") is reported as
        // java.io.IOException with the message "disk full" and the IOException's top frame.
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
            if (throwable.getStackTrace() != null
                    && throwable.getStackTrace().length > 0) {
                ex = throwable;
            }
            String causeThrowMessage = throwable.getMessage();
            if (causeThrowMessage != null && causeThrowMessage.length() > 0) {
                throwMessage = causeThrowMessage;
            }
        }


        name = ex.getClass().getName();

        classname = "unknown";
        packagename = "unknown";
        methodName = "unknown";
        lineNumber = 0;
        // The top frame supplies the throw location. With an empty trace the fields stay "unknown"
        // and the line is 0. packagename actually holds the frame's file name, which is stored as
        // throwFileName.
        if (ex.getStackTrace().length > 0) {
            packagename = ex.getStackTrace()[0].getFileName();
            classname = ex.getStackTrace()[0].getClassName();
            methodName = ex.getStackTrace()[0].getMethodName();
            lineNumber = ex.getStackTrace()[0].getLineNumber();
        }


        reportBody.put("exceptionClassName", name);

        if (throwMessage != null) {
            reportBody.put("exceptionMessage", throwMessage);
        }

        if (packagename != null) {
            reportBody.put("throwFileName", packagename);
        }
        if (classname != null) {
            reportBody.put("throwClassName", classname);
        }
        if (methodName != null) {
            reportBody.put("throwMethodName", methodName);
        }
        reportBody.put("throwLineNumber", String.valueOf(lineNumber));

        if (stackTrace != null) {
            reportBody.put("stackTrace", stackTrace);
        }

        logger.writeDump(new JSONObject(reportBody).toString());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The report is written on the crashing thread before the exception is forwarded.
        buildReport(ex, 1, crashLogger);
        // Forwarding is skipped when there is no saved handler or when the saved handler is the
        // one currently installed, so the call does not come back into the same handler.
        if (defaultHandler != null
                && defaultHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }


}
