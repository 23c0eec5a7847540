/*
 * Handles the result of sending a greeting. Success posts a success toast and runs the follow-up
 * on the main thread. Failure posts a failure toast, logs the code and broadcasts it on the RxBus.
 */
package com.elbebex.module.topic.viewmodel

import android.util.Log

import com.elbebex.bean.ComplainActionInfo
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.utils.mainHandler
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * 打招呼消息发送回调
 */
class SayHelloSendCallback(private val viewModel: MakeFriendsViewModel, text:String, private val runnable:Runnable) :V2TIMSendCallback<V2TIMMessage?>{

    override fun onSuccess(message: V2TIMMessage?) {
        viewModel.getUiEvent().postValue(MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_SUCCESS)
        // The follow-up animates views, so it is posted to the main handler.
        mainHandler.post {
            runnable.run()
        }
    }

    override fun onError(code: Int, message: String?) {
        viewModel.getUiEvent().postValue(MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_FAILED)
        Log.e("Friends", "onError : code = $code, message = $message")
        //120001 时提示购买
        if(code == 120001){
            mainHandler.post {
                viewModel.getUiEvent().value=MakeFriendsViewModel.UIAction.SHOW_PURCHASE_PROMPT
            }
        }
        // Every error code, including 120001, is sent as a string in a ComplainActionInfo.
        RxBus.rxBus.send(
            ComplainActionInfo(
                "$code"
            )
        )
    }

    override fun onProgress(progress: Int) {
    }
}
