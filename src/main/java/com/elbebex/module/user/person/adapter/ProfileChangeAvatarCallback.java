/*
 * Opens the avatar editor when run, unless read-external-storage permission is missing and the
 * adapter's context is an Activity. In that case it requests the permission through JSONUtil and
 * returns without opening the editor.
 */
package com.elbebex.module.user.person.adapter;

import android.app.Activity;
import android.content.Context;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;

public class ProfileChangeAvatarCallback implements ICallback {
    public final UserProfileAdapterNew adapter;

    public ProfileChangeAvatarCallback(UserProfileAdapterNew adapter_) {
        adapter = adapter_;
    }

    @Override
    public void run(int flag, String message, Object resultObj) {
        // A context that is not an Activity cannot be asked for the permission, so it falls
        // through to the editor.
        if (!JSONUtil.hasPermission(adapter.mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
            Context context = adapter.mContext;
            if (context instanceof Activity) {
                JSONUtil.requestPermission((Activity) context, "android.permission.READ_EXTERNAL_STORAGE", 99);
                return;
            }
        }
        IntentUtil.goToEditAvatar(adapter.mContext);
    }
}
