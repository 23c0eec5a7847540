/*
 * Answers a permission rationale prompt: proceeding issues the runtime request again for the
 * stored permissions with the utility's current requestCode, while cancelling sends the grant
 * results captured at construction to onPermissionDenied.
 */
package com.webank.mbank.permission_request;

import android.util.Log;

public class RationalePromptCallback implements PermissionUtils2.PermissionCallback {
    public final PermissionUtils2 utils;
    public final Object host;
    public final String[] permissions;
    public final int[] grantResults;

    public RationalePromptCallback(PermissionUtils2 utils, Object host, String[] permissions, int[] grantResults) {
        this.utils = utils;
        this.host = host;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onCancel() {
        Log.i("PermissionUtils", "cancel: 用户不同意去授1权");
        this.utils.onPermissionDenied(this.host, this.permissions, this.grantResults);
    }

    @Override
    public void onProceed() {
        Log.i("PermissionUtils", "proceed:用户同意去授权");

        PermissionUtils2 utils = this.utils;
        // requestPermissions2 is marked for API 23 and above and throws for a host that is not an
        // Activity or Fragment.
        utils.requestPermissions2(this.host, utils.requestCode, this.permissions);
    }
}
