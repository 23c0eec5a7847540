/*
 * Callback that, on state 1, opens the system overlay permission settings screen for this app. On
 * API 23 and later, the action constant is read by reflection from Settings, and the screen is
 * started in a new task.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.elbebex.module.core.base.ICallback;

import java.lang.reflect.Field;

/**
 * 打开本应用悬浮窗权限设置页的回调
 *
 */
public final class OverlayPermissionCallback implements ICallback {
    public final Activity activity;

    public OverlayPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(int state, String action, Object data) {
        if (state == 1) {
            final String TAG = "JumpFloatPermission";
            Context context = activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Any failure is logged and swallowed rather than thrown, including a missing
                    // field or no activity to handle the intent. Below API 23, only a debug
                    // message is written, through LogUtil.
                    Field field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                    Intent intent = new Intent(field.get(null).toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            } else {
                LogUtil.d(TAG, "not support float manage");
            }
        }
    }
}
