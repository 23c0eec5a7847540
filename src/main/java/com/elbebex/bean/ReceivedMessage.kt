/*
 * Serializable wrapper around one Tencent IM V2TIMMessage, set through the secondary constructor.
 */
package com.elbebex.bean

import com.tencent.imsdk.v2.V2TIMMessage

import java.io.Serializable

/**
 * @desc  收到的消息
 */
class ReceivedMessage : Serializable {
    val message: V2TIMMessage

    constructor(message: V2TIMMessage) {
        this.message = message
    }
}
