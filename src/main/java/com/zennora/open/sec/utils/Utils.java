/*
 * Helpers for the security module: API-level comparisons, a cached check for whether this is the
 * app's main process, permission checks delegated to PermissionUtils, and wrappers around WKSec
 * methods. Each WKSec wrapper catches any Throwable and returns null. Some of them also map empty
 * results to null and trim the rest. getWKKey derives a short tag from a string's hash.
 */
package com.zennora.open.sec.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.zennora.open.sec.WKSec;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.nio.ByteBuffer;
import java.util.List;

public class Utils {

    /**
     * Cache for isMainProcess: -1 means unknown and 1 means main. Only a positive answer is
     * stored, so a false result is recomputed on every call.
     */
    public static int isMainProcessCached = -1;

    public static boolean isOld = false;

    public static boolean versionGE(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public static boolean versionL(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }

    /**
     * 是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        if (isMainProcessCached != -1) {
            return isMainProcessCached == 1;
        }
        // Matches this pid in the running-process list and also requires the process name to equal
        // the package name, which is the default name of the main process; a null or empty list
        // gives false.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
        if (processInfos == null || processInfos.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processInfos) {
            boolean isMainProcess = process.pid == pid;
            boolean isSamePkg = context.getPackageName().equals(process.processName);
            if (isMainProcess && isSamePkg) {
                isMainProcessCached = 1;
                return true;
            }
        }
        return false;
    }

    public static boolean canAccessWiFiState(Context context) {
        // Passes false as the third argument, where the location and generic checks below pass
        // true.
        return PermissionUtils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE", false);
    }


    public static boolean canReadPhoneState(Context context) {
        return PermissionUtils.checkReadPhoneStatePermissionGranted(context);
    }


    public static boolean canUseLocation(Context context) {
        // A true result needs both the coarse and the fine location permissions.
        return PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", true)
                && PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION", true);
    }


    @SuppressLint({"WrongConstant"})
    public static boolean checkPermission(Context context, String str) {
        return PermissionUtils.hasPermission(context, str, true);
    }

    public static String getTCPInfo() {
        try {
            // Returns the WKSec result unchanged, including an empty string; null comes back only
            // when the call throws.
            return WKSec.m();
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getUDPInfo() {
        try {
            return WKSec.o();
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getNativeManu() {
        try {
            // Empty results become null and others are trimmed, so "  X " gives "X"; a
            // whitespace-only result trims to "" rather than null.
            String manu = WKSec.h();
            if (!TextUtils.isEmpty(manu)) {
                return manu.trim();
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getNativeBrand() {

        try {
            String brand = WKSec.i();
            if (!TextUtils.isEmpty(brand)) {
                return brand.trim();
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getNativeSerialNo() {

        try {
            String serialNo = WKSec.p();
            if (!TextUtils.isEmpty(serialNo)) {
                return serialNo.trim();
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }


    public static String getNativeModel() {
        try {
            String model = WKSec.g();
            if (!TextUtils.isEmpty(model)) {
                return model.trim();
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }


    public static String getNativeBootSerialNo() {
        try {
            String bootSerialNo = WKSec.j();
            if (!TextUtils.isEmpty(bootSerialNo)) {
                return bootSerialNo.trim();
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }


    public static String getNativeBrand2() {
        try {
            // Same empty-to-null and trim handling as the wrappers above, done through trim().
            return trim(WKSec.u());
        } catch (Throwable unused) {
            return null;
        }
    }


    public static String getNativeManu2() {
        try {
            return trim(WKSec.t());
        } catch (Throwable unused) {
            return null;
        }
    }


    public static String getNativeModel2() {
        try {
            return trim(WKSec.v());
        } catch (Throwable unused) {
            return null;
        }
    }


    public static String getNativeCid() {
        try {
            // Like the TCP and UDP wrappers, this returns the raw result without trimming.
            return WKSec.r();
        } catch (Throwable unused) {
            return null;
        }
    }


    public static String getNativeAid() {
        try {
            return WKSec.q();
        } catch (Throwable unused) {
            return null;
        }
    }


    /**
     * Joins the first char, the Base64 form of hashCode's four big-endian bytes (same flags as
     * SecUtils) and the last char. For "ab" the hash 3105 is encoded as bytes 00 00 0C 21, and a
     * one-char string uses its char at both ends. Equal inputs always give equal keys.
     */
    public static String getWKKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int hashCode = str.hashCode();
        return str.substring(0, 1) + Base64.encodeToString(ByteBuffer.allocate(4).putInt(hashCode).array(), 11) + str.substring(str.length() - 1);
    }


    /**
     * Null or empty input gives null, anything else is trimmed, so whitespace-only input returns
     * "".
     */
    public static String trim(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str.trim();
        }
        return null;
    }
}
