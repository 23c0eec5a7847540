/*
 * Sends a GOTO_USER_HOME_PAGE action through the view model's parameterised UI action event,
 * carrying the given string.
 */
package com.elbebex.module.chat.viewmodel

import com.elbebex.bean.DataExtension

class ClickChatObjUserHeadIconRunnable(val it: String, val model: NewChatViewModel) : Runnable {
    override fun run() {
        model.uiActionEventWithParam.value = DataExtension(NewChatViewModel.UIAction.GOTO_USER_HOME_PAGE,it)
    }
}
