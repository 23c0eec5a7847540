/*
 * Callback that, when run with result 1, passes its held activity to
 * JSONUtil.gotoPermissionSetting. Any other result does nothing.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;

import com.elbebex.module.core.base.ICallback;

public final class SecondPermissionCallback implements ICallback {
    public final Activity activity;

    public SecondPermissionCallback(Activity p_activity) {
        this.activity = p_activity;
    }

    @Override
    public void run(int nResult, String strMsg, Object obj) {
        if (nResult == 1) {
            JSONUtil.gotoPermissionSetting(activity);
        }
    }
}
