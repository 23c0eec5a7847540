/*
 * Logs a failed user/state/change call, using a prefix that sets it apart from config errors
 * logged under the same tag.
 */
package com.elbebex.module.topic.repository

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

// 这个类封装了输出错误日志的逻辑
object StateChangeErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(error: Throwable) {
        Log.e("ConfigDataModel", "stateChange error = " + error.message)
    }
}
