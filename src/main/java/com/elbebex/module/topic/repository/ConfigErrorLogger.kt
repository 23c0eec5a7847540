/*
 * Logs the message of an error from the config fetch. A throwable without a message logs the text
 * "null".
 */
package com.elbebex.module.topic.repository

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

// 这个类封装了输出错误日志的逻辑
object ConfigErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Log.e("ConfigDataModel", error.message.toString())
    }
}
