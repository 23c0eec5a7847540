/*
 * Dispatches clicks on the own-message menu by itemId to a DialogCallback. Item 0 reports 1, item
 * 1 reports 2 and item 4 reports 13, while retract (2) and delete (3) first show a confirmation
 * dialog held on the given ChatDialogManager.
 */
package com.elbebex.wtchat.manager;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;

public class SelfChatMenuItemClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final ChatDialogManager manager;
    public final ChatDialogManager.DialogCallback dialogCallback;
    public final ChatMsgModel chatMsgModel;

    public SelfChatMenuItemClickListener(ChatDialogManager manager, ChatDialogManager.DialogCallback dialogCallback, ChatMsgModel chatMsgModel) {
        this.manager = manager;
        this.dialogCallback = dialogCallback;
        this.chatMsgModel = chatMsgModel;
    }

    @Override
    public void onItemClick(WtMenuDialog menuDialog, int position, int itemId) {
        if (itemId == 0) {
            this.dialogCallback.callback(1, null);
        } else if (itemId == 1) {
            this.dialogCallback.callback(2, null);
        } else if (itemId == 2) {
            ChatDialogManager.DialogCallback callback = this.dialogCallback;
            // Nothing happens once the manager is destroyed. Otherwise the retract event is logged
            // and the dialog, built once per manager, gets a new RetractConfirmCallback, so a
            // confirm reports type 3 to this listener's callback.
            if (manager.mContext != null) {
                EventUtil.onEventExtra("st_dial_withdraw", null);
                if (manager.mRetractChatConfirmDialog == null) {
                    manager.mRetractChatConfirmDialog = new WtAlertDialog(manager.mContext);
                    manager.mRetractChatConfirmDialog.mContent = manager.getString(R.string.wtcore_msg_confirm_retract_chat);
                    manager.mRetractChatConfirmDialog.mButtonYes = manager.getString(R.string.wtcore_confirm);
                    manager.mRetractChatConfirmDialog.mButtonNo = manager.getString(R.string.wtcore_cancel);
                }
                manager.mRetractChatConfirmDialog.mCallback = new RetractConfirmCallback(manager, callback);
                manager.mRetractChatConfirmDialog.show();
            }
        } else if (itemId == 3) {
            // Shares the peer-message menu's delete confirmation, which reports type 11 on
            // confirm.
            ChatDialogManager.deleteChatConfirmDialog(this.manager, this.chatMsgModel, this.dialogCallback);
        } else if (itemId == 4) {
            this.dialogCallback.callback(13, null);
        }
    }
}
