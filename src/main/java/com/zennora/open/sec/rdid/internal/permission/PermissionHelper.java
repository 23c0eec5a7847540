/*
 * Answers whether the app holds a permission. Storage permissions are treated as granted below
 * Android 6.0, where permissions are accepted at install time rather than at runtime.
 */
package com.zennora.open.sec.rdid.internal.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionHelper {

    public static boolean hasPermission(Context context, String permission) {
        boolean ret = false;
        // Any exception from the package manager counts as not granted, so the method returns
        // false instead of throwing.
        try {
            int permissionCode = context.getPackageManager().checkPermission(
                    permission, context.getPackageName());

            if (permissionCode == PackageManager.PERMISSION_GRANTED) {
                ret = true;
            }
        } catch (Exception e) {
        }

        return ret;
    }
    
    public static boolean hasReadSdcardPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
		return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    
    public static boolean hasWriteSdcardPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
		return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
