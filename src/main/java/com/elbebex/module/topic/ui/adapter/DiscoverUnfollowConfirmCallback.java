/*
 * Acts on the answer to an unfollow confirm dialog. On status 1 it marks the user unfollowed and
 * redraws the adapter before CrashUtil.requestUnFollowUser runs. If that request fails, it shows a
 * toast, sets the user's relation back to followed and redraws again. Any other status leaves
 * everything unchanged.
 */
package com.elbebex.module.topic.ui.adapter;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class DiscoverUnfollowConfirmCallback implements ICallback {
    public final DiscoverListAdapter adapter;
    public final WtUser user;

    public DiscoverUnfollowConfirmCallback(DiscoverListAdapter adapter, WtUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    public void run(int status, String message, Object result) {
        if (status == 1) {
            CrashUtil.setFollowUserState(this.user, false);
            this.adapter.notifyDataSetChanged();
            CrashUtil.requestUnFollowUser(this.user, new ICallback() {
                public void run(int status, String message, Object result) {
                    if (status != 1) {
                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                        // The rollback sets the relation's followed flag directly instead of going
                        // through setFollowUserState.
                        DiscoverUnfollowConfirmCallback.this.user.getUserRelation().setFollowed(true);
                        DiscoverUnfollowConfirmCallback.this.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
