/*
 * Sets the captured NewChatViewModel's uiActionEvent by numeric id: 0 reports the network as
 * unavailable, 1 asks for the loading dialog.
 */
package com.elbebex.module.chat.viewmodel

class NewChatViewModelRunnable(val id: Int, private val capture: Any) : Runnable {
    override fun run() {
        // Ids other than 0 and 1 throw.
        when(id){
            0 ->   (  capture as NewChatViewModel).uiActionEvent.value = NewChatViewModel.UIAction.NETWORK_UNAVAILABLE
            1 -> (  capture as NewChatViewModel).uiActionEvent.value = NewChatViewModel.UIAction.SHOW_LOADING_DIALOG
            else -> throw NullPointerException()
        }
    }
}
