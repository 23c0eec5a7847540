/*
 * Turns incoming chat messages into system notifications on the "chat" channel. Initialising the
 * object starts a background load of stored sender profiles into `map`, keyed by user id.
 * `sendChatMessageNotification` stops early when notifications are off or the sender's
 * conversation is open. Otherwise it posts a fixed-title notification for one hard-coded sender,
 * or a notification titled with the cached profile. If no profile is cached, it first fetches one,
 * upserts it into the local database and caches it. `getMessageSubTitle` supplies the body text
 * for every path, and an empty body means no notification is posted.
 */
package com.elbebex.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Log
import com.elvishew.xlog.XLog
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.database.PersistenceUser
import com.elbebex.database.SimpleDataStorage
import com.elbebex.im.CustomMessageData
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.utils.FaceSmileUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingInfo
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.ConcurrentHashMap

object ChatMessageNotificationHelper {

    /**
     * Key read from a preferences file named after the logged-in user; it holds the id of the user
     * whose conversation is open.
     */
    private const val SP_KEY_CUR_CHATTING_OBJ_ID = "currentChatObjKey"

    /**
     * Sender profiles by user id, written by the background loader and by each fetch callback, and
     * read when a message arrives.
     */
    @JvmField
    val map = ConcurrentHashMap<String, PersistenceUser>()

    /**
     * Notification id source, read and then incremented for each posted notification, so each
     * notification gets a distinct id starting from 0.
     */
    @JvmField
    var id = 0

    /**
     * The load is asynchronous, so a message handled right after first access can miss a stored
     * profile and take the fetch path instead.
     */
    init {
        // load the persisted users into the in-memory cache in the background
        threadPool.submit(Runnable {
            val db = SimpleDataStorage.readableDatabase
            val cursor =
                db.rawQuery("SELECT * FROM table_persistence_user", null)
            // An empty table makes `moveToFirst` false, leaving the map untouched.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // `getColumnIndexOrThrow` throws if the table lacks one of these columns.
                    val userId = cursor.getString(cursor.getColumnIndexOrThrow("userId"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val icon = cursor.getString(cursor.getColumnIndexOrThrow("headIcon"))
                    val gender = cursor.getInt(cursor.getColumnIndexOrThrow("gender"))
                    val userInfo = PersistenceUser(userId).apply {
                        this.name = name
                        this.headIcon = icon
                        this.gender = gender
                    }
                    // Rows sharing a userId overwrite each other, so the last one read wins.
                    map[userInfo.userId] = userInfo
                } while (cursor.moveToNext())
            }
            cursor?.close()
        })
    }

    @JvmStatic
    fun sendChatMessageNotification(msg: V2TIMMessage) {
        val appContext = BaseApplication.mInstance
        // Both checks return before any profile fetch, so nothing is stored for a message that is
        // not shown.
        if (!NotificationHelper.checkNotificationsEnabled()) {
            XLog.d("ChatMessageNotificationHelper notificationEnabled false")
            return
        }
        // Channels exist only from API 26, so the per-channel check is skipped below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !NotificationHelper.checkNotificationsChannelEnabled("chat")) {
            XLog.d("ChatMessageNotificationHelper notificationChannelEnabled false")
            return
        }
        val senderId = msg.sender
        val user = map[senderId]

        val currentActivity = BaseApplication.mInstance?.mCurActivity
        // The foreground screen is identified by comparing its class name string, so renaming or
        // moving that activity silently disables this suppression.
        val isActivityNewChat = currentActivity != null && currentActivity.javaClass.canonicalName == "com.elbebex.module.chat.activity.NewChatActivity"
        if (isActivityNewChat) {
            // no notification for the conversation that is currently open
            val curUserId = ContentJobSchedulerHelper.getCurtUser()?.userId
            // The preferences file name includes the current user id, so each account keeps its
            // own open-conversation id.
            val currentChatObjId = appContext.getSharedPreferences("currentChatObjSp_$curUserId", Context.MODE_PRIVATE)
                .getString(SP_KEY_CUR_CHATTING_OBJ_ID, null)
            // Only a stored id equal to the sender suppresses the notification; a missing id falls
            // back to the elvis default before the comparison.
            if (currentChatObjId ?: "" == senderId) return
        }

        // messages from the secretary account
        if (senderId == "c0a8bc7a689a6005345100000000") {
            // The subtitle is built inside the posted block, so resource lookup and notification
            // posting run on the handler's thread.
            mainHandler.post {
                val subTitle = getMessageSubTitle(appContext, msg)
                if (!TextUtils.isEmpty(subTitle)) {
                    val notificationId = id++
                    val title =
                        appContext.resources.getString(com.elbebex.module.core.R.string.secretary_notification_title)
                    val pIntent =
                        Intent("wtopic.intent.action.SECRETARY_MESSAGE").apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

                    NotificationHelper.sendNotification(
                        notificationId,
                        "chat",
                        title,
                        subTitle,
                        null,
                        pIntent
                    )
                }
            }
            return
        }

        // A cached profile avoids the fetch and database write.
        if (user != null) {
            mainHandler.post {
                sendNotification(appContext, msg, user, senderId)
            }
            return
        }

