/*
 * Callback contract for actions on one chat message item: delete, resend, retract, or multi-select
 * by list position.
 */
package com.elbebex.module.chat.listener;

import com.elbebex.module.core.base.entity.ChatMsgModel;

public interface OnChatItemHandleListener {
    void onDelete(ChatMsgModel chatmsgModel);
    void onReSend(ChatMsgModel chatmsgModel);
    void onRetract(ChatMsgModel chatmsgModel);

    void onMoreSelect(int position);
}
