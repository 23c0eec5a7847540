/*
 * Singleton function object that builds a new NewChatDataModel on every call.
 */
package com.elbebex.module.chat.viewmodel

import com.elbebex.module.chat.datamodel.NewChatDataModel

object DataModelInitializer : () -> NewChatDataModel{
    override fun invoke() = NewChatDataModel()
}
