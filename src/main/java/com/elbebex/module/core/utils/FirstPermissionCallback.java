package com.elbebex.module.core.utils;

import android.app.Activity;

import com.elbebex.module.core.base.ICallback;

public final class FirstPermissionCallback implements ICallback {

    public final Activity activity;

    public FirstPermissionCallback(Activity p_activity) {
        this.activity = p_activity;
    }

    /**
     * Only result code 1 forwards the held activity to JSONUtil.gotoPermissionSetting; other codes are
     * ignored.
     */
    @Override
    public void run(int nCode, String strMsg, Object obj) {
        if (nCode == 1) {
            JSONUtil.gotoPermissionSetting(activity);
        }
    }
}
