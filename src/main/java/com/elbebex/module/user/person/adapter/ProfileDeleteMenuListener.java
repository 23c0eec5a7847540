/*
 * Handles a tap in a menu dialog, and only index 0 does anything: it shows the adapter's
 * confirm-delete alert with the stored callback as its result handler. The alert is built on first
 * use with the delete-topic prompt and the confirm and cancel labels, then kept on the adapter for
 * later menus.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;

public class ProfileDeleteMenuListener implements WtMenuDialog.OnMenuItemClickListener {
    public final UserProfileAdapterNew adapter;
    public final com.elbebex.module.core.base.ICallback confirmDeleteCallback;

    public ProfileDeleteMenuListener(com.elbebex.module.user.person.adapter.UserProfileAdapterNew adapter_, com.elbebex.module.core.base.ICallback confirmDeleteCallback_) {
        adapter = adapter_;
        confirmDeleteCallback = confirmDeleteCallback_;
    }

    @Override
    public void onItemClick(WtMenuDialog wtMenuDialog, int index, int flag) {
        if (index == 0) {

            if (adapter.mConfirmDeleteDialog == null) {
                adapter.mConfirmDeleteDialog = new WtAlertDialog(adapter.mContext);
                adapter.mConfirmDeleteDialog.mContent = adapter.mContext.getString(R.string.wtcore_confirm_delete_topic);
                adapter.mConfirmDeleteDialog.mButtonYes = adapter.mContext.getString(R.string.wtcore_confirm);
                adapter.mConfirmDeleteDialog.mButtonNo = adapter.mContext.getString(R.string.wtcore_cancel);
            }
            // Reassigned on every show, so a reused alert reports to this menu's topic and not to
            // the topic that first built it.
            adapter.mConfirmDeleteDialog.mCallback = confirmDeleteCallback;
            adapter.mConfirmDeleteDialog.show();
        }
    }
}
