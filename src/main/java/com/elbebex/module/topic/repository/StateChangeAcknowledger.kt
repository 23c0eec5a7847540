/*
 * Accepts a state change response and does nothing with it, so a success has no visible effect.
 */
package com.elbebex.module.topic.repository

import com.elbebex.network.BaseResponseBean
import io.reactivex.rxjava3.functions.Consumer

// 状态变更的响应结果不做处理
object StateChangeAcknowledger : Consumer<BaseResponseBean<Any?>> {
    @Throws(Exception::class)
    override fun accept(baseResponseBean: BaseResponseBean<Any?>) {
    }

}
