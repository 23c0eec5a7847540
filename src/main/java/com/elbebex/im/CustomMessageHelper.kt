package com.elbebex.im

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.LinkedList

object CustomMessageHelper {

    /**
     * The manager is fetched on first use, not when this object loads.
     */
    private val signalingManager by lazy { V2TIMManager.getSignalingManager() }

    @JvmStatic
    fun filtrateCustomMessage(list: LinkedList<V2TIMMessage>) {
        // Removing through the iterator keeps the in-place removal from invalidating the loop.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val msg = iterator.next()
            // Messages with no signaling info stay in the list.
            val invitationInfo = signalingManager.getSignalingInfo(msg)
            invitationInfo?.let { info ->
                if (VoiceCallMessageHelper.shouldFiltrate(info)) iterator.remove()
            }
        }
    }

}