        // The callback casts the result to PersistenceUser, so any other result type throws here.
        UserInfoHelper.updateUserInfo(
            senderId,
            Consumer<Any> {
                val userInfo = it as PersistenceUser
                // insert or update the user in the local database
                val db = SimpleDataStorage.writableDatabase
                db.beginTransaction()
                // Upsert: query by the unique column, then update an existing row or insert a new
                // one, all inside one transaction.
                val cursor = db.query(
                    userInfo.tableName, null, userInfo.uniqueColumnName + "=?",
                    arrayOf(userInfo.uniqueValue), null, null, null, null
                )
                try {
                    if (cursor != null && cursor.count != 0) {
                        db.update(
                            userInfo.tableName, userInfo.toContentValues(),
                            userInfo.uniqueColumnName + "=?", arrayOf(userInfo.uniqueValue)
                        )
                    } else {
                        db.insert(userInfo.tableName, null, userInfo.toContentValues())
                    }
                } catch (e: Exception) {
                    Log.e("SimpleDataStorage", "insertOrUpdate error : " + e.message)
                } finally {
                    cursor?.close()
                }
                db.setTransactionSuccessful()
                db.endTransaction()
                // Caching the profile makes the next message from this sender take the cached path
                // above.
                map[userInfo.userId] = userInfo
                mainHandler.post {
                    sendNotification(appContext, msg, userInfo, senderId)
                }
            }
        )
    }

    /**
     * The notification title is the profile name. The intent carries the sender id and a flag
     * asking the chat screen to mark the conversation read.
     */
    private fun sendNotification(context: Context, message: V2TIMMessage, user: PersistenceUser, userId: String) {
        val subTitle = getMessageSubTitle(context, message)
        if (!TextUtils.isEmpty(subTitle)) {
            val notificationId = id++
            val title = user.name
            val pIntent =
                Intent("com.intent.action.NEW_CHAT_ACTIVITY").apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            pIntent.putExtra("userId", userId)
            pIntent.putExtra("markAsRead", true)
            NotificationHelper.sendNotification(
                notificationId,
                "chat",
                title,
                subTitle,
                null,
                pIntent
            )
        }
    }

    /**
     * Builds the body text, starting from a default string that any unhandled element type keeps.
     * Text is passed through emoji formatting, while image and sound map to fixed strings. Custom
     * elements go through signaling detection, then a JSON payload. An empty result suppresses the
     * notification in both callers.
     */
    fun getMessageSubTitle(context: Context, message: V2TIMMessage): CharSequence {
        var subTitle: CharSequence =
            context.resources.getString(com.elbebex.module.core.R.string.system_notice_sub_title_default)
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                val element = message.textElem
                if (element != null) {
                    subTitle = FaceSmileUtil.formatFaceImage(context, element.text)
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                subTitle =
                    context.resources.getString(com.elbebex.module.core.R.string.image_sub_title)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val signalingInfo: V2TIMSignalingInfo? =
                    V2TIMManager.getSignalingManager().getSignalingInfo(message)
                if (signalingInfo != null) {
                    // Invite, accept and reject signals yield an empty subtitle, so they post
                    // nothing. For example, an incoming invite returns "", `TextUtils.isEmpty` is
                    // true, and no notification is sent. All other signaling actions show the
                    // voice-call text.
                    subTitle = if (signalingInfo.actionType == V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_INVITE ||
                        signalingInfo.actionType == V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_ACCEPT_INVITE ||
                        signalingInfo.actionType == V2TIMSignalingInfo.SIGNALING_ACTION_TYPE_REJECT_INVITE
                    ) ""
                    else context.resources.getString(com.elbebex.module.core.R.string.voice_call_sub_title)
                } else {
                    val element = message.customElem
                    // Kotlin's `String(ByteArray)` decodes the payload as UTF-8; a missing element
                    // or payload leaves the string null.
                    val customString: String? = element?.data?.let { String(it) }
                    var customData: CustomMessageData? = null
                    // A parse failure is swallowed and leaves `customData` null, which skips both
                    // type handling and the fallback, keeping the default subtitle.
                    try {
                        customData = gson.fromJson(
                            customString,
                            CustomMessageData::class.java
                        )
                    } catch (ignore: Exception) {
                    }
                    val type = customData?.type
                    if (type != null) {
                        when (type) {
                            "gift" -> {
                                subTitle =
                                    context.resources.getString(com.elbebex.module.core.R.string.system_notice_sub_title_gift)
                                // A gift returns its fixed text at once, ignoring any text in the
                                // payload.
                                return subTitle
                            }
                            "sysCall",
                            "callGift",
                            "push",
                            "callFateGift" -> {
                                // These types show the payload text rendered as HTML. With empty
                                // text they still return, keeping the default subtitle.
                                val dataDesc = customData?.text
                                if (!dataDesc.isNullOrEmpty()) {
                                    subTitle = Html.fromHtml(dataDesc)
                                    if (subTitle is Spannable) {
                                        // keep the text but drop the links
                                        val builder =
                                            SpannableStringBuilder(subTitle as Spannable?)
                                        // Removing the URLSpans keeps the link characters but
                                        // drops their link spans in the copy.
                                        val urls = subTitle.getSpans(
                                            0, subTitle.length,
                                            URLSpan::class.java
                                        )
                                        if (urls != null) {
                                            for (url in urls) {
                                                builder.removeSpan(url)
                                            }
                                        }
                                        subTitle = builder
                                    }
                                }
                                return subTitle
                            }
                        }
                    }
                    // Unknown or missing types fall back to the same HTML rendering and link
                    // removal, but only when the raw payload is non-empty and the parsed text is
                    // non-null.
                    val desc = customData?.text
                    if (!customString.isNullOrEmpty() && desc != null) {
                        subTitle = Html.fromHtml(desc)
                        if (subTitle is Spannable) {
                            val builder = SpannableStringBuilder(subTitle as Spannable?)
                            val urls = subTitle.getSpans(
                                0, subTitle.length,
                                URLSpan::class.java
                            )
                            if (urls != null) {
                                for (url in urls) {
                                    builder.removeSpan(url)
                                }
                            }
                            subTitle = builder
                        }
                    }
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                subTitle =
                    context.resources.getString(com.elbebex.module.core.R.string.audio_sub_title)
            }
        }
        return subTitle
    }
}
