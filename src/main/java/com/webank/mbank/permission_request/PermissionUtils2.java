/*
 * Runtime permission helper whose host may be an Activity, a framework Fragment or a support
 * Fragment; each host-dependent method branches on those three types and throws
 * IllegalArgumentException for anything else. checkPermissions returns one result per permission,
 * sending the write-settings, overlay and install-packages permissions to their own system
 * queries. onPermissionDenied expects listener to be a FaceVerifyPermissionListener, reports a
 * refused camera permission to its face-verification activity and then shows an optional toast.
 * The dialog listeners and RationalePromptCallback call back into it through the shared
 * requestCode, grantResults and messages fields.
 */
package com.webank.mbank.permission_request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyPermissionListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.normal.tools.WLogger;

public class PermissionUtils2  {

    /**
     * toastMessage starts null, so onPermissionDenied shows no toast until it is set.
     */
    public static class PermissionMessages {
        public String requestMessage = "您需要申请权限以继续";
        public String settingsMessage = "需要打开设置页面去申请授权";
        public String toastMessage;
    }

    public interface PermissionRationale {
     }

    /**
     * RationalePromptCallback implements onProceed as a new runtime request and onCancel as the
     * denial path.
     */
    public interface PermissionCallback {
        void onProceed();
        void onCancel();
    }

    public int requestCode;

    public String[] permissions;

    public PermissionRationale listener;

    /**
     * Read by the deny listeners when the dialog closes; if it is null, onPermissionDenied skips
     * the camera check.
     */
    public int[] grantResults;

    public PermissionMessages messages = new PermissionMessages();

    /**
     * An Activity is its own context; a Fragment yields its hosting activity, which is null while
     * the fragment is detached.
     */
    public final Context getContext(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).getActivity();
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * 打开应用详情设置页面
     */
    public void openAppSettings(Object host, int requestCode) {

        // The data URI has the form package:<name>, for example package:com.example.app, which
        // opens the details page of this app.
        Intent settings = new Intent();
        Context ctx = getContext(host);

        settings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.setData(Uri.fromParts("package", ctx.getPackageName(), null));

        // Started for a result so the host is called back with requestCode when the user returns
        // from settings.
        startActivityForResult2(host, settings, requestCode);

    }

    /**
     * 按宿主类型 (Activity 或 Fragment) 发起运行时权限申请.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissions2(Object host, int requestCode, String... permissions) {
        // The framework delivers the outcome to the host's onRequestPermissionsResult with the
        // same request code.
        if (host instanceof Activity) {
            ((Activity) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(permissions, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }

    public final void startActivityForResult2(Object host, Intent intent, int requestCode) {
        if (host instanceof Activity) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).startActivityForResult(intent, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * Before Android O there is no per-app install permission, so installing is treated as
     * allowed.
     */
    public final boolean canInstallPackages(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return context.getPackageManager().canRequestPackageInstalls();
        return true;
    }

    /**
     * @param permission 权限名
     * @return 是否需要进行特殊授权处理
     */
    public final boolean needsSpecialPermission(String permission) {
        // These three are granted on their own system settings screens, not through the runtime
        // permission dialog.
        return isOverlayPermission(permission) || isWriteSettingsPermission(permission) || isInstallPackagesPermission(permission);
    }

    public int[] checkPermissions(final Object host, String[] permissions) {
        // Fails at once on null or empty input instead of returning an empty array.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");

        }

        int[] permissionResults = new int[permissions.length];

