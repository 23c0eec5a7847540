/*
 * Stateless error consumer that logs the gold-coin-count failure message at error level under the
 * NewChatViewModel tag.
 */
package com.elbebex.module.chat.viewmodel

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

object RemainedGoldCoinCountErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.e("NewChatViewModel", "getRemainedGoldCoinCount error = ${it.message}")
    }
}
