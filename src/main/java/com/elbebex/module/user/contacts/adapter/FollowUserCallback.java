/*
 * Handles the result of a follow request started from FindAddFriendAdapter. A code of 1 needs
 * nothing. Any other code shows a message, clears the user's followed flag and refreshes the whole
 * list, undoing the early state change.
 */
package com.elbebex.module.user.contacts.adapter;

import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;

public class FollowUserCallback implements ICallback {
    public final WtUser user;
    public final FindAddFriendAdapter adapter;

    public FollowUserCallback(FindAddFriendAdapter adapter, WtUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void run(int retCode, String retMsg, Object obj) {
        if (retCode != 1) {
            // The empty check keeps a null message out of the comparison; only the 'T.1098' code,
            // ignoring case, gets the separate wtcore_shield_attention message.
            if (!TextUtils.isEmpty(retMsg) && retMsg.equalsIgnoreCase("T.1098")) {
                JSONUtil.show(R.string.wtcore_shield_attention);
            } else {
                JSONUtil.show(R.string.topic_string_follow_user_failed);
            }
            user.getUserRelation().setFollowed(false);
            adapter.notifyDataSetChanged();
        }
    }
}
