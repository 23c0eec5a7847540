package com.elbebex.module.topic.repository

import com.elbebex.network.BaseResponseBean
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit endpoints, resolved against the default Retrofit's base URL.
 */
class ConfigDataModel {
    companion object {}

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