        // 6.0 以下视为全部已授权.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < permissionResults.length; i++) {
                permissionResults[i] = 0;
            }
            return permissionResults;
        }
        // 特殊权限通过各自的系统接口判断, 其余权限走运行时权限检查.

        final Context ctx = getContext(host);
        // Index i of the result answers permissions[i]; for {CAMERA, WRITE_SETTINGS} with the
        // camera granted and settings writing off, the result is {0, -1}.
        for (int i = 0, len = permissions.length; i < len; i++) {
            String tmpPermission = permissions[i];
            if (isWriteSettingsPermission(tmpPermission)) {
                permissionResults[i] = Settings.System.canWrite(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(tmpPermission)) {
                permissionResults[i] = Settings.canDrawOverlays(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPackagesPermission(tmpPermission)) {
                permissionResults[i] = canInstallPackages(ctx) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                // For ordinary permissions the check runs against this process's pid and uid.
                permissionResults[i] = ctx.checkPermission(tmpPermission, android.os.Process.myPid(), android.os.Process.myUid());
            }
        }

        return permissionResults;

    }

    public final boolean isInstallPackagesPermission(String permission) {
        return "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission);
    }

    public final boolean isWriteSettingsPermission(String permission) {
        return "android.permission.WRITE_SETTINGS".equals(permission);
    }

    public final boolean isOverlayPermission(String permission) {
        return "android.permission.SYSTEM_ALERT_WINDOW".equals(permission);
    }

    /**
     * @param permissionResults 授权结果
     * @return 是否全部已授权.
     */
    public final boolean allGranted(int[] permissionResults) {
        // Starts true, so an empty array counts as all granted; the loop stops at the first entry
        // that is not granted.
        boolean allGranted = true;
        for (int grantResult : permissionResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     * The framework returns true when the user has refused the permission before but has not asked
     * never to be asked again.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean shouldShowRationale(Object host, String permission) {
        boolean shouldShowRationale = false;
        if (host instanceof Activity) {
            shouldShowRationale = ((Activity) host).shouldShowRequestPermissionRationale(permission);
        } else if (host instanceof android.app.Fragment) {
            shouldShowRationale = ((android.app.Fragment) host).shouldShowRequestPermissionRationale(permission);
        } else if (host instanceof Fragment) {
            shouldShowRationale = ((Fragment) host).shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
        return shouldShowRationale;
    }

    /**
     * 被拒绝的权限最后回调给外部.
     */
    public final void onPermissionDenied(final Object host, String[] permissions, int[] grantResults) {
        // The cast requires listener to be a FaceVerifyPermissionListener; if listener is null the
        // cast passes and reading activity throws NullPointerException.
        FaceVerifyActivity faceVerifyActivity = ((FaceVerifyPermissionListener) listener).activity;
        WLogger.e("FaceVerifyActivity", "Didn't get permission!");
        // grantResults is indexed by the permission's position, so it must be at least as long as
        // permissions; missing or empty arrays skip straight to the toast.
        if (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // 仅在相机权限被拒绝时上报并通知页面
                if (permission.equals("android.permission.CAMERA") && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    WLogger.e("FaceVerifyActivity", "Didn't get camera permission!");
                    // The compare mode picks the event name: ACT reports active_auth_reject,
                    // REFLECTION reports light_auth_reject, and any other mode reports nothing but
                    // still notifies the activity.
                    if (faceVerifyActivity.faceVerifyStatus.getCompareMode().equals(FaceVerifyStatus.Mode.ACT)) {
                        Context applicationContext = faceVerifyActivity.activity.getApplicationContext();
                        WBAnalyticsService.trackCustomKVEvent(applicationContext, "active_auth_reject", "camera", null);
                    } else if (faceVerifyActivity.faceVerifyStatus.getCompareMode().equals(FaceVerifyStatus.Mode.REFLECTION)) {
                        Context applicationContext = faceVerifyActivity.activity.getApplicationContext();
                        WBAnalyticsService.trackCustomKVEvent(applicationContext, "light_auth_reject", "camera", null);
                    }
                    faceVerifyActivity.onPermissionRefused("用户没有授权相机权限");
                    // Only the first refused camera entry is handled, so the activity is told at
                    // most once per call.
                    break;
                }
            }
        }

        // Reached whether or not the camera was refused; the toast appears only when toastMessage
        // is non-empty.
        String msg = messages.toastMessage;
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(host), msg, Toast.LENGTH_SHORT).show();
        }
    }

}
