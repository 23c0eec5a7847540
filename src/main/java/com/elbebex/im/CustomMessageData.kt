/*
 * Holds a custom IM message payload whose type is fixed at construction while every other field is
 * a mutable nullable property. The nested Action, Params, Gift and Pop classes form the message's
 * nested JSON objects. convertToGift fills the gift fields, checks them against the type and
 * serialises the whole object with gson. The companion constants repeat the property names as
 * plain keys.
 */
package com.elbebex.im

import com.elbebex.utils.allNotNull
import com.elbebex.utils.gson

open class CustomMessageData constructor(
    val type: String
) {

    var msgType: String? = null
    var subType: String? = null

    /**
     * 礼物消息字段
     */
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var text: String? = null
    var gift: Gift? = null

    var pop: Pop? = null

    /**
     * MyClickSpan reads one entry of this list by its own index and switches on its click value.
     */
    var action: List<Action>? = null

    class Action {
        var click: String? = null
        var params: Params? = null
    }

    class Params {
        var toUid: String? = null
        var type: String? = null
        var fromUid: String? = null
    }

    class Gift {
        var id: String? = null
        var name: String? = null
        var url: String? = null
    }

    class Pop {
        var resId: Int? = null
        var title: String? = null
        var text: String? = null
    }

    fun convertToGift(
        id: Int? = null,
        url: String? = null,
        name: String? = null,
        text: String? = null
    ): ByteArray {
        // A numeric id is stored as text, so 42 becomes "42".
        this.id = if (id == null) null else id.toString()
        this.url = url
        this.name = name
        this.text = text
        // The fields are already assigned above, so a rejected call still leaves this object
        // changed.
        if (type == "gift" && !allNotNull(id, url, name)) throw IllegalArgumentException("type = gift，call params must not be null")
        // For the two call types an empty string fails the same way as null.
        if ((type == "callGift" || type == "callFateGift") && (text.isNullOrEmpty())) throw IllegalArgumentException("type = calGift or callFateGift ，text must not be null")
        // Every property, including pop and action, is serialised, and Kotlin's toByteArray
        // encodes the JSON as UTF-8.
        return gson.toJson(this).toByteArray()
    }

    companion object {
        const val TYPE = "type"
        const val POP = "pop"
        const val ACTION = "action"

        const val ID = "id"
        const val GIFT_NAME = "name"
        const val GIFT_URL = "url"
        const val TEXT = "text"
    }


}
