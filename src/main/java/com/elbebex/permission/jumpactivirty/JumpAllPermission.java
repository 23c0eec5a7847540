package com.elbebex.permission.jumpactivirty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elbebex.module.core.utils.ComponentUtil;

/**
 * Opens the page where the user grants this app's permissions (pop-up in background, lock screen,
 * overlay, ...): the vendor's permission editor where there is one, else the app's details page.
 */
public class JumpAllPermission {
    private final Activity mActivity;

    public JumpAllPermission(Activity activity) {
        mActivity = activity;
    }

    public void goPage() {
        if (mActivity == null) {
            return;
        }
        Intent miui = new Intent("miui.intent.action.APP_PERM_EDITOR");
        miui.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        miui.putExtra("extra_pkgname", mActivity.getPackageName());
        if (miui.resolveActivity(mActivity.getPackageManager()) != null && ComponentUtil.safeStart(mActivity, miui)) {
            return;
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        ComponentUtil.safeStart(mActivity, details);
    }
}
