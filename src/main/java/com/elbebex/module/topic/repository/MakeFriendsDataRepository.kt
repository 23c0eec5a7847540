/*
 * Loads one page of the friends list from the "user/friends/list" endpoint and publishes the
 * outcome through a LiveData. getFriendsList wraps an asynchronous Retrofit call in an RxJava
 * Observable that emits the page once and completes, or errors. The subscriber turns either
 * outcome into a DataExtension posted to friendsListEvent, so observers get a value even on
 * failure (with null data). Analytics events are reported at two points: one for the raw HTTP
 * result and one for the final outcome, split by direction.
 */
package com.elbebex.module.topic.repository

import android.arch.lifecycle.MutableLiveData
import com.elbebex.bean.DataExtension
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.topic.model.MakeFriendInfo
import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class MakeFriendsDataRepository {
    /**
     * Each load posts one value here, whether it succeeds or fails; a null payload marks a
     * failure.
     */
    val friendsListEvent = MutableLiveData<DataExtension<MakeFriendInfo?>>()

    /**
     * direction == 1 is carried into DataExtension as a boolean and picks which analytics event
     * name is used. timeStamp falls back to the current time when null. startListener receives the
     * Disposable on subscribe, and terminateListener runs after either completion or error.
     */
    fun getFriendsList(
        direction: Int,
        pageIndex: Int,
        pageCount: Int = 6,
        timeStamp: Long? = null,
        startListener: Consumer<in Disposable>? = null,
        terminateListener: Runnable? = null
    ) {
        // enqueue returns at once, so the emitter is completed from Retrofit's callback rather
        // than from this block.
        Observable.create<MakeFriendInfo> {
            RetrofitManager.getDefaultRetrofit()
                .create(MakeFriendsInterface::class.java)
                .getFriendsList(
                    direction,
                    pageIndex,
                    pageCount,
                    timeStamp ?: System.currentTimeMillis()
                )
                .enqueue(object : Callback<BaseResponseBean<MakeFriendInfo>> {
                    override fun onFailure(call: Call<BaseResponseBean<MakeFriendInfo>>, t: Throwable) {
                        it.onError(t)
                    }

                    override fun onResponse(
                        call: Call<BaseResponseBean<MakeFriendInfo>>,
                        response: Response<BaseResponseBean<MakeFriendInfo>>
                    ) {
                        val data = response.body()?.data
                        // Success needs both an HTTP 200 and a non-null data field. A 200 whose
                        // body or data is null goes to onError.
                        if (response.code() == 200 && data != null) {
                            it.onNext(data)
                            it.onComplete()
                        } else {
                            it.onError(NoSuchElementException("no friends page"))
                        }
                        // This result event depends only on the status code, so a 200 with null
                        // data records 1 here even though the subscriber receives an error.
                        if (response.code() == 200) {
                            EventUtil.onEventExtra("st_friends_load_result", JSONObject().apply {
                                this.put("result", 1)
                            })
                        }else{
                            EventUtil.onEventExtra("st_friends_load_result", JSONObject().apply {
                                this.put("result", 0)
                            })
                        }
                    }
                })
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                startListener?.accept(it)
            }
            .doOnTerminate {
                terminateListener?.run()
            }
            .subscribe({
                // postValue rather than setValue, because this runs off the main thread on the
                // callback's thread.
                friendsListEvent.postValue(
                    DataExtension(
                        it,
                        direction == 1,
                        pageIndex
                    )
                )
                if (direction==1) {
                    EventUtil.onEventExtra("st_friends_load_under", JSONObject().apply {
                        this.put("result", 1)
                    })
                }else{
                    EventUtil.onEventExtra("st_friends_load_on", JSONObject().apply {
                        this.put("result", 1)
                    })
                }
            }, {
                // On any error, including the NoSuchElementException raised above, observers still
                // receive an entry with null data and the same direction and page.
                friendsListEvent.postValue(
                    DataExtension(
                        null,
                        direction == 1,
                        pageIndex
                    )
                )
                if (direction==1) {
                    EventUtil.onEventExtra("st_friends_load_under", JSONObject().apply {
                        this.put("result", 0)
                    })
                }else{
                    EventUtil.onEventExtra("st_friends_load_on", JSONObject().apply {
                        this.put("result", 0)
                    })
                }
            })
    }

    /**
     * Retrofit builds this from the annotations. The four arguments map to the direction, page,
     * limit and firstTimeStamp query parameters.
     */
    interface MakeFriendsInterface {
        @GET("user/friends/list")
        fun getFriendsList(
            @Query("direction") direction: Int,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
            @Query("firstTimeStamp") firstTimestamp: Long
        ): Call<BaseResponseBean<MakeFriendInfo>>

    }
}
