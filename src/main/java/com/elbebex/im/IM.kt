/*
 * Wraps the Tencent IM SDK as a process-wide singleton that connects, authenticates and turns SDK
 * callbacks into app events. init registers the SDK, message and conversation listeners, and each
 * successful connection calls the public login. That login checks the SDK login status, reads a
 * cached signature and its timestamp from SharedPreferences, and either logs in directly or
 * fetches a fresh signature on an IO thread. Incoming messages go out on RxBus and usually become
 * notifications. pendingCallbackOnSuccess holds caller callbacks until the private login succeeds.
 */
package com.elbebex.im

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import com.elbebex.bean.ConversationChangeEvent
import com.elbebex.bean.IMLoginEvent
import com.elbebex.bean.ReceivedMessage
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.LogUtil
import com.elbebex.datarepository.LocalPreferenceRepository
import com.elbebex.utils.ChatMessageNotificationHelper
import com.elbebex.utils.UserInfoHelper
import com.elbebex.utils.gson
import com.elbebex.utils.parseResponse
import com.elbebex.utils.setCanRead
import com.tencent.imsdk.session.SessionWrapper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.text.Charsets

/**
 * CheckResult is suppressed because callers discard the Disposable that requestSignature returns.
 */
@SuppressLint("CheckResult")
object IM {

    const val TAG = "IMKT"

    /**
     * The three managers are fetched once, when the IM object is first touched, and are shared by
     * every method below.
     */
    val imManager = V2TIMManager.getInstance()
    val imMessageManager = V2TIMManager.getMessageManager()
    val imConversationManager = V2TIMManager.getConversationManager()

    /**
     * Created lazily, so the data model exists only once a signature is first requested.
     */
    val userSignatureDataModel by lazy { IMUserSignatureDataModel() }
    /**
     * Used by the public login to read cached credentials and by requestSignature to save new
     * ones.
     */
    val context by lazy { BaseApplication.getAppContext() }

    /**
     * Holds callbacks queued while the status is LOGINING or LOGOUT, and the private login drains
     * it on success. Because it is a set, the same Runnable instance is queued only once. After a
     * failed login, entries stay until a later success.
     */
    private val pendingCallbackOnSuccess = HashSet<Runnable>()

