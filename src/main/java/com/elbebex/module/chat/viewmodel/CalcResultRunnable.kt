/*
 * Publishes a message-list change on the view model's messageChangedEvent, tagged with the update
 * reason and the current list size.
 */
package com.elbebex.module.chat.viewmodel

import com.elbebex.bean.DataExtension

class CalcResultRunnable(val currentSize: Int, val model: NewChatViewModel, it: List<Any?>, val reason: NewChatViewModel.UpdateReason) : Runnable {
    override fun run() {
        model.messageChangedEvent.value = DataExtension(Any(), reason, currentSize)
    }
}
