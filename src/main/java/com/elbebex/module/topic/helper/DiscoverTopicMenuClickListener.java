package com.elbebex.module.topic.helper;

import android.content.Context;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;

/**
 * Menu rows that are not listed do nothing.
 */
public final class DiscoverTopicMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final TopicModel val$topicModel;
    public final DialogHelper.DialogMenuCallback val$cb;
    public final int val$pos;

    public DiscoverTopicMenuClickListener(TopicModel topicModel, DialogHelper.DialogMenuCallback cb, int pos) {
        this.val$topicModel = topicModel;
        this.val$cb = cb;
        this.val$pos = pos;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int id, int pos) {
        // Here a complaint opens a second menu of report reasons instead of using the navigator,
        // and PersonReportReasonClickListener handles the chosen reason.
        if (pos == 5) {
            Context context = topicDialog.getContext();
            TopicModel model = val$topicModel;
            // Logged with scene "3" before the report menu is shown.
            EventUtil.onEventExtra("st_complain_clk",
                EventUtil.getSceneExt("3"));
            WtMenuDialog dialog = new WtMenuDialog(context);
            dialog.setMenuList(CommonUtil.getReportChatMenuList());
            dialog.mOnMenuItemClickListener = new PersonReportReasonClickListener(model);
            dialog.show();
        } else if (pos == 4) {
            JSONUtil.gotoShieldSetting(topicDialog.getContext(), val$topicModel);
        } else if (pos == 1) {
            JSONUtil.follow(val$topicModel);
        } else if (pos == 2) {
            JSONUtil.cancelFollow(topicDialog.getContext(), val$topicModel, val$cb);
        } else if (pos == 3) {
            JSONUtil.showRemoveFansDialog(topicDialog.getContext(), val$topicModel);
        } else if (pos == 6) {
            if (val$cb != null) {
                // Receives the captured val$pos, not the menu row pos.
                val$cb.onDelete(val$topicModel, val$pos);
            }
        } else if (pos == 7) {
            if (val$cb != null) {
                val$cb.onUnfavorite(val$topicModel, val$pos);
            }
        }
    }
}
