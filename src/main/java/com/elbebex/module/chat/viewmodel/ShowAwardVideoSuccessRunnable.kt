/*
 * Sets LOAD_REWARD_SUCCESS on the callback's view model; the callback's onLoadSuccess handler
 * posts it.
 */
package com.elbebex.module.chat.viewmodel

class ShowAwardVideoSuccessRunnable(private val callback: ShowAwardVideoCallback) : Runnable {
    override fun run() {
        callback.viewModel.uiActionEvent.value = NewChatViewModel.UIAction.LOAD_REWARD_SUCCESS
    }
}
