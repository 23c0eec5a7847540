package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;

/**
 * Forward dialog of one topic row: 0 quick forward, 1 forward with text, 2 share to a third party.
 */
public class ProfileForwardClickListener implements WtForwardDialog.OnForwardClickListener {
    public final UserProfileAdapterNew adapter;
    public final TopicModel topicModel;

    public ProfileForwardClickListener(UserProfileAdapterNew adapter, TopicModel topicModel) {
        this.adapter = adapter;
        this.topicModel = topicModel;
    }

    @Override
    public void onItemClick(int type) {
        if (type == 0) {
            adapter.onEventUserProfile("st_forwardquick_clk");
            ContentForwardTask.executeFastForward(topicModel, new ProfileFastForwardCallback(this));
        } else if (type == 1) {
            adapter.onEventUserProfile("st_forward_clk");
            IntentUtil.gotoPublishForward(adapter.mContext, topicModel);
        } else if (type == 2) {
            adapter.onEventUserProfile("st_sha_clk");
            WtShareThirdDialog shareDialog = new WtShareThirdDialog(adapter.mContext, topicModel);
            shareDialog.mEventScent = adapter.getCurrentScene();
            shareDialog.show();
        }
    }
}
