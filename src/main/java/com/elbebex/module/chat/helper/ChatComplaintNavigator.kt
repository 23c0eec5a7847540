/*
 * Implements the complaint navigation contract registered through AutoService, so callers reach
 * these screens through the interface alone. Both methods build an explicit intent to a complaint
 * activity and hand it to IntentUtil.gotoActivityWithAnim. Only the complaint screen receives the
 * target user ID.
 */
package com.elbebex.module.chat.helper

import android.app.Application
import android.content.Context
import android.content.Intent

import com.google.auto.service.AutoService
import com.elbebex.module.chat.activity.ComplaintActivity
import com.elbebex.module.chat.activity.ComplaintResultActivity
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.spi.constraint.IChatComplaintNavigator

@AutoService(IChatComplaintNavigator::class)
class ChatComplaintNavigator : IChatComplaintNavigator {

    override fun gotoChatComplaint(context: Context, uid: String) {
        val intent = Intent(context, ComplaintActivity::class.java)
        intent.putExtra("chatObjUserId", uid)
        // An Application context has no task of its own, and Android requires NEW_TASK to start an
        // activity from it; an Activity context starts the screen in its current task.
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentUtil.gotoActivityWithAnim(context, intent)

    }

    override fun gotoChatComplaintResult(context: Context) {
        val intent = Intent(context, ComplaintResultActivity::class.java)
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        IntentUtil.gotoActivityWithAnim(context, intent)
    }
}
