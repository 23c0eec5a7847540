/*
 * Extends the shared menu listener for the user's own topics. Item 4 shows the manager's
 * confirm-delete alert, which is built once with its message and yes/no labels. The alert is then
 * given a ConfirmDeleteTopicCallback that holds this topic and the caller's DialogCallback, and
 * the outcome later arrives there as 2 or 3.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

// Menu listener for the user's own topic: item 4 asks to confirm deletion
public class OwnTopicMenuClickListener extends ForwardListDialogManager.MyMenuClickListener {

    public final ForwardListDialogManager manager;

    public OwnTopicMenuClickListener(ForwardListDialogManager manager, TopicModel originTopic,
            TopicModel currentTopic, ForwardListDialogManager.DialogCallback callback) {
        // The qualified super call binds the inner superclass to this manager, which also owns the
        // alert used below.
        manager.super(originTopic, currentTopic, callback, null);
        this.manager = manager;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int position, int id) {
        if (position == 4) {
            if (manager.mConfirmDeleteDialog == null) {
                manager.mConfirmDeleteDialog = new WtAlertDialog(manager.mContext);
                manager.mConfirmDeleteDialog.mContent = manager.getString(R.string.wtcore_confirm_delete_topic);
                manager.mConfirmDeleteDialog.mButtonYes = manager.getString(R.string.wtcore_confirm);
                manager.mConfirmDeleteDialog.mButtonNo = manager.getString(R.string.wtcore_cancel);
            }
            // The callback is replaced on every click, so confirming deletes the topic from this
            // menu and not one from an earlier show.
            manager.mConfirmDeleteDialog.mCallback = new ConfirmDeleteTopicCallback(manager, currentTopic,
                    dialogCallback);
            manager.mConfirmDeleteDialog.show();
        } else {
            super.onItemClick(dialog, position, id);
        }
    }
}
