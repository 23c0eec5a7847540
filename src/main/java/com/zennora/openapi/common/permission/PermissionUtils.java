package com.zennora.openapi.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Runtime permission checks of the zennora SDKs.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * @param runtime whether the permission is a runtime (dangerous) one; on Android 6+ only those
     *                are checked against the grant state, the others count as declared
     */
    public static boolean hasPermission(Context context, String permission, boolean runtime) {
        if (context == null || permission == null) {
            return false;
        }
        try {
            if (!runtime && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] requested = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                if (requested != null) {
                    for (String p : requested) {
                        if (permission.equals(p)) {
                            return true;
                        }
                    }
                }
            }
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkReadPhoneStatePermissionGranted(Context context) {
        return hasPermission(context, "android.permission.READ_PHONE_STATE", true);
    }

    public static boolean checkCoarseLocationPermissionGranted(Context context) {
        return hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION", true);
    }

    public static boolean checkWifiStatePermissionGranted(Context context) {
        return hasPermission(context, "android.permission.ACCESS_WIFI_STATE", false);
    }

    /**
     * Reading the installed-app list needs QUERY_ALL_PACKAGES on Android 11 and later.
     */
    public static boolean hasAppListPermission(Context context, boolean runtime) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        return hasPermission(context, "android.permission.QUERY_ALL_PACKAGES", false);
    }
}
