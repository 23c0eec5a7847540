/*
 * Function object that returns the IM SDK's signaling manager from V2TIMManager on each call.
 */
package com.elbebex.module.chat.viewmodel

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingManager

object SignalingManagerProvider : () -> V2TIMSignalingManager {
    override fun invoke() = V2TIMManager.getSignalingManager()
}
