/*
 * Carries out an unfollow once it is confirmed with a retCd of 1. It clears the user's follow
 * state first, then sends the unfollow request. If the request fails, it restores the follow state
 * and shows an error toast.
 */
package com.elbebex.module.topic.helper;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public final class UnfollowConfirmCallback implements ICallback {
    public final WtUser user;
    public final DialogHelper.DialogMenuCallback menuCallback;

    public UnfollowConfirmCallback(WtUser user, DialogHelper.DialogMenuCallback menuCallback) {
        this.user = user;
        this.menuCallback = menuCallback;
    }

    @Override
    public void run(int retCd, String retMsg, Object result) {
        if (retCd == 1) {
            // The local state is cleared before the request goes out, and the inner callback sets
            // it back to true if the request fails.
            CrashUtil.setFollowUserState(user, false);
            CrashUtil.requestUnFollowUser(user, new ICallback() {
                @Override
                public void run(int retCd, String retMsg, Object result) {
                    if (retCd != 1) {
                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                        CrashUtil.setFollowUserState(user, true);
                    } else {
                        JSONUtil.show(R.string.topic_string_unfollow_user_success);
                        // menuCallback is optional and is told only after a successful unfollow.
                        if (menuCallback != null) {
                            menuCallback.onCancelFollow(user);
                        }
                    }
                }
            });
        }
    }
}
