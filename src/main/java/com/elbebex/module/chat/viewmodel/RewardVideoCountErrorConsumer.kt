/*
 * Logs the message of a reward-video count failure at debug level through XLog, without rethrowing
 * it.
 */
package com.elbebex.module.chat.viewmodel

import com.elvishew.xlog.XLog

import io.reactivex.rxjava3.functions.Consumer

object RewardVideoCountErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        XLog.d("${"getRewardVideoCount error = ${t.message}"}")
    }
}
