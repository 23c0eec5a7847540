/*
 * Submits a report for one topic when a reason is picked. The chosen item's id is sent with the
 * topic id through ReportTask, and a "submitted" toast is shown at once without waiting for any
 * result.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

public class ReportReasonClickListener implements WtMenuDialog.OnMenuItemClickListener {

    public final TopicModel topicModel;

    public ReportReasonClickListener(ForwardListDialogManager manager, TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int position, int id) {
        // The item is looked up by position, so the reason sent is the item's own id rather than
        // its position.
        WtMenuDialog.MenuItem item = dialog.mMenuList.get(position);
        JSONUtil.show(R.string.topic_string_report_submit);
        ReportTask.reportTopic(topicModel.getTopicId(), item.id, null, null);
    }
}
