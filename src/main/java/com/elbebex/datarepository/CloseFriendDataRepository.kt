package com.elbebex.datarepository

import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager
import com.elbebex.pojo.CloseFriend
import com.elbebex.utils.parseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Close friends of the current user (those they share intimacy with), one page at a time.
 */
class CloseFriendDataRepository {

    interface IRequest {
        @GET("im/intimacy/list")
        fun getFriendList(@Query("page") page: Int, @Query("limit") limit: Int): Call<BaseResponseBean<List<CloseFriend>>?>
    }

    /**
     * Blocks on the request, so it runs off the main thread; null when the request fails.
     */
    fun getFriendList(page: Int, count: Int): List<CloseFriend>? = try {
        RetrofitManager.getDefaultRetrofit().create(IRequest::class.java)
            .getFriendList(page, count).execute().parseResponse()
    } catch (e: Exception) {
        null
    }
}
