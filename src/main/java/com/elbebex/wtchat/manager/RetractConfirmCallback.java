/*
 * Forwards a confirmed retract: status 1 reports type 3, any other status reports nothing, and the
 * manager argument is not kept.
 */
package com.elbebex.wtchat.manager;

import com.elbebex.module.core.base.ICallback;

public class RetractConfirmCallback implements ICallback {
    public final ChatDialogManager.DialogCallback retractCallback;

    public RetractConfirmCallback(ChatDialogManager manager, ChatDialogManager.DialogCallback dialogCallback) {
        this.retractCallback = dialogCallback;
    }

    @Override
    public void run(int status, String message, Object data) {
        if (status == 1) {
            this.retractCallback.callback(3, null);
        }
    }
}
