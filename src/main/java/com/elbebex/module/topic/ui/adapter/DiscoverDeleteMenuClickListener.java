/*
 * Handles taps in a topic menu dialog, but only the first item (position 0) does anything. It
 * shows the adapter's shared confirm-delete alert, which carries the confirm callback this
 * listener was built with.
 */
package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

public class DiscoverDeleteMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final DiscoverListAdapter adapter;
    public final ICallback confirmDeleteCallback;

    public DiscoverDeleteMenuClickListener(DiscoverListAdapter adapter, ICallback confirmDeleteCallback) {
        this.adapter = adapter;
        this.confirmDeleteCallback = confirmDeleteCallback;
    }

    public void onItemClick(WtMenuDialog wtMenuDialog, int position, int id) {
        if (position == 0) {
            DiscoverListAdapter adapter = this.adapter;
            // The alert is built and given its texts only on first use, then kept on the adapter
            // and reused by later delete taps.
            if (adapter.mConfirmDeleteDialog == null) {
                adapter.mConfirmDeleteDialog = new WtAlertDialog(adapter.mContext);
                adapter.mConfirmDeleteDialog.mContent = adapter.getString(R.string.wtcore_confirm_delete_topic);
                adapter.mConfirmDeleteDialog.mButtonYes = adapter.getString(R.string.wtcore_confirm);
                adapter.mConfirmDeleteDialog.mButtonNo = adapter.getString(R.string.wtcore_cancel);
            }
            WtAlertDialog confirmDeleteDialog = adapter.mConfirmDeleteDialog;
            // The callback is assigned on every show, so the reused dialog always acts for the
            // topic that opened this menu and not an earlier one.
            confirmDeleteDialog.mCallback = this.confirmDeleteCallback;
            confirmDeleteDialog.show();
        }
    }
}
