/*
 * Loads the list of say-hello texts for the current user and publishes it on the RxBus as a
 * SayHelloTextModel. A per-user shared-preferences file caches the list as Base64-encoded JSON
 * together with a save timestamp. A missing cache, or one older than ten minutes, triggers a
 * network fetch on the io scheduler that rewrites the cache; otherwise the cached JSON is decoded
 * and parsed off the main thread. selectOneText then picks a random entry or a fixed fallback.
 */
package com.elbebex.datarepository

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.elbebex.bean.SayHelloTextModel
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.network.BaseResponseBean
import com.elbebex.network.RetrofitManager
import com.elbebex.utils.gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.text.Charsets
import retrofit2.Call
import retrofit2.http.GET
import java.util.Collections

object GetAllSayHelloTextHelper {

	@JvmStatic
	fun getAllSayHelloList() {
		val context = BaseApplication.getAppContext()
		// The preference file name includes the user id, so each user keeps a separate cache; with
		// no current user the id part reads null.
		val userSp = context.getSharedPreferences("sayHelloTextListSp_${ContentJobSchedulerHelper.getCurtUser()?.userId}", Context.MODE_PRIVATE)
		val timestamp = userSp.getString("sayHelloTimestamp", null)
		// A missing, empty or non-numeric timestamp becomes null, which counts as stale.
		val time = if (timestamp.isNullOrEmpty()) null else try {timestamp.toLong()} catch (e: Exception) {null}

		// true while the cached list is younger than ten minutes
		val isCacheFresh = time != null && System.currentTimeMillis() - time <= 1000L * 60 * 10

		val sayHelloList = userSp.getString("sayHelloListKey", null).orEmpty()

		if ( sayHelloList.isNullOrEmpty() || !isCacheFresh) {
			Observable.create<List<String>> { emitter ->
				RetrofitManager.getRetrofit(RetrofitManager.IM_URL).create(IRequest::class.java).getAllSayHelloText().execute().run {
					// Only a 200 response with a non-empty data list is emitted; anything else
					// goes to the error handler and leaves the cache untouched.
					if (this.code() == 200 && this.body()?.data.isNullOrEmpty().not()) {
						this.body()!!.data!!.also { list ->
							emitter.onNext(list)
						}
					} else {
						emitter.onError(NoSuchElementException("no say-hello texts"))
					}
				}
			}.subscribeOn(Schedulers.io())
					.subscribe({ list ->
						userSp.edit()
								.putString("sayHelloListKey", Base64.encodeToString(gson.toJson(list).toByteArray(Charsets.UTF_8), Base64.DEFAULT))
								.putString("sayHelloTimestamp", System.currentTimeMillis().toString())
								.apply()

						RxBus.rxBus.send(SayHelloTextModel(list))
					}, { e ->
						Log.e("GetAllSayHelloDataModel", "error1 = ${e.message}")
					})
		} else {
			String(Base64.decode(sayHelloList, Base64.DEFAULT), Charsets.UTF_8).also { json ->
				Observable.create<List<String>> {  emitter ->
					val list = gson.fromJson<List<String>>(json, object : TypeToken<List<String?>?>() {}.getType())

					if (list.isNullOrEmpty().not()) {
						emitter.onNext(list)
					} else {
						emitter.onError(NoSuchElementException("no say-hello texts"))
					}
				}.subscribeOn(Schedulers.io())
						.subscribe({ list ->
							RxBus.rxBus.send(SayHelloTextModel(list))
						}, { e ->
							Log.e("GetAllSayHelloDataModel", "error2 = ${e.message}")
						})
			}
		}
	}

	@JvmStatic
	fun List<String>?.selectOneText(): String {
		// Shuffles the list in place and takes its first element; a null or empty list yields null
		// here.
		var text = this?.takeIf { it.isNotEmpty() }?.also { Collections.shuffle(it) }?.let {
			try {
				it[0]
			} catch (e: Exception) {
				null
			}
		}
		if (text.isNullOrEmpty()) {
			text = "想借你的心头照亮我们的爱河，愿意吗？"
		}
		return text!!
	}

	interface IRequest {
		@GET(value = "callmessage/listAll")
		fun getAllSayHelloText(): Call<BaseResponseBean<List<String>>>
	}
}
