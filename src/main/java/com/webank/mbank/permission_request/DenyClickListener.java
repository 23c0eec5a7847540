/*
 * Dialog button handler that treats a press as the user refusing to grant permissions, and passes
 * the stored host and permission list to PermissionUtils2.onPermissionDenied.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class DenyClickListener implements DialogInterface.OnClickListener {
    public final PermissionUtils2 utils;
    public final Object host;
    public final String[] permissions;

    public DenyClickListener(PermissionUtils2 utils, Object host, String[] permissions) {
        this.utils = utils;
        this.host = host;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
        PermissionUtils2 utils = this.utils;
        // Grant results are read from utils.grantResults when the click happens, not when the
        // listener is built, so they are whatever the utility last stored.
        utils.onPermissionDenied(this.host, this.permissions, utils.grantResults);
    }
}
