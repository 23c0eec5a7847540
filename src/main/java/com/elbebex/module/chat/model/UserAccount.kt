package com.elbebex.module.chat.model

/**
 * The gold balance answered by shop gold/amount (NewChatDataModel.getUserAccount); null when the
 * answer has none.
 */
class UserAccount {
    var gold: Int? = null
}
