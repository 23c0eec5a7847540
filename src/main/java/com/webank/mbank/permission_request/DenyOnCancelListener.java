/*
 * Treats closing the dialog without a button, by back press or a touch outside it, as a refusal,
 * taking the same denial path as a button press.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;
import android.util.Log;

public class DenyOnCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionUtils2 utils;
    public final Object host;
    public final String[] permissions;

    public DenyOnCancelListener(PermissionUtils2 utils, Object host, String[] permissions) {
        this.utils = utils;
        this.host = host;
        this.permissions = permissions;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
        PermissionUtils2 utils = this.utils;
        // As with the click variant, grant results come from the utility's field at the moment of
        // cancelling.
        utils.onPermissionDenied(this.host, this.permissions, utils.grantResults);
    }
}
