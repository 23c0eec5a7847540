/*
 * Emits the same GOTO_USER_HOME_PAGE action as the chat-partner variant, with the given string as
 * its parameter.
 */
package com.elbebex.module.chat.viewmodel

import com.elbebex.bean.DataExtension

class ClickMySelfHeadIconRunnable(val it: String, val model: NewChatViewModel) : Runnable {
    override fun run() {
        model.uiActionEventWithParam.value = DataExtension(NewChatViewModel.UIAction.GOTO_USER_HOME_PAGE,it)
    }
}
