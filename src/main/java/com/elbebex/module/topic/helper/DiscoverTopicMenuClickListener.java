/*
 * Acts on a topic's menu choice according to its menu id: complaint, shield settings, follow,
 * unfollow, remove fan, delete or unfavorite. The topic model, the optional menu callback and the
 * list position are all fixed at construction. Any menu id outside one to seven does nothing.
 */
package com.elbebex.module.topic.helper;

import android.content.Context;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;

public final class DiscoverTopicMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final TopicModel topicModel;
    public final DialogHelper.DialogMenuCallback menuCallback;
    /**
     * The topic's position in its list, handed back to menuCallback on delete or unfavorite.
     */
    public final int position;

    public DiscoverTopicMenuClickListener(TopicModel topicModel, DialogHelper.DialogMenuCallback menuCallback, int position) {
        this.topicModel = topicModel;
        this.menuCallback = menuCallback;
        this.position = position;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int menuPosition, int menuId) {
        // Here a complaint opens a second menu of report reasons instead of using the navigator,
        // and PersonReportReasonClickListener handles the chosen reason.
        if (menuId == 5) {
            Context context = topicDialog.getContext();
            TopicModel model = topicModel;
            // The complaint click is logged before the reason menu appears, so it is counted even
            // if no reason is picked.
            EventUtil.onEventExtra("st_complain_clk",
                EventUtil.getSceneExt("3"));
            WtMenuDialog dialog = new WtMenuDialog(context);
            dialog.setMenuList(CommonUtil.getReportChatMenuList());
            // The listener field is set directly before show(), so each reason picked in the new
            // menu reaches PersonReportReasonClickListener.
            dialog.mOnMenuItemClickListener = new PersonReportReasonClickListener(model);
            dialog.show();
        } else if (menuId == 4) {
            JSONUtil.gotoShieldSetting(topicDialog.getContext(), topicModel);
        } else if (menuId == 1) {
            JSONUtil.follow(topicModel);
        } else if (menuId == 2) {
            // Unlike follow, unfollow receives menuCallback as well as the context.
            JSONUtil.cancelFollow(topicDialog.getContext(), topicModel, menuCallback);
        } else if (menuId == 3) {
            JSONUtil.showRemoveFansDialog(topicDialog.getContext(), topicModel);
        } else if (menuId == 6) {
            // With no menuCallback, delete and unfavorite have no effect.
            if (menuCallback != null) {
                // Receives the captured position, not the menu item's id.
                menuCallback.onDelete(topicModel, position);
            }
        } else if (menuId == 7) {
            if (menuCallback != null) {
                menuCallback.onUnfavorite(topicModel, position);
            }
        }
    }
}
