package com.zennora.data.open.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.zennora.data.open.core.DataConfig;

import java.util.Map;

/**
 * Which process the analytics SDK runs in.
 */
public final class ProcessUtils {
    private static volatile String processName;

    private ProcessUtils() {
    }

    public static synchronized void initProcessInfo(Context context) {
        if (processName != null) {
            return;
        }
        String name = null;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        } catch (Exception ignored) {
            // falls back to the package name below
        }
        processName = name == null ? context.getPackageName() : name;
    }

    public static String getProcessName(Context context) {
        if (processName == null) {
            initProcessInfo(context);
        }
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * Whether the manifest declares WKDataMultiprocessService, which other processes send events to.
     */
    public static boolean hasMultiProcessService(Context context) {
        try {
            context.getPackageManager().getServiceInfo(
                    new ComponentName(context.getPackageName(), "com.zennora.data.open.WKDataMultiprocessService"), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Adds the process ("proc", outside the main process) and page count ("pc") to an event.
     */
    public static void appendProcessInfo(Map<String, String> params, DataConfig config) {
        String name = processName;
        if (name != null && name.contains(":")) {
            params.put("proc", name.substring(name.indexOf(':') + 1));
        }
        params.put("pc", String.valueOf(config.getPageCount()));
    }
}
