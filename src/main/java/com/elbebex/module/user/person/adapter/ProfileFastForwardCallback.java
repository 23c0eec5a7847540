/*
 * Handles the result of a forward made through a ProfileForwardClickListener, reading that
 * listener's adapter and topic. Flag 1 shows the success toast, raises that topic's forward count
 * by one locally (for example 4 to 5) and redraws the list. Any other flag only shows the failure
 * message.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;

public class ProfileFastForwardCallback implements ICallback {
    public final ProfileForwardClickListener forwardListener;

    public ProfileFastForwardCallback(ProfileForwardClickListener forwardListener_) {
        forwardListener = forwardListener_;
    }

    @Override
    public void run(int flag, String message, Object obj) {
        if (flag == 1) {
            JSONUtil.showMiddleToast(forwardListener.adapter.mContext.getString(R.string.wtcore_forward_success), null, false);
            TopicModel topicModel = forwardListener.topicModel;
            topicModel.setForwardCount(topicModel.getForwardCount() + 1);
            forwardListener.adapter.notifyDataSetChanged();

        } else {
            JSONUtil.show(forwardListener.adapter.mContext.getString(R.string.wtcore_forward_fail));
        }
    }
}
