package com.elbebex.module.topic.repository

import com.elbebex.network.BaseResponseBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit endpoints, resolved against the default Retrofit's base URL.
 */
class ConfigDataModel {
    companion object {}

    /**
     * Fetches support/setting/get on an io thread; ConfigApplier sends each section on RxBus.
     */
    fun getConfig() {
        Observable.create(ConfigFetcher)
            .subscribeOn(Schedulers.io())
            .subscribe(ConfigApplier, ConfigErrorLogger)
    }

    /**
     * Reports the user's presence through user/state/change on an io thread.
     */
    fun stateChange() {
        Observable.create(StateChangeFetcher)
            .subscribeOn(Schedulers.io())
            .subscribe(StateChangeAcknowledger, StateChangeErrorLogger)
    }

    /**
     * Its result is ignored by StateChangeAcknowledger.
     */
    interface StatueRequest {
        @GET("user/state/change")
        fun stateChange(): Call<BaseResponseBean<Any?>?>
    }

    interface ConfigRequest {
        @GET("support/setting/get")
        fun getConfig(): Call<BaseResponseBean<Any?>?>
    }
}
