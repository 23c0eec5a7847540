/*
 * Carries a list of Tencent IM conversations together with an Event value that tells which of two
 * kinds of change it reports.
 */
package com.elbebex.bean

import com.tencent.imsdk.v2.V2TIMConversation

import java.io.Serializable

/**
 * @desc 会话列表改变事件
 */
class ConversationChangeEvent(conversationList: List<V2TIMConversation>, event: Event) : Serializable {
    val conversationList: List<V2TIMConversation>
    val event: Event

    enum class Event {
        EVENT_CHANGE, EVENT_NEW
    }

    init {
        this.conversationList = conversationList
        this.event = event
    }
}
