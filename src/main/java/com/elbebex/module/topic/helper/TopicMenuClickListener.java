package com.elbebex.module.topic.helper;

import android.content.Context;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.spi.constraint.IChatComplaintNavigator;
import com.elbebex.spi.impl.Navigator;

/**
 * Menu handler for one topic. The menu row pos picks the action, and rows not listed do nothing.
 */
public final class TopicMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final TopicModel val$topicModel;
    public final Context val$context;
    public final DialogHelper.DialogMenuCallback val$cb;
    public final int val$pos;

    public TopicMenuClickListener(TopicModel topicModel, Context context, DialogHelper.DialogMenuCallback cb, int pos) {
        this.val$topicModel = topicModel;
        this.val$context = context;
        this.val$cb = cb;
        this.val$pos = pos;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int id, int pos) {
        if (pos == 5) {
            IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
            // The complaint is skipped silently when no navigator is registered or the topic has
            // no user.
            if (navigator != null && val$topicModel.getUser() != null) {
                navigator.gotoChatComplaint(val$context, val$topicModel.getUser().getUhid());
            }
        } else if (pos == 4) {
            JSONUtil.gotoShieldSetting(topicDialog.getContext(), val$topicModel);
        } else if (pos == 1) {
            JSONUtil.follow(val$topicModel);
        } else if (pos == 2) {
            // cb may be null here and is passed on as it is.
            JSONUtil.cancelFollow(topicDialog.getContext(), val$topicModel, val$cb);
        } else if (pos == 3) {
            JSONUtil.showRemoveFansDialog(topicDialog.getContext(), val$topicModel);
        } else if (pos == 6) {
            if (val$cb != null) {
                // Receives the captured list position val$pos, not the menu row pos that the
                // parameter shadows.
                val$cb.onDelete(val$topicModel, val$pos);
            }
        } else if (pos == 7) {
            if (val$cb != null) {
                val$cb.onUnfavorite(val$topicModel, val$pos);
            }
        }
    }
}
