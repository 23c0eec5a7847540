/*
 * Builds the remove-account request from the given reason, an empty biz id and the current uid. It
 * posts the request synchronously and emits the single response without completing the stream.
 */
package com.elbebex.module.settings.datamodel

import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.protobuf.PBResponse
import com.zennora.aura.turex.api.mobile.oauth2.RemoveAccountApiRequestOuterClass

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// Emits the response of the remove-account request:
class RemoveAccountSubscribe(private val reason: String): ObservableOnSubscribe<PBResponse> {
    override fun subscribe(emitter: ObservableEmitter<PBResponse>) {
        val removeAccountApiRequest = RemoveAccountApiRequestOuterClass.RemoveAccountApiRequest.newBuilder()
        // 注销原因标识
        removeAccountApiRequest.setReason(reason)
        removeAccountApiRequest.setBizId("")
        // 用户ID
        removeAccountApiRequest.setUid(ContentJobSchedulerHelper.getUHID())
        // Runs on the subscribing thread, which is io through the caller's subscribeOn. An
        // exception thrown here reaches the error consumer, and since no onComplete is sent the
        // caller's take(1) ends the stream.
        emitter.onNext(CrashUtil.postRequest("04400032", removeAccountApiRequest))
    }
}
