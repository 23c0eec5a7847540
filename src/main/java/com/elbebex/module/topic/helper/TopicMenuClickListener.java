package com.elbebex.module.topic.helper;

import android.content.Context;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.spi.constraint.IChatComplaintNavigator;
import com.elbebex.spi.impl.Navigator;

/**
 * Menu handler for one topic. The menu item's id picks the action, and rows not listed do nothing.
 */
public final class TopicMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final TopicModel topicModel;
    public final Context context;
    public final DialogHelper.DialogMenuCallback menuCallback;
    public final int position;

    public TopicMenuClickListener(TopicModel topicModel, Context context, DialogHelper.DialogMenuCallback menuCallback, int position) {
        this.topicModel = topicModel;
        this.context = context;
        this.menuCallback = menuCallback;
        this.position = position;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int menuPosition, int menuId) {
        if (menuId == 5) {
            IChatComplaintNavigator navigator = Navigator.getChatComplaintNavigator();
            // The complaint is skipped silently when no navigator is registered or the topic has
            // no user.
            if (navigator != null && topicModel.getUser() != null) {
                navigator.gotoChatComplaint(context, topicModel.getUser().getUhid());
            }
        } else if (menuId == 4) {
            JSONUtil.gotoShieldSetting(topicDialog.getContext(), topicModel);
        } else if (menuId == 1) {
            JSONUtil.follow(topicModel);
        } else if (menuId == 2) {
            // menuCallback may be null here and is passed on as it is.
            JSONUtil.cancelFollow(topicDialog.getContext(), topicModel, menuCallback);
        } else if (menuId == 3) {
            JSONUtil.showRemoveFansDialog(topicDialog.getContext(), topicModel);
        } else if (menuId == 6) {
            if (menuCallback != null) {
                // Receives the captured list position, not the menu item's id.
                menuCallback.onDelete(topicModel, position);
            }
        } else if (menuId == 7) {
            if (menuCallback != null) {
                menuCallback.onUnfavorite(topicModel, position);
            }
        }
    }
}
