/*
 * Implements the new-chat navigation contract registered through AutoService. gotoChat starts the
 * chat screen by an action string, passing the user ID and the read flag. gotoChatSetting starts
 * the settings screen by class, passing the chat user object, and plays its own slide transition.
 */
package com.elbebex.module.chat.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.google.auto.service.AutoService
import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.module.chat.R
import com.elbebex.module.chat.activity.NewChatSettingActivity
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.spi.constraint.INewChatNavigator

@AutoService(INewChatNavigator::class)
class NewChatNavigator : INewChatNavigator {

    override fun gotoChat(context: Context, chatUserId: String, markAsRead: Boolean) {
        // This is an implicit intent, so the target is whichever activity declares this action.
        val intent = Intent("com.intent.action.NEW_CHAT_ACTIVITY")

        intent.putExtra("userId", chatUserId)
        intent.putExtra("markAsRead", markAsRead)

        IntentUtil.gotoActivityWithAnim(context, intent)
    }

    override fun gotoChatSetting(context: Context, chatObj: SimpleChatUserInfo) {
        val intent = Intent(context, NewChatSettingActivity::class.java)
        intent.putExtra("chatObj", chatObj)
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Failures to start the activity are caught and dropped, so the caller gets no signal.
        try {
            context.startActivity(intent)
            // The slide transition applies only when the caller is an Activity, since only an
            // Activity can override its pending transition.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit)
            }
        } catch (e: Exception) {

        }
    }

}
