/*
 * Turns reward-video ad callbacks into chat view model updates: a load failure or success each
 * posts a runnable to mainHandler that sets a UI action, and records an st_video_load event;
 * reward verification forwards fromUhid to videoRewardVerify.
 */
package com.elbebex.module.chat.viewmodel

import com.elvishew.xlog.XLog
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.ttad.TTAdCallBack
import com.elbebex.utils.mainHandler

class ShowAwardVideoCallback(val viewModel: NewChatViewModel, val fromUhid: String) : TTAdCallBack {
    override fun onError() {
        mainHandler.post(ShowAwardVideoErrorRunnable(this))
        // The result field is "0" here and "1" on load success.
        EventUtil.onEventExtra("st_video_load", EventUtil.getExtJson("result", "0"))
        XLog.d("NewChatViewModel showAwardVideo onError")
    }

    override fun onClose() {
    }

    override fun onLoadSuccess() {
        mainHandler.post(ShowAwardVideoSuccessRunnable(this))
        EventUtil.onEventExtra("st_video_load", EventUtil.getExtJson("result", "1"))
        XLog.d("NewChatViewModel showAwardVideo onLoadSuccess")
    }

    override fun onRewardVerify() {
        //奖励验证
        viewModel.videoRewardVerify(fromUhid)
    }

    override fun onVideoComplete() {

    }
}
