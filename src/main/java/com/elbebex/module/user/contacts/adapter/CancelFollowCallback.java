/*
 * Handles the answer from the unfollow confirmation dialog. On OK code 1 it marks the user
 * unfollowed, redraws the tapped relation view's icon and label through the adapter, and then
 * sends the unfollow request. UnfollowUserCallback undoes this if the request fails.
 */
package com.elbebex.module.user.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.user.R;

public class CancelFollowCallback implements ICallback {
    public final FindAddFriendAdapter adapter;
    public final WtUser user;
    public final View clickView;

    public CancelFollowCallback(FindAddFriendAdapter adapter, WtUser user, View clickView) {
        this.adapter = adapter;
        this.user = user;
        this.clickView = clickView;
    }

    @Override
    public void run(int okButtonId, String from, Object obj) {
        // Any other button code leaves the user and the views untouched.
        if (okButtonId == 1) {
            CrashUtil.setFollowUserState(user, false);
            // clickView is the tapped userRelation view, so its own icon and label children are
            // the ones redrawn.
            ImageView imageView = (ImageView) clickView.findViewById(R.id.userRelationImage);
            final TextView textView = (TextView) clickView.findViewById(R.id.userRelationText);
            adapter.setFollowUserViewStatus(user, imageView, textView);
            // State and views change before the request is sent, so the row updates at once.
            CrashUtil.requestUnFollowUser(user, new UnfollowUserCallback(this));
        }
    }
}
