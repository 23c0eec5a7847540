/*
 * Fetches a chat user's profile by id from the server and turns it into a PersistenceUser.
 * updateUserInfo builds an Observable from UserInfoOnSubscribe, which runs the blocking Retrofit
 * call on an io thread. UserInfoConsumer maps the result, broadcasts it on RxBus and passes it to
 * the optional callback. UserInfoErrorConsumer logs failures together with the user id.
 */
package com.elbebex.utils

import android.util.Log

import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.bean.UpdatePersistenceUser
import com.elbebex.database.PersistenceUser
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class UserInfoHelper {
    companion object {
        /**
         * Looks the user up on a background thread; a found user is broadcast as
         * UpdatePersistenceUser and then handed to callback.
         */
        @JvmStatic
        @JvmOverloads
        fun updateUserInfo(userId: String?, callback: Consumer<in PersistenceUser>? = null) {
            // No observeOn is set, so the consumers also run on the io thread, and callback must
            // not touch views directly.
            Observable.create(UserInfoOnSubscribe<Any>(userId))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    UserInfoConsumer<Any>(callback?.let { cb -> Consumer<PersistenceUser> { cb.accept(it) } }),
                    UserInfoErrorConsumer<Any>(userId))
        }
    }

    interface IRequest {
        @FormUrlEncoded
        @POST("user/im_user/query")
        fun getChatUserInfo(@Field("uid") uid: String? = null): Call<BaseResponseBean<SimpleChatUserInfo>?>
    }

    class UserInfoOnSubscribe<T>(private val userId: String?) :
        ObservableOnSubscribe<SimpleChatUserInfo> {
        override fun subscribe(emitter: ObservableEmitter<SimpleChatUserInfo>) {
            val response: Response<BaseResponseBean<SimpleChatUserInfo>?>? =
                RetrofitManager.getDefaultRetrofit().create(IRequest::class.java)
                    .getChatUserInfo(userId).execute()
            // Only an HTTP 200 with non-null data emits an item; any other response emits nothing.
            // An exception thrown by execute reaches UserInfoErrorConsumer.
            if (response?.code() == 200) {
                if (response.body()?.data != null) {
                    val data = response.body()?.data!!
                    emitter.onNext(data)
                }
            }
        }
    }

    class UserInfoConsumer<T : Any>(private val callback: Consumer<PersistenceUser>?) :
        Consumer<SimpleChatUserInfo> {
        override fun accept(chatUserInfo: SimpleChatUserInfo) {
            chatUserInfo?.userId?.let {
                val user = PersistenceUser(it)
                user?.name = chatUserInfo.name
                user?.headIcon = chatUserInfo.headUrl
                // The gender text 1 maps to 1; any other value, including null, maps to 0.
                user?.gender = if (chatUserInfo.gender == "1") 1 else 0
                // The broadcast happens before the callback, and nothing is sent or called when
                // userId is null.
                RxBus.rxBus.send(UpdatePersistenceUser(user))
                callback?.accept(user)
            }
        }
    }

    class UserInfoErrorConsumer<T>(private val userId: String?) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Log.e("UserInfoHelper", "userId = $userId, error = ${throwable?.message}")
        }
    }
}
