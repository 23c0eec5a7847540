/*
 * Logs a user-info load failure at error level, with the current epoch milliseconds and the error
 * message.
 */
package com.elbebex.module.chat.viewmodel

import android.util.Log

import io.reactivex.rxjava3.functions.Consumer

object UserInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e(
            "Message",
            "start getUserInfo error--> ${System.currentTimeMillis()} --> message = ${t.message}"
        )
    }
}
