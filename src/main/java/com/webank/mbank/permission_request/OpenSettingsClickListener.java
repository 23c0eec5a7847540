/*
 * Dialog button handler that sends the user to this app's system details settings page through
 * PermissionUtils2.openAppSettings.
 */
package com.webank.mbank.permission_request;

import android.content.DialogInterface;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionUtils2 utils;
    public final Object host;
    /**
     * Identifies the settings page's activity result when it comes back to the host.
     */
    public final int requestCode;

    public OpenSettingsClickListener(PermissionUtils2 utils, Object host, int requestCode) {
        this.utils = utils;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.utils.openAppSettings(this.host, this.requestCode);
    }
}
