/*
 * Receives the clear-history dialog's result and calls clearChatHistory on the view model only
 * when the result is 1; any other result is ignored.
 */
package com.elbebex.module.chat.activity

import com.elbebex.module.core.base.ICallback

class ClearChatHistoryConfirmCallback(private val listener: ChatSettingUIActionObserver) : ICallback {
    override fun run(result: Int, msg: String?, data: Any?) {
        when (result) {
            1 -> {
                listener.activity.viewModel.clearChatHistory()
            }
            else -> {
            }
        }
    }
}
