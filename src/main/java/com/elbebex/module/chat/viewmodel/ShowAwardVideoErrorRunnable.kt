/*
 * Sets LOAD_REWARD_FAIL on the callback's view model; the callback's onError posts it.
 */
package com.elbebex.module.chat.viewmodel

class ShowAwardVideoErrorRunnable(val callback: ShowAwardVideoCallback) : Runnable {
    override fun run() {
        callback.viewModel.uiActionEvent.value = NewChatViewModel.UIAction.LOAD_REWARD_FAIL
    }
}
