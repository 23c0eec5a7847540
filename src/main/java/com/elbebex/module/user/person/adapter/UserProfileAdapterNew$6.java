package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ContentForwardTask;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtForwardDialog;
import com.elbebex.module.core.widget.WtShareThirdDialog;

/**
 * Forward dialog of one topic row: 0 quick forward, 1 forward with text, 2 share to a third party.
 */
public class UserProfileAdapterNew$6 implements WtForwardDialog.OnForwardClickListener {
    public final UserProfileAdapterNew this$0;
    public final TopicModel val$topicModel;

    public UserProfileAdapterNew$6(UserProfileAdapterNew this$0, TopicModel topicModel) {
        this.this$0 = this$0;
        this.val$topicModel = topicModel;
    }

    @Override
    public void onItemClick(int type) {
        if (type == 0) {
            this$0.onEventUserProfile("st_forwardquick_clk");
            ContentForwardTask.executeFastForward(val$topicModel, new UserProfileAdapterNew$6$1(this));
        } else if (type == 1) {
            this$0.onEventUserProfile("st_forward_clk");
            IntentUtil.gotoPublishForward(this$0.mContext, val$topicModel);
        } else if (type == 2) {
            this$0.onEventUserProfile("st_sha_clk");
            WtShareThirdDialog shareDialog = new WtShareThirdDialog(this$0.mContext, val$topicModel);
            shareDialog.mEventScent = this$0.getCurrentScene();
            shareDialog.show();
        }
    }
}
