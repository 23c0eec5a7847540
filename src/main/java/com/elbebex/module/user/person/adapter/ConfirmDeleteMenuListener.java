/*
 * Shows a confirmation before a topic is deleted. The first entry of the delete menu opens a
 * confirm dialog that is stored on the adapter. The dialog is built once, with the delete-topic
 * text and confirm and cancel buttons, and reused after that. Every click sets the dialog's
 * callback again, so confirming always runs the callback given to this listener, never one left
 * over from an earlier topic.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.user.R;

public class ConfirmDeleteMenuListener implements WtMenuDialog.OnMenuItemClickListener {

    private final UserDynamicAdapter adapter;
    private final ICallback confirmDeleteCallback;

    public ConfirmDeleteMenuListener(final UserDynamicAdapter adapter, final ICallback confirmDeleteCallback) {
        this.adapter = adapter;
        this.confirmDeleteCallback = confirmDeleteCallback;
    }

    @Override
    public void onItemClick(WtMenuDialog dialog, int position, int tag) {
        // Only the first menu entry reacts, since the menu built by the adapter has a single
        // delete item; the tag argument is not used.
        if (position == 0) {
            if (adapter.mConfirmDeleteDialog == null) {
                adapter.mConfirmDeleteDialog = new WtAlertDialog(adapter.mContext);
                adapter.mConfirmDeleteDialog.mContent = adapter.mContext.getString(R.string.wtcore_confirm_delete_topic);
                adapter.mConfirmDeleteDialog.mButtonYes = adapter.mContext.getString(R.string.wtcore_confirm);
                adapter.mConfirmDeleteDialog.mButtonNo = adapter.mContext.getString(R.string.wtcore_cancel);
            }
            adapter.mConfirmDeleteDialog.mCallback = confirmDeleteCallback;
            adapter.mConfirmDeleteDialog.show();
        }
    }
}
