/*
 * Runs the support/setting/get request synchronously on the subscribing thread and emits the body
 * as nested string maps for ConfigApplier.
 */
package com.elbebex.module.topic.repository

import android.util.ArrayMap
import com.google.gson.Gson
import com.elbebex.network.RetrofitManager
import com.elbebex.utils.parseResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.IOException

object ConfigFetcher : ObservableOnSubscribe<ArrayMap<String, ArrayMap<String, String>>> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<ArrayMap<String, ArrayMap<String, String>>>) {
        val response = (
            RetrofitManager.getDefaultRetrofit()
                .create(ConfigDataModel.ConfigRequest::class.java)
                .getConfig().execute()
        ).parseResponse()
        // Only a non-null parsed response is emitted. Gson re-reads its toString output as JSON,
        // so that text must form an object of objects of strings. A thrown exception reaches
        // ConfigErrorLogger through Observable.create.
        if (response != null) {
            emitter.onNext(
                Gson().fromJson(
                    response.toString(),
                    ConfigMapType().type
                )
            )
        }
    }

}
