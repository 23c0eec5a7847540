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
    public final TopicModel topicModel;
    public final Context context;
    public final DialogHelper.DialogMenuCallback menuCallback;
    public final int position;

    public TopicMenuClickListener(TopicModel topicModel, Context context, DialogHelper.DialogMenuCallback cb, int pos) {
        this.topicModel = topicModel;
        this.context = context;
        this.menuCallback = cb;
        this.position = pos;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int id, int pos) {
        if (pos == 5) {
            IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
            // The complaint is skipped silently when no navigator is registered or the topic has
            // no user.
            if (navigator != null && topicModel.getUser() != null) {
                navigator.gotoChatComplaint(context, topicModel.getUser().getUhid());
            }
        } else if (pos == 4) {
            JSONUtil.gotoShieldSetting(topicDialog.getContext(), topicModel);
        } else if (pos == 1) {
            JSONUtil.follow(topicModel);
        } else if (pos == 2) {
            // menuCallback may be null here and is passed on as it is.
            JSONUtil.cancelFollow(topicDialog.getContext(), topicModel, menuCallback);
        } else if (pos == 3) {
            JSONUtil.showRemoveFansDialog(topicDialog.getContext(), topicModel);
        } else if (pos == 6) {
            if (menuCallback != null) {
                // Receives the captured list position, not the menu row pos.
                menuCallback.onDelete(topicModel, position);
            }
        } else if (pos == 7) {
            if (menuCallback != null) {
                menuCallback.onUnfavorite(topicModel, position);
            }
        }
    }
}
