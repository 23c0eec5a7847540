/*
 * Runs the user/state/change request synchronously on the subscribing thread.
 */
package com.elbebex.module.topic.repository

import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager
import com.elbebex.utils.parseResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.IOException

object StateChangeFetcher : ObservableOnSubscribe<BaseResponseBean<Any?>> {
    /**
     * The parsed result is dropped and nothing is emitted. Observable.create routes any exception
     * thrown here to StateChangeErrorLogger.
     */
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<BaseResponseBean<Any?>>) {
        (
            RetrofitManager.getDefaultRetrofit()
                .create(ConfigDataModel.StatueRequest::class.java)
                .stateChange()
                .execute()
        ).parseResponse()
    }

}