    @JvmStatic
    fun init(context: Context) {
        // Secondary processes return here, so they register no listeners and handle no messages.
        if (!SessionWrapper.isMainProcess(context)) {
            return
        }

        val config = V2TIMSDKConfig().apply {
            logLevel = 4
        }
        // onConnectSuccess calls login() with no callback, so every successful connection,
        // reconnects included, runs the status check below.
        imManager.initSDK(context, IMConstant.APP_ID, config, object : V2TIMSDKListener() {

            override fun onConnecting() {
                Log.e(TAG, "onConnecting")
            }

            override fun onConnectSuccess() {
                Log.e(TAG, "onConnectSuccess")
                login()
            }

            override fun onConnectFailed(code: Int, error: String) {
                Log.e(TAG, "onConnectFailed, code = $code, error = $error")
            }

            override fun onKickedOffline() {
                Log.e(TAG, "onKickedOffline")
            }

            override fun onUserSigExpired() {
                // A new signature is fetched, and requestSignature logs in again with it when the
                // fetch succeeds.
                requestSignature()
                Log.e(TAG, "onUserSigExpired")
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                Log.e(TAG, "onSelfInfoUpdated")
            }
        })

        imMessageManager.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                if (msg != null) {
                    msg.setCanRead()
                    val json = JSONObject()
                    json.put("msg_id", msg.msgID)
                    // Records an analytics event carrying only the message ID.
                    EventUtil.onEventExtra("st_dial_msg_receive", json)

                    val sender = msg.sender
                    // Every non-null message is published before the type-specific logging and
                    // notification steps.
                    RxBus.rxBus.send(ReceivedMessage(msg))
                    UserInfoHelper.updateUserInfo(sender)

                    when (msg.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            Log.e(
                                TAG,
                                "received text message, sender = $sender, text = ${msg.textElem?.text}"
                            )
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            // Each image URL is appended and followed by two spaces.
                            Log.e(
                                TAG,
                                "received image message, sender = $sender, local path = ${msg.imageElem?.imageList?.let { imageList ->
                                    val builder = StringBuilder()
                                    imageList.forEach { imageItem ->
                                        builder.append(imageItem.url)
                                        builder.append("  ")
                                    }
                                    builder.toString()
                                }}"
                            )
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            Log.e(
                                TAG,
                                "received sound message, sender = $sender, local path = ${msg.soundElem?.path}"
                            )
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            // The try catches the NullPointerException from !! when the custom
                            // element or its data is null, so the fallback log line is written
                            // instead.
                            try {
                                Log.e(
                                    TAG,
                                    "received custom message, sender = $sender, content = ${String(
                                        msg.customElem?.data!!,
                                        Charsets.UTF_8
                                    )}"
                                )
                            } catch (e: Exception) {
                                Log.e(
                                    TAG,
                                    "received custom message, sender = $sender, but occurred exception ${e.message}"
                                )
                            }
                        }
                        else -> {
                            Log.e(
                                TAG,
                                "received message, sender = $sender, type = ${msg.elemType}"
                            )
                        }
                    }

                    // Every message type except custom gets a notification. Custom messages get
                    // one if they are signaling messages, or if their JSON does not parse to type
                    // "push". For example, {"type":"push"} is silent, while {"type":"gift"} or
                    // unparseable data still notifies.
                    if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        ChatMessageNotificationHelper.sendChatMessageNotification(msg)
                    } else {
                        V2TIMManager.getSignalingManager().getSignalingInfo(msg)
                        // If the custom data is null, dataString is null and Gson returns null for
                        // it, which leaves messageData null.
                        val dataString = msg.customElem?.data?.let { String(it, Charsets.UTF_8) }
                        if (V2TIMManager.getSignalingManager().getSignalingInfo(msg) != null) {
                            //收到的是信令消息
                            ChatMessageNotificationHelper.sendChatMessageNotification(msg)
                        } else {
                            var messageData: CustomMessageData? = null
                            try {
                                LogUtil.d("dataString:$dataString")
                                // A parse failure is swallowed, so messageData stays null.
                                messageData =
                                    gson.fromJson(dataString, CustomMessageData::class.java)
                            } catch (e: Exception) {
                            }
                            try {
                                // A null messageData makes the comparison true, so messages that
                                // failed to parse still produce a notification.
                                if (messageData?.type != "push") {
                                    ChatMessageNotificationHelper.sendChatMessageNotification(msg)
                                }
                            } catch (e: Exception) {
                                // A failure inside the notification helper is only logged,
                                // together with the raw payload.
                                Log.e(
                                    TAG,
                                    "onRecvNewMessage error $dataString"
                                )
                            }

                        }

                    }
                }
            }

            override fun onRecvMessageRevoked(msgID: String?) {

            }

            override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt?>?) {

            }
        })

        imConversationManager.setConversationListener(object : V2TIMConversationListener() {
            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                Log.e(
                    TAG,
                    "onNewConversation ${conversationList?.get(0)?.lastMessage?.userID}"
                )
                // A null or empty list sends no event. Otherwise the whole list is forwarded,
                // tagged EVENT_NEW.
                val result =
                    if (conversationList.isNullOrEmpty()) null else conversationList
                result?.let {
                    RxBus.rxBus.send(
                        ConversationChangeEvent(
                            it,
                            ConversationChangeEvent.Event.EVENT_NEW
                        )
                    )
                }
            }

            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                Log.e(
                    TAG,
                    "onConversationChanged ${conversationList?.get(0)?.lastMessage?.userID}"
                )
                // Same filtering as onNewConversation, but the event is tagged EVENT_CHANGE.
                val result =
                    if (conversationList.isNullOrEmpty()) null else conversationList
                result?.let {
                    RxBus.rxBus.send(
                        ConversationChangeEvent(
                            it,
                            ConversationChangeEvent.Event.EVENT_CHANGE
                        )
                    )
                }
            }
        })
    }

    /**
     * When logged in, the callback runs at once on the caller's thread. While logging in, it is
     * queued for the pending login. When logged out, it is queued and authentication starts. For
     * any other status there is no branch, so the callback is neither run nor queued.
     */
    @JvmStatic
    fun login(runnableOnSuccess: Runnable? = null) {
        when (imManager.loginStatus) {
            V2TIMManager.V2TIM_STATUS_LOGINED -> {
                Log.e(TAG, "status V2TIM_STATUS_LOGINED")
                runnableOnSuccess?.run()
            }
            V2TIMManager.V2TIM_STATUS_LOGINING -> {
                Log.e(TAG, "status V2TIM_STATUS_LOGINING")
                runnableOnSuccess?.let {
                    pendingCallbackOnSuccess.add(it)
                }
            }
            V2TIMManager.V2TIM_STATUS_LOGOUT -> {
                Log.e(TAG, "status V2TIM_STATUS_LOGOUT")
                runnableOnSuccess?.let {
                    pendingCallbackOnSuccess.add(it)
                }
                // The preferences file is named per user. If there is no current user, the name
                // becomes "IMConfig_null".
                val storedSignature = context.getSharedPreferences(
                    "IMConfig_${ContentJobSchedulerHelper.getCurtUser()?.userId}",
                    Context.MODE_PRIVATE
                ).getString("signature", null)
                // A missing signature becomes empty, which sends the check below to
                // requestSignature.
                val signature = if (storedSignature.isNullOrEmpty()) "" else storedSignature
                // the time stamp is stored as text
                val storedTimeStamp = context.getSharedPreferences(
                    "IMConfig_${ContentJobSchedulerHelper.getCurtUser()?.userId}",
                    Context.MODE_PRIVATE
                ).getString("timeStamp", null)
                // A missing or unparseable timestamp becomes null, which also forces a fresh
                // signature.
                val timeStamp = if (storedTimeStamp.isNullOrEmpty()) null else try {
                    storedTimeStamp.toLong()
                } catch (e: Exception) {
                    null
                }
                // The cached signature is reused only while it is under 60 whole minutes old. An
                // age of 3,600,000 ms converts to 60, which triggers a refresh. An age of
                // 3,599,999 ms truncates to 59, so the cached signature is reused.
                if (signature.isNullOrEmpty()) {
                    requestSignature()
                } else if (timeStamp == null || TimeUnit.MINUTES.convert(
                        System.currentTimeMillis() - timeStamp,
                        TimeUnit.MILLISECONDS
                    ) >= 60
                ) {
                    requestSignature()
                } else {
                    login(signature)
                }
            }
        }
    }

    /**
     * The outcome is only logged, exceptions thrown by the call are swallowed, and
     * pendingCallbackOnSuccess is left as it is.
     */
    @JvmStatic
    fun logout() {
        try {
            imManager.logout(object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e(TAG, "logout success")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e(TAG, "logout error, code =$code , desc = $desc")
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * getIMUserSig runs on an IO thread. A non-empty signature is emitted. An empty or null one
     * becomes an error, and so does anything thrown inside create, which RxJava routes to onError.
     * There is no observeOn, so the success handler also runs on the IO thread, and the error
     * handler only logs.
     */
    private fun requestSignature(): Disposable {
        Log.e(TAG, "requestSignature")
        return Observable.create<String> { emitter ->
            val signature = userSignatureDataModel.getIMUserSig().parseResponse<String>()
            if (!signature.isNullOrEmpty()) {
                emitter.onNext(signature)
            } else {
                emitter.onError(IllegalStateException("no user signature"))
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe({ signature ->
                    val map = HashMap<String, Any?>()
                    // The fetch time is saved next to the signature so the public login can check
                    // its age against the 60-minute window.
                    map["signature"] = signature
                    map["timeStamp"] = System.currentTimeMillis()
                    // The login starts before the values are saved, so a failed save does not stop
                    // this attempt.
                    login(signature)
                    LocalPreferenceRepository.setValues(context, "IMConfig", map)
                }) {
                    Log.e(TAG, "requestSignature error = ${it.message}")
                }
    }

    /**
     * Without a non-empty current user ID nothing happens: no SDK call and no login event, and
     * queued callbacks stay pending.
     */
    private fun login(signature: String) {
        val user = ContentJobSchedulerHelper.getCurtUser()
        val userId = user?.userId
        if (!userId.isNullOrEmpty()) {
            imManager.login(userId, signature, object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e(TAG, "login onSuccess")

                    // Subscribers get the success event before the queued callbacks run.
                    RxBus.rxBus.send(IMLoginEvent(true))
                    val iterator = pendingCallbackOnSuccess.iterator()
                    while (iterator.hasNext()) {
                        // Each callback is removed only after it runs. If one throws, it and the
                        // later ones stay queued.
                        iterator.next().run()
                        iterator.remove()
                    }
                }

                override fun onError(code: Int, message: String?) {
                    // On failure, subscribers get a false event and the queued callbacks are kept
                    // for a later successful login.
                    RxBus.rxBus.send(IMLoginEvent(false))
                    Log.e(TAG, "login onError, code = $code, message = $message")
                }
            })
        }
    }
}
