/*
 * Logs the message of a failed reward verification request at error level under the
 * NewChatViewModel tag.
 */
package com.elbebex.module.chat.viewmodel

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

object VideoRewardVerifyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("NewChatViewModel", "videoRewardVerify error = ${t.message}")
    }
}
