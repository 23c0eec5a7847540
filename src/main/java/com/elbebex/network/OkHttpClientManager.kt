/*
 * Builds the single OkHttp client behind every Retrofit instance, along with the interceptors that
 * shape each outgoing request. A request first has backend hosts optionally redirected, then
 * passes the logger. ParamsInterceptor then adds the common device, user and token fields either
 * to the query or to a rebuilt form body. injectPostParams turns those fields plus the URL's own
 * query into a sign value by sorting on key and hashing the joined values.
 */
package com.elbebex.network

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.data.AppDebug
import com.elbebex.module.core.utils.LogUtil
import com.elbebex.utils.EncryptJni
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.TreeMap
import java.util.concurrent.TimeUnit

object OkHttpClientManager {

    /**
     * Volatile so a thread that skips the lock in getOkHttpClient sees a fully built client; the
     * second null check inside the lock stops two threads from each building one.
     */
    @Volatile
    private var okHttpClient: OkHttpClient? = null

    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            synchronized(OkHttpClientManager::class.java) {
                if (okHttpClient == null) {
                    val builder = OkHttpClient.Builder()

                    // Sends the backend hosts to the server named by the JVM system property
                    // backend.url (e.g. http://127.0.0.1:8090) when it is set; unset, nothing changes.
                    builder.addInterceptor(BackendUrlInterceptor())

                    // Added before ParamsInterceptor, so in debug builds it logs the request as
                    // the caller made it, without the common fields or sign added later.
                    val logBodyInterceptor = HttpLoggingInterceptor()
                    logBodyInterceptor.setLevel(if (AppDebug.ENV_DEBUG) {
                        HttpLoggingInterceptor.Level.BODY
                    } else {
                        HttpLoggingInterceptor.Level.NONE
                    })
                    builder.addInterceptor(logBodyInterceptor)

                    builder.connectionPool(ConnectionPool(5, 1, TimeUnit.MINUTES))

                    builder.readTimeout(15, TimeUnit.SECONDS)

                    builder.connectTimeout(15, TimeUnit.SECONDS)

                    // Every request passes through here: GET, and a POST whose body is not a form
                    // (JSON, multipart), get query parameters, a form or empty POST gets a rebuilt
                    // form body, and other methods go through unchanged.
                    builder.addInterceptor(ParamsInterceptor())

                    okHttpClient = builder.build()
                }
            }
        }
        return okHttpClient!!
    }

    class BackendUrlInterceptor : Interceptor {

        private val backendHosts = setOf("api.backend.example", "cs.backend.example", "static.backend.example")

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val base = System.getProperty("backend.url")?.let { HttpUrl.parse(it) }
            // An unset or unparsable property gives null, and any host outside backendHosts passes
            // through untouched.
            if (base == null || request.url().host() !in backendHosts) {
                return chain.proceed(request)
            }
            val url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath(base.encodedPath().trimEnd('/') + request.url().encodedPath())
                .build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    class ParamsInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            val requestBuilder = originRequest.newBuilder()
            val originBody = originRequest.body()
            // A POST with another body than a form keeps that body and is signed in the query.
            if (originRequest.method() == "GET" || (originRequest.method() == "POST" && originBody !is FormBody
                        && originBody != null && originBody.contentLength() != 0L)) {
                val modifiedUrl = originRequest.url().newBuilder()
                val postParams = HashMap<String, String>()
                val commonParams = HashMap<String, String>()
                commonParams.putAll(CommonParams.params)
                // Add the common parameters to the new url
                for (entity in commonParams.entries) {
                    modifiedUrl.addQueryParameter(entity.key, entity.value)
                    postParams[entity.key] = entity.value
                }

                // Each lookup has its own try, so a failing one only drops its own key; token and
                // imei share one, so a throw on token also drops imei.
                try {
                    modifiedUrl.addQueryParameter("dhid", ContentJobSchedulerHelper.getDHID())
                    postParams["dhid"] = ContentJobSchedulerHelper.getDHID()
                } catch (e: Exception) {
                }

                try {
                    var curtUser = ContentJobSchedulerHelper.getCurtUser()
                    modifiedUrl.addQueryParameter("uhid", curtUser.userId)
                    curtUser = ContentJobSchedulerHelper.getCurtUser()
                    postParams["uhid"] = curtUser.userId
                } catch (e: Exception) {
                }

                try {
                    modifiedUrl.addQueryParameter("token", ContentJobSchedulerHelper.getUserToken(BaseApplication.getAppContext()))
                    postParams["token"] = ContentJobSchedulerHelper.getUserToken(BaseApplication.getAppContext())

                    modifiedUrl.addQueryParameter("imei", ContentJobSchedulerHelper.getPhoneIMEI(BaseApplication.getAppContext()))
                    postParams["imei"] = ContentJobSchedulerHelper.getPhoneIMEI(BaseApplication.getAppContext())
                } catch (e: Exception) {
                }

                // The non-form body is not part of the signed string; only query values and the
                // added fields are.
                val sign = injectPostParams(originRequest, postParams)

                modifiedUrl.addQueryParameter("sign", sign)

                return chain.proceed(requestBuilder.url(modifiedUrl.build()).build())
            } else if (originRequest.method() == "POST") {
                val formBodyBuilder = FormBody.Builder()
                val postParams = HashMap<String, String>()

                for (entity in CommonParams.params.entries) {
                    formBodyBuilder.add(entity.key, entity.value)
                    postParams[entity.key] = entity.value
                }

                try {
                    formBodyBuilder.add("dhid", ContentJobSchedulerHelper.getDHID())
                    postParams["dhid"] = ContentJobSchedulerHelper.getDHID()
                } catch (e: Exception) {
                }

                try {
                    var curtUser = ContentJobSchedulerHelper.getCurtUser()
                    formBodyBuilder.add("uhid", curtUser.userId)
                    curtUser = ContentJobSchedulerHelper.getCurtUser()
                    postParams["uhid"] = curtUser.userId
                } catch (e: Exception) {
                }

                try {
                    formBodyBuilder.add("token", ContentJobSchedulerHelper.getUserToken(BaseApplication.getAppContext()))
                    postParams["token"] = ContentJobSchedulerHelper.getUserToken(BaseApplication.getAppContext())

                    formBodyBuilder.add("imei", ContentJobSchedulerHelper.getPhoneIMEI(BaseApplication.getAppContext()))
                    postParams["imei"] = ContentJobSchedulerHelper.getPhoneIMEI(BaseApplication.getAppContext())
                } catch (e: Exception) {
                }

                (originRequest.body() as? FormBody)?.let { sourceFormBody ->
                    for (i in 0 until sourceFormBody.size()) {
                        formBodyBuilder.addEncoded(sourceFormBody.encodedName(i), sourceFormBody.encodedValue(i))
                        postParams[sourceFormBody.name(i)] = sourceFormBody.value(i)
                    }
                }

                val sign = injectPostParams(originRequest, postParams)

                formBodyBuilder.add("sign", sign)

                // Sign is the last form field, and the rebuilt form replaces the original body
                // even when that body was null or empty.
                return chain.proceed(requestBuilder.method("POST", formBodyBuilder.build()).build())
            } else {
                // PUT, DELETE and other methods get no common fields and no sign.
                return chain.proceed(originRequest)
            }
        }
    }

    /**
     * Synchronized on the object, so concurrent requests compute signatures one at a time. URL
     * query values are loaded first, and postParams overwrite duplicates. The TreeMap then orders
     * keys, and values are joined with no keys or separators, skipping the sign key and nulls.
     * Example: query a=2 with postParams {b=x, a=1} gives TreeMap {a=1, b=x}, the string "1x", and
     * EncryptJni.getMd5("1x").
     */
    @Synchronized
    fun injectPostParams(request: Request, postParams: HashMap<String, String>): String {
        LogUtil.d("postParamsValue0:" + postParams.keys.toString())
        val postParamsMap = TreeMap<String, String?>()
        val url = request.url().newBuilder().build()
        var originalParams: Set<String> = url.queryParameterNames()
        for (param in originalParams) {
            // queryParameter returns the first value of a repeated name, so later repeats are not
            // signed.
            postParamsMap[param] = url.queryParameter(param)
        }
        for (param in postParams.keys) {
            postParamsMap[param] = postParams[param]
        }
        val postParamsBuffer = StringBuilder()
        originalParams = postParamsMap.keys
        for (param in originalParams) {
            if ("sign" != param && postParamsMap[param] != null) {
                postParamsBuffer.append(postParamsMap[param])
            }
        }
        return EncryptJni.getMd5(postParamsBuffer.toString())
    }

}
