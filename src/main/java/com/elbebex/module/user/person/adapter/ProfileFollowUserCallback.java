/*
 * Handles the server's answer to a follow request for a topic's author. Any flag other than 1
 * shows an error toast chosen by the message code, clears the follow state set before the request
 * and redraws the list. Flag 1 changes nothing on screen.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;

public class ProfileFollowUserCallback implements ICallback {
    public final UserProfileAdapterNew adapter;
    public final TopicModel topicModel;

    public ProfileFollowUserCallback(UserProfileAdapterNew adapter_, TopicModel topicModel_) {
        adapter = adapter_;
        topicModel = topicModel_;
    }

    @Override
    public void run(int flag, String message, Object obj) {
        if (flag != 1) {
            // The isEmpty check lets a null message fall through to the generic failure text; only
            // the one code compared here picks the shielded-attention text.
            if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("T.1098")) {
                JSONUtil.show(R.string.wtcore_shield_attention);
            } else {
                JSONUtil.show(R.string.topic_string_follow_user_failed);
            }
            // 关注失败，恢复关注状态
            CrashUtil.setFollowUserState(topicModel.getUser(), false);
            adapter.notifyDataSetChanged();
        } else {
            // On success a set UserStatusCallBack takes the followed author.
            UserProfileAdapterNew.UserStatusCallBack callBack = adapter.mUserStatusCallBack;
            if (callBack != null) {
                callBack.refresh(topicModel.getUser());
            }
        }
    }
}
