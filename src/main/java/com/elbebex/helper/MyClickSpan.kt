/*
 * A clickable text span that opens an app screen when tapped. The screen is chosen by one entry of
 * the message's action list, picked by index, and by that entry's click string. Unknown click
 * strings are only logged. Drawing keeps the default link style but uses a fixed blue colour.
 */
package com.elbebex.helper

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.im.CustomMessageData
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.user.person.FraudPreventionGuideActivity
import com.elbebex.viewmodel.SecretaryMessageViewModel

class MyClickSpan(
    val customMessageData: CustomMessageData,
    model: SecretaryMessageViewModel,
    val index: Int
) : ClickableSpan() {

    override fun onClick(view: View) {
        // takeIf turns an empty list into null, so a tap on a message with no actions does nothing
        // instead of indexing into an empty list.
        val actions = customMessageData.action?.takeIf {it.isNotEmpty()}
        actions?.let { action ->
            when (action[index].click) {
                "writeUserInfo" -> {
                    // The edit screen is given the current user as fetched at tap time.
                    val curtUser = ContentJobSchedulerHelper.getCurtUser()
                    IntentUtil.gotoEditUserInfoActivity(view.context, curtUser)
                }
                "realNameAuth", "selfPhoto" -> {
                    // Both click values share this branch and open the same authentication screen.
                    IntentUtil.gotoSelfAuthenActivity(view.context)
                }
                "myIncome" -> {
                    val context = view.context
                    // This screen is reached through an intent built from an action string rather
                    // than a class reference, so it resolves to whatever activity declares that
                    // action.
                    IntentUtil.gotoActivityWithAnim(
                        context,
                        IntentUtil.getIntent(
                            context,
                            "wtopic.intent.action.MY_INCOME"
                        )
                    )
                }
                "recommendApply" -> {
                    val context = view.context
                    IntentUtil.gotoActivityWithAnim(
                        context,
                        IntentUtil.getIntent(
                            context,
                            "wtopic.intent.action.APPLY_RECOMMEND"
                        )
                    )
                }
                "customerService" -> {
                    // Only the view's context is passed; the action's params are not used here or
                    // in any other branch.
                    IntentUtil.gotoQQApp(view.context)
                }
                "watchFraudGuide" -> {
                    val context = view.context
                    val intent = Intent(view.context, FraudPreventionGuideActivity::class.java)
                    // NEW_TASK lets the start succeed when the view's context is not an Activity,
                    // which Android otherwise rejects.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    IntentUtil.gotoActivityWithAnim(context, intent)
                }
                "uploadPicture" -> {
                    IntentUtil.gotoUploadPhotoActivity(view.context)
                }
                "voiceSignature" -> {
                    IntentUtil.gotoAudioSignActivityForResult(view.context)
                }
                else -> Log.e("SecretaryMessage", "click url in system notice, click action = ${action[index].click}")
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The super call applies ClickableSpan's default underline and link colour, and this line
        // then replaces only the colour.
        ds.color = Color.parseColor("#1788ed")
    }
}
