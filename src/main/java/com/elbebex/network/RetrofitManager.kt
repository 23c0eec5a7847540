/*
 * Hands out Retrofit instances bound to backend base URLs: debug builds use the cs host, and other
 * builds use the api or static hosts. Each getRetrofit call builds a new Retrofit with Gson
 * conversion, but all of them share the one OkHttp client, so every call goes through its
 * interceptors.
 */
package com.elbebex.network

import android.os.Handler
import android.os.Looper
import com.elbebex.module.core.data.AppDebug
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * Chosen once when the object initialises; Retrofit requires a base URL ending in "/", which
     * each of these has.
     */
    private var BASE_URL = if (AppDebug.ENV_DEBUG) "https://cs.backend.example/api/" else "https://api.backend.example/api/"

    @JvmField
    val IM_URL = if (AppDebug.ENV_DEBUG) "https://cs.backend.example/api/im/" else "https://api.backend.example/api/im/"

    @JvmField
    val SHOP_URL = if (AppDebug.ENV_DEBUG) "https://cs.backend.example/api/shop/" else "https://api.backend.example/api/shop/"

    @JvmField
    val USER_URL = if (AppDebug.ENV_DEBUG) "https://cs.backend.example/api/user/" else "https://api.backend.example/api/user/"

    @JvmField
    val H5_BASE_URL =if (AppDebug.ENV_DEBUG) "https://cs.backend.example/" else "https://static.backend.example/"

    @JvmStatic
    fun getDefaultRetrofit(): Retrofit {
        return getRetrofit(BASE_URL)
    }

    @JvmStatic
    fun getRetrofit(baseUrl: String): Retrofit {
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.client(OkHttpClientManager.getOkHttpClient())
        // Replies come back on the main thread, as Retrofit's own Android platform does on a device.
        builder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        return builder.build()
    }
}
