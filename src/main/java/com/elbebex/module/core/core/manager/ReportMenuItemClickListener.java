/*
 * Handles a pick in the report reason menu: it shows the report-done message, logs the choice for
 * the scene and sends the report for the topic.
 */
package com.elbebex.module.core.core.manager;

import android.text.TextUtils;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;

public class ReportMenuItemClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final String eventScent;
    public final TopicModel topicModel;
    public final ShareDialogManager dialogManager;

    public ReportMenuItemClickListener(ShareDialogManager dm, String scene, TopicModel model) {
        dialogManager = dm;
        eventScent = scene;
        topicModel = model;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int position, int flag) {
        final WtMenuDialog.MenuItem item = dialog.mMenuList.get(position);
        // The message appears before the report request and whatever its outcome.
        JSONUtil.show(dialogManager.mContext
                .getString(R.string.wtcore_report_done));

        if (!TextUtils.isEmpty(eventScent)) {
            // The position is logged one-based, so the first reason is sent as 1.
            EventUtil.onEventExtra("st_complain_list_clk", EventUtil.getSceneTypeExt(eventScent, String.valueOf(position + 1)));
        }
        if (topicModel != null) {
            // The reason sent is the menu item's id, not its position.
            ReportTask.reportTopic(topicModel.getTopicId(), item.id, null, null);
        }
    }
}
