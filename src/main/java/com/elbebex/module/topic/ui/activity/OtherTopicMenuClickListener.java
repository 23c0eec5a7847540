/*
 * Extends the shared menu listener for topics by other users. On item 4 it lazily builds the
 * manager's report-reason menu from CommonUtil's list, attaches a listener for the current topic
 * and shows the menu. Every other position falls back to the shared handling.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.widget.WtMenuDialog;

// Menu listener for another user's topic: item 4 opens the report reasons
public class OtherTopicMenuClickListener extends ForwardListDialogManager.MyMenuClickListener {

    public final ForwardListDialogManager manager;

    public OtherTopicMenuClickListener(ForwardListDialogManager manager, TopicModel originTopic,
            TopicModel currentTopic, ForwardListDialogManager.DialogCallback callback) {
        // An inner class's constructor needs its enclosing instance, so the qualified
        // manager.super call binds the superclass to this manager.
        manager.super(originTopic, currentTopic, callback, null);
        this.manager = manager;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int position, int id) {
        if (position == 4) {
            // The reason menu is built once per manager and reused; only its listener is swapped,
            // so each report targets the topic from this click.
            if (manager.mReportReasonDialog == null) {
                manager.mReportReasonDialog = new WtMenuDialog(manager.mContext);
                manager.mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
            }
            manager.mReportReasonDialog.mOnMenuItemClickListener = new ReportReasonClickListener(manager,
                    currentTopic);
            manager.mReportReasonDialog.show();
        } else {
            super.onItemClick(dialog, position, id);
        }
    }
}
