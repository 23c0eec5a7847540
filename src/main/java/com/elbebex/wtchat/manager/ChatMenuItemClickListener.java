/*
 * Turns clicks on a two-row menu into DialogCallback types by row position: position 0 reports 1,
 * position 1 reports 12, and other positions report nothing; the manager argument is not kept.
 */
package com.elbebex.wtchat.manager;

import com.elbebex.module.core.widget.WtMenuDialog;

public class ChatMenuItemClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final ChatDialogManager.DialogCallback dialogCallback;

    public ChatMenuItemClickListener(ChatDialogManager chatDialogManager, ChatDialogManager.DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onItemClick(WtMenuDialog menuDialog, int position, int itemId) {
        if (position == 0) {
            this.dialogCallback.callback(1, null);
        } else if (position == 1) {
            this.dialogCallback.callback(12, null);
        }
    }
}
