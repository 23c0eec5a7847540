/*
 * Holds lazily created app-wide singletons: a Gson instance, a main-thread Handler and a shared
 * thread pool. It also has small helpers for unwrapping API responses, reading the Android ID,
 * marking IM messages readable by reflection, and converting values through their string form.
 * Helpers that can fail return null or an empty string, or do nothing, instead of throwing.
 */
@file:JvmName("UtilsKt")

package com.elbebex.utils

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.support.annotation.Keep

import com.google.gson.Gson
import com.elbebex.bean.ComplainActionInfo
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.network.BaseResponseBean
import com.tencent.imsdk.v2.V2TIMMessage

import java.lang.reflect.Method
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import retrofit2.Response

// Cached reflective handle to V2TIMMessage.setCanReadMsgID
private var method: Method? = null

private val gsonDelegate = lazy { Gson() }

private val threadPoolDelegate = lazy {
    // Core size is twice the processor count plus one, so 8 cores give 17 threads. Threads beyond
    // the core start only once the 128-slot queue is full, and idle extra threads end after 30
    // seconds.
    ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors() * 2 + 1,
        Int.MAX_VALUE,
        30L, TimeUnit.SECONDS,
        LinkedBlockingDeque(128),
        object : ThreadFactory {
            private val count = AtomicInteger()

            override fun newThread(r: Runnable?): Thread {
                return Thread(r, "Common-thread-pool-" + count.andIncrement)
            }
        })
}

private val mainHandlerDelegate = lazy { Handler(Looper.getMainLooper()) }

@get:Keep
val gson: Gson by gsonDelegate

@get:Keep
val mainHandler: Handler by mainHandlerDelegate

@get:Keep
val threadPool: ThreadPoolExecutor by threadPoolDelegate

@get:Keep
val androidId: String
    get() = try {
        Settings.System.getString(
            BaseApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }


@Keep
fun <T> Response<BaseResponseBean<T>?>?.parseResponse(): T? = if (this?.code() == 200
) {
    // The body code must be exactly the string 0 and data must be non-null; otherwise the code is
    // broadcast as ComplainActionInfo and null is returned. Non-200 responses return null without
    // any broadcast.
    if (this.body()?.code.equals("0", ignoreCase = false) && (this.body()?.data != null)) {
        this.body()?.data
    } else {
        RxBus.rxBus.send(ComplainActionInfo(this.body()?.code))
        null
    }
} else {
    null
}

@Keep
fun Int?.positive(): Boolean = this != null && this > 0


@Keep
fun V2TIMMessage.setCanRead() {
    try {
        // The reflective handle is looked up once and cached in the file-level method field.
        if (method == null) {
            method =
                V2TIMMessage::class.java.getDeclaredMethod("setCanReadMsgID", Boolean::class.java)
        }
        method?.isAccessible = true
        // Any reflection failure, such as a missing method, is swallowed and leaves the message
        // unchanged.
        method?.invoke(this, true)
    } catch (e: Exception) {
    }
}


@Keep
fun allNotNull(vararg obj: Any?): Boolean {
    obj.forEach {
        if (it == null) return false
    }
    return true
}

@Keep
fun Any.toInt(): Int? = try {
    this.toString().toIntOrNull()
} catch (e: Exception) {
    null
}

@Keep
fun Any.toBoolean(): Boolean? = try {
    // parseBoolean gives true only for the text true in any letter case, so every other value
    // gives false rather than null.
    java.lang.Boolean.parseBoolean(this.toString())
} catch (e: Exception) {
    null
}

@Keep
fun Any.toFloat(): Float? = try {
    this.toString().toFloatOrNull()
} catch (e: Exception) {
    null
}
