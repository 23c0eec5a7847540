/*
 * Signals CLEAR_CHAT_LIST on the action's view model, using a bare Any() as the payload.
 */
package com.elbebex.module.chat.viewmodel

import com.elbebex.bean.DataExtension

class OnCreateClearRunnable(private val action: OnCreateAction) : Runnable {
    override fun run() {
        action.viewModel.messageChangedEvent.value = DataExtension(Any(), NewChatViewModel.UpdateReason.CLEAR_CHAT_LIST)
    }
}
