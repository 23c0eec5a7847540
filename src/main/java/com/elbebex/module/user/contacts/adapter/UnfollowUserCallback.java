/*
 * Handles the result of the unfollow request sent by CancelFollowCallback. On any code other than
 * 1 it shows a failure message, marks the user followed again and refreshes the whole adapter,
 * undoing the early change.
 */
package com.elbebex.module.user.contacts.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;

public class UnfollowUserCallback implements ICallback {
    public final CancelFollowCallback cancelFollowCallback;

    public UnfollowUserCallback(CancelFollowCallback cancelFollowCallback) {
        this.cancelFollowCallback = cancelFollowCallback;
    }

    @Override
    public void run(int retCode, String retMsg, Object obj) {
        if (retCode != 1) {
            JSONUtil.show(R.string.topic_string_unfollow_user_failed);
            cancelFollowCallback.user.getUserRelation().setFollowed(true);
            cancelFollowCallback.adapter.notifyDataSetChanged();
        }
    }
}
