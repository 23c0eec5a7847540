/*
 * Routes the stranger menu by row position: position 0 opens the block confirmation for the stored
 * user and position 1 opens the complaint menu, both reporting to the same DialogCallback, while
 * other positions do nothing.
 */
package com.elbebex.wtchat.manager;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtMenuDialog;

public class StrangerMenuItemClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final ChatDialogManager manager;
    public final WtUser user;
    public final ChatDialogManager.DialogCallback dialogCallback;

    public StrangerMenuItemClickListener(ChatDialogManager manager, WtUser wtUser, ChatDialogManager.DialogCallback dialogCallback) {
        this.manager = manager;
        this.user = wtUser;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onItemClick(WtMenuDialog menuDialog, int position, int itemId) {
        if (position == 0) {
            this.manager.addBlackConfirmDialog(this.user, this.dialogCallback);
        } else if (position == 1) {
            this.manager.goComplainMenuDialog(this.dialogCallback);
        }
    }
}
