/*
 * Fetches the IM user signature from the genUserSig endpoint on the IM base URL, either
 * asynchronously or as a blocking call.
 */
package com.elbebex.im

import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

class IMUserSignatureDataModel {

    interface UserSignatureRequest {
        @GET("genUserSig")
        fun getUserSignature(): Call<BaseResponseBean<String>?>
    }

    /**
     * Builds a new service proxy on each call and enqueues the request; the callback gets either
     * the response or the network failure.
     */
    fun getIMUserSig(callback: Callback<BaseResponseBean<String>?>) {
        RetrofitManager.getRetrofit(RetrofitManager.IM_URL).create(UserSignatureRequest::class.java)
            .getUserSignature().enqueue(callback)
    }

    /**
     * execute() blocks the calling thread and throws IOException on network failure, so callers
     * must stay off the Android main thread.
     */
    fun getIMUserSig(): Response<BaseResponseBean<String>?> {
        return RetrofitManager.getRetrofit(RetrofitManager.IM_URL).create(UserSignatureRequest::class.java)
            .getUserSignature().execute()
    }

}
