/*
 * Handles a chosen report reason: it shows a report-done toast, logs the choice with a 1-based
 * index, and submits a topic report using the chosen menu item's id.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

public class VideoPageReportReasonClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final VideoPageMoreMenuClickListener menuListener;

    public VideoPageReportReasonClickListener(VideoPageMoreMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int menuPosition, int itemId) {
        // The item is looked up by position in the dialog's menu list, and its id, not itemId, is
        // what the report sends.
        WtMenuDialog.MenuItem complainItem = dialog.mMenuList.get(menuPosition);
        JSONUtil.show(R.string.wtcore_report_done);
        // menuPosition is shifted by one for the event, so the first reason logs "1".
        EventUtil.onEventExtra("st_complain_list_clk", EventUtil.getSceneTypeExt("25", String.valueOf(menuPosition + 1)));
        TopicModel topicModel = this.menuListener.holder.activity.mCurrentTopicModel;
        // The toast and the event happen even with no current topic; only the report is skipped.
        if (topicModel != null) {
            ReportTask.reportTopic(topicModel.getTopicId(), complainItem.id, null, null);
        }
    }
}
