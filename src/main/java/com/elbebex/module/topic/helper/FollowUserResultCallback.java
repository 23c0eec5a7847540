/*
 * Reports the result of a follow request. A retCd of 1 shows a success toast. Any other code shows
 * a failure toast and sets the user's local follow state back to false.
 */
package com.elbebex.module.topic.helper;

import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.bytedance.tea.crash.util.CrashUtil;

public final class FollowUserResultCallback implements ICallback {
    public final WtUser user;

    public FollowUserResultCallback(WtUser user) {
        this.user = user;
    }

    @Override
    public void run(int retCd, String retMsg, Object result) {
        if (retCd != 1) {
            // The code "T.1098", matched case-insensitively, selects the shield message; an empty
            // or null retMsg gets the generic failure message.
            if (!TextUtils.isEmpty(retMsg) && retMsg.equalsIgnoreCase("T.1098")) {
                JSONUtil.show(R.string.wtcore_shield_attention);
            } else {
                JSONUtil.show(R.string.topic_string_follow_user_failed);
            }
            CrashUtil.setFollowUserState(this.user, false);
        } else {
            JSONUtil.show(R.string.topic_string_follow_user_success);
        }
    }
}
