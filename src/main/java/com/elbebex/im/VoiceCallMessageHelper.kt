/*
 * Tells whether an IM signaling message is a voice-call invite or accept, by parsing its JSON data
 * and matching the event to the action type.
 */
package com.elbebex.im

import com.elbebex.utils.gson
import com.tencent.imsdk.v2.V2TIMSignalingInfo

object VoiceCallMessageHelper {
    const val INVITE = "invite"
    const val ACCEPT = "accept"

    /**
     * 是否该过滤消息
     */
    fun shouldFiltrate(info: V2TIMSignalingInfo): Boolean {
        var msgCustom: VoiceCallMessage? = null
        try {
            // Malformed data is swallowed and leaves msgCustom null, which makes the result false.
            msgCustom = gson.fromJson<VoiceCallMessage>(
                info.data, VoiceCallMessage::class.java)
        } catch (t: Exception) {

        }
        // actionType 1: invite signaling, 3: accept signaling
        return if (info.actionType == 1) {
            // Example: actionType 1 with data {"event":"invite"} gives true, while actionType 3
            // with the same data gives false.
            msgCustom?.event == "invite"
        } else if (info.actionType == 3) {
            msgCustom?.event == "accept"
        } else {
            false
        }
    }
}
