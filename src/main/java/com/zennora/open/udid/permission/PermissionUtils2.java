package com.zennora.open.udid.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionUtils2 {

    public static boolean hasStoragePermission(Context context)
    {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermission2(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean checkPermission2(Context context, String permission) {
        boolean result = false;
        try {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
