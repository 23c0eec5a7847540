/*
 * Turns the chat view model's UI actions into work on the chat activity. Each event goes through
 * one `when` block that toggles the input modes, opens the picker, camera, gift and call screens,
 * fills and shows dialogs, manages the loading dialog and shows toasts. Views are looked up by id
 * on every event, so events must only arrive while the activity's layout is inflated. Two branches
 * rewrite the same shared prompt dialog, so each one dismisses it and resets every text, colour
 * and confirm action before showing it. The loading dialog is created lazily by
 * SHOW_LOADING_DIALOG and closed by the follow and reward result branches.
 */
package com.elbebex.module.chat.activity

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.elvishew.xlog.XLog
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.module.chat.R
import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.elbebex.module.chat.viewmodel.NewChatViewModel.UIAction.*
import com.elbebex.module.core.base.entity.UserInfo
import com.elbebex.module.core.utils.EventUtil
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.EmotionPanelView
import com.elbebex.module.core.widget.WtLoadingDialog
import com.elbebex.module.core.widget.dialog.RechargeDialog
import com.elbebex.module.user.dialog.VoiceTipsDialog
import com.elbebex.taichi.helper.TaichiHelper
import com.elbebex.utils.allNotNull
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * T exists only to satisfy Observer<T>. onChanged casts every value to UIAction, so a non-null
 * value of any other type throws ClassCastException.
 */
class ListenUIEventObserver<T>
constructor(
    private val chatActivity: NewChatActivity
) : Observer<T> {

    /**
     * This scene code goes to EventUtil.getSceneExt with the recharge, call and video-watch click
     * events, and to VoiceTipsDialog.
     */
    private val sourceFrom = "34"

    /**
     * A null event matches no constant and falls into the empty else branch. Any UIAction without
     * its own branch is also ignored there.
     */
    override fun onChanged(event: T?) {
        when (event as NewChatViewModel.UIAction?) {
            // Media playback is stopped before finish so audio does not keep playing after the
            // screen closes.
            FINISH_ACTIVITY -> {
                chatActivity.viewModel.stopMediaPlayer()
                chatActivity.finish()
            }
            // Stops the pull-to-refresh indicator on the chat list's SmartRefreshLayout.
            FINISH_REFRESH -> {
                chatActivity.findViewById<SmartRefreshLayout>(R.id.swipe_chat_content).finishRefresh()
            }
            HIDE_SOFT_INPUT -> {
                // hideSoftInputFromWindow needs a window token, so it takes the one from the text
                // input. Flag 0 puts no condition on hiding, and a missing InputMethodManager
                // skips the call.
                val imm: InputMethodManager? = chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    chatActivity.findViewById<EditText>(R.id.text_input).windowToken,
                    0
                )
            }
            // The keyboard is hidden first, then the text field and emoji icon are swapped for the
            // audio input button and the switch-back-to-text icon. SWITCH_TEXT_INPUT reverses each
            // of these visibility changes.
            SWITCH_AUDIO_INPUT -> {
                val imm: InputMethodManager? = chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    chatActivity.findViewById<EditText>(R.id.text_input).windowToken,
                    0
                )
                chatActivity.findViewById<ImageView>(R.id.record_audio).visibility = View.GONE
                chatActivity.findViewById<ImageView>(R.id.record_text).visibility = View.VISIBLE
                chatActivity.findViewById<EditText>(R.id.text_input).visibility = View.GONE
                chatActivity.findViewById<Button>(R.id.audio_input).visibility = View.VISIBLE
                chatActivity.findViewById<ImageView>(R.id.icon_emoji).visibility = View.GONE
            }
            SWITCH_TEXT_INPUT -> {
                chatActivity.findViewById<ImageView>(R.id.record_audio).visibility = View.VISIBLE
                chatActivity.findViewById<ImageView>(R.id.record_text).visibility = View.GONE
                chatActivity.findViewById<EditText>(R.id.text_input).visibility = View.VISIBLE
                chatActivity.findViewById<ImageView>(R.id.icon_emoji).visibility = View.VISIBLE
                // Focus is requested before the keyboard is toggled so the soft input attaches to
                // the text field.
                chatActivity.findViewById<EditText>(R.id.text_input).requestFocus()
                chatActivity.findViewById<Button>(R.id.audio_input).visibility = View.GONE
                val imm: InputMethodManager? = chatActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // toggleSoftInput shows the keyboard if it is hidden, or hides it if it is shown.
                // For the cursor, the text "hi  " trims to length 2, so the cursor lands right
                // after "hi".
                imm?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                // Place the cursor at the length of the trimmed input
                chatActivity.findViewById<EditText>(R.id.text_input).setSelection(
                    chatActivity.findViewById<EditText>(R.id.text_input).text.trim().length
                )
            }
            // Opens the picker by class name with from_type fixed at 12, the same value
            // GO_TO_CAMERA sends under FROM.
            GO_TO_PHOTO_PICKER -> {
                chatActivity.startActivity(
                    // The settings module's picker and camera are named, so this module builds on its own.
                    Intent().setClassName(
                        chatActivity, "com.elbebex.module.settings.publish.PhotoPickerActivity"
                    ).apply {
                        putExtra("from_type", 12)
                    })
            }
            // Scrolls to adapter position 0 with a null RecyclerView.State. If layoutManager is
            // null, no scroll happens.
            SCROLL_TO_BOTTOM -> {
                chatActivity.layoutManager?.smoothScrollToPosition(
                    chatActivity.findViewById<RecyclerView>(
                        R.id.refresh_chat_content
                    ), null,
                    0
                )
            }
            // Opens the camera screen with extra_contain_video set to false.
            GO_TO_CAMERA -> {
                chatActivity.startActivity(
                    Intent().setClassName(
                        chatActivity, "com.elbebex.module.settings.camera.CameraActivity"
                    ).apply {
                        putExtra("extra_contain_video", false)
                        putExtra("FROM", 12)
                    })
            }
            // Asks the panel which of the two is currently showing and switches to the other one,
            // either the emoji panel or the keyboard.
            SWITCH_EMOJI_PANEL -> {
                if (chatActivity.findViewById<EmotionPanelView>(R.id.emoji_panel).isEmotionPanelShowing) {
                    chatActivity.findViewById<EmotionPanelView>(R.id.emoji_panel).showKeyBoard()
                } else {
                    chatActivity.findViewById<EmotionPanelView>(R.id.emoji_panel).showEmotionPanel()
                }
            }
            // The dialog is shown only when it is not already showing and both the chat object and
            // the current user are non-null. A repeated event therefore neither reopens it nor
            // logs the click again.
            SHOW_RELATIONSHIP_PROMPT -> {
                if (chatActivity.relationshipPromptDialog.isShowing.not() && allNotNull(
                        chatActivity.viewModel.chatObject,
                        chatActivity.viewModel.currentUser
                    )
                ) {
                    chatActivity.relationshipPromptDialog.show()
                    EventUtil.onEventExtra(
                        "st_dial_inti_pop_clk",
                        null
                    )
                }
            }
            CLOSE_RELATIONSHIP_DIALOG -> {
                chatActivity.relationshipPromptDialog.dismiss()
            }
            // The shared promptDialog is dismissed first and every field is reset, because
            // SHOW_AUTHENTICATION_PROMPT writes different text into the same views.
            SHOW_UNLOCK_TEXT_INPUT_PROMPT -> {
                if (chatActivity.promptDialog.isShowing) {
                    chatActivity.promptDialog.dismiss()
                }
                chatActivity.promptDialog.findViewById<TextView>(R.id.title).setTextColor(
                    chatActivity.resources.getColor(
                        R.color.prompt_title_color2
                    )
                )
                chatActivity.promptDialog.findViewById<TextView>(R.id.title).setText(
                    chatActivity.resources.getString(
                        R.string.unlock_text_input_title
                    )
                )
                // femaleUnlockTextInputValue is converted to a String and formatted into the
                // placeholder of the hint resource.
                chatActivity.promptDialog.findViewById<TextView>(R.id.prompt_text).setText(
                    chatActivity.resources.getString(
                        R.string.unlock_text_input_hint,
                        chatActivity.viewModel.femaleUnlockTextInputValue.toString()
                    )
                )
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm).setText(
                    chatActivity.resources.getString(
                        R.string.wtcore_confirm
                    )
                )
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm).background =
                    chatActivity.resources.getDrawable(R.drawable.bg_button_prompt)
                // Setting the listener replaces any listener left by the other prompt branch; here
                // the button only closes the dialog.
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm)
                    .setOnClickListener {
                        chatActivity.promptDialog.dismiss()
                    }
                chatActivity.promptDialog.show()
            }
            // Uses the same shared dialog as the unlock prompt and resets it the same way, but the
            // hint text carries spans.
            SHOW_AUTHENTICATION_PROMPT -> {
                if (chatActivity.promptDialog.isShowing) {
                    chatActivity.promptDialog.dismiss()
                }
                chatActivity.promptDialog.findViewById<TextView>(R.id.title).setTextColor(
                    chatActivity.resources.getColor(
                        R.color.prompt_title_color2
                    )
                )
                chatActivity.promptDialog.findViewById<TextView>(R.id.title).setText(
                    chatActivity.resources.getString(
                        R.string.authentication_title
                    )
                )
                val authenticationHint =
                    chatActivity.resources.getString(R.string.authentication_hint)
                // The resource text is wrapped in a SpannableStringBuilder so spans can be
                // attached before setText.
                val ssb = SpannableStringBuilder(authenticationHint)
                // The single-argument AbsoluteSizeSpan takes a size in pixels, so 38 dp is
                // converted first.
                val dpToPixels = TaichiHelper.dpToPixels(chatActivity, 38)
                // Enlarge and highlight the last four characters of the hint
                ssb.setSpan(
                    AbsoluteSizeSpan(dpToPixels),
                    authenticationHint.length - 4,
                    authenticationHint.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Both spans cover the same range, and SPAN_INCLUSIVE_INCLUSIVE extends them to
                // text inserted at either end. For example, a 20-character hint gives the range 16
                // to 20.
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF9700")),
                    authenticationHint.length - 4,
                    authenticationHint.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                chatActivity.promptDialog.findViewById<TextView>(R.id.prompt_text).setText(ssb)
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm)
                    .setOnClickListener {
                        chatActivity.promptDialog.dismiss()
                    }
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm).setText(
                    chatActivity.resources.getString(
                        R.string.authentication_confirm_button_text
                    )
                )
                chatActivity.promptDialog.findViewById<Button>(R.id.confirm).background =
                    chatActivity.resources.getDrawable(R.drawable.bg_button_prompt)
                chatActivity.promptDialog.show()
            }
            // An auditStatus of 0 lets the dialog open; any other value shows the user's
            // auditMeToast, or the generic forbid tip when that toast is empty. Dismissing before
            // show makes an already open dialog show again.
            SHOW_GIFT_DIALOG -> {
                val userInfo = ContentJobSchedulerHelper.getCurtUser()
                if (userInfo.auditStatus == 0) {
                    if (chatActivity.giftDialog.isShowing) {
                        chatActivity.giftDialog.dismiss()
                    }
                    chatActivity.giftDialog.show()
                } else {
                    if (TextUtils.isEmpty(userInfo.auditMeToast)) {
                        JSONUtil.show(com.elbebex.module.core.R.string.wtcore_me_forbid_tips)
                    } else {
                        JSONUtil.show(userInfo.auditMeToast)
                    }
                }
            }
            CLOSE_GIFT_DIALOG -> {
                chatActivity.giftDialog.dismiss()
            }
            // Hides the gift icon, and the check skips the assignment when the icon is already
            // gone.
            GIFT_DISABLED -> {
                if (chatActivity.findViewById<ImageView>(R.id.icon_gift).visibility != View.GONE) {
                    chatActivity.findViewById<ImageView>(R.id.icon_gift).visibility =
                        View.GONE
                }
            }
            CLOSE_PURCHASE -> {
                chatActivity.purchaseDialog.dismiss()
            }
            // Logs the click with the scene extra, opens the recharge screen, then closes the
            // purchase dialog.
            GOTO_PURCHASE_PAGE -> {
                EventUtil.onEventExtra(
                    "st_msg_recharge_pop_rec_clk",
                    EventUtil.getSceneExt(sourceFrom)
                )
                IntentUtil.gotoRechargeActivity(chatActivity)
                if (chatActivity.purchaseDialog != null) {
                    chatActivity.purchaseDialog.dismiss()
                }
            }
            // The call dialog opens only when both the chat partner's and the current user's
            // auditStatus are 0.
            AUDIO_CHAT -> {
                EventUtil.onEventExtra(
                    "st_call_icon_clk",
                    EventUtil.getSceneExt(sourceFrom)
                )
                val userInfo = ContentJobSchedulerHelper.getCurtUser()
                val chatInfo = chatActivity.viewModel.chatObject
                // A null chatInfo or a null user fails this test and falls through to the toasts
                // below.
                if (chatInfo?.auditStatus == 0 && userInfo != null && userInfo.auditStatus == 0) {
                    // The dialog gets a new UserInfo built from the partner's id, name, head URL
                    // and gender.
                    VoiceTipsDialog(chatActivity, UserInfo().apply {
                        userId = chatActivity.viewModel.chatObjectId
                        name = chatActivity.viewModel.chatObject?.name
                        headUrl = chatActivity.viewModel.chatObject?.headUrl
                        gender = chatActivity.viewModel.chatObject?.gender
                    }, sourceFrom).show()
                } else {
                    // The current user is checked first, and a null user counts as blocked because
                    // null is not equal to 0. Only when the user passes is the partner treated as
                    // the blocker.
                    if (userInfo?.auditStatus != 0) {
                        if (TextUtils.isEmpty(userInfo?.auditMeToast)) {
                            JSONUtil.show(R.string.wtcore_me_forbid_tips)
                        } else {
                            JSONUtil.show(userInfo.auditMeToast)
                        }
                    } else {
                        if (TextUtils.isEmpty(chatActivity.viewModel.chatObject?.auditImUserToast).not()) {
                            // The !! is reached only when the toast is non-empty, and a non-empty
                            // toast means chatObject was non-null.
                            JSONUtil.show(chatActivity.viewModel.chatObject!!.auditImUserToast)
                        } else {
                            JSONUtil.show(R.string.wtcore_forbid_tips)
                        }
                    }
                }
            }
            // Nothing is shown while the activity is finishing or when isNotAlertLimmit is set.
            // Otherwise the click is logged and a RechargeDialog opens with the int 3 and the
            // partner's id.
            WATCH_VIDEO_AD_DIALOG -> {
                if (!chatActivity.isFinishing && !chatActivity.isNotAlertLimmit) {
                    EventUtil.onEventExtra(
                        "st_msg_video_watch_clk",
                        EventUtil.getSceneExt(sourceFrom)
                    )
                    RechargeDialog(
                        chatActivity,
                        3,
                        chatActivity.viewModel.chatObjectId
                    ).show()
                }
            }
            // Hands the activity and the current userId to the view model after logging the
            // dispatch with XLog.
            WATCH_VIDEO_AD -> {
                XLog.d("listenUIEvent WATCH_VIDEO_AD showAwardVideo")
                chatActivity.viewModel.showAwardVideo(chatActivity, chatActivity.userId)
            }
            // Each of the three follow results closes the loading dialog before its toast, and the
            // safe call skips a dialog that was never created.
            CAN_NOT_FOLLOW -> {
                chatActivity.loadingDialog?.dismiss()
                JSONUtil.show(R.string.wtcore_shield_attention)
            }
            FOLLOW_FAILED -> {
                chatActivity.loadingDialog?.dismiss()
                JSONUtil.show(R.string.topic_string_follow_user_failed)
            }
            FOLLOW_SUCCESS -> {
                chatActivity.loadingDialog?.dismiss()
                JSONUtil.show(R.string.topic_string_follow_user_success)
            }
            // Any visible instance is dismissed, the dialog is created only on first use, then it
            // is reused with outside-touch cancel turned off and the loading text shown.
            SHOW_LOADING_DIALOG -> {
                chatActivity.loadingDialog?.dismiss()
                if (chatActivity.loadingDialog == null) {
                    chatActivity.loadingDialog = WtLoadingDialog(
                        chatActivity
                    )
                }
                chatActivity.loadingDialog?.setCanceledOnTouchOutside(false)
                chatActivity.loadingDialog?.mContent = chatActivity.resources.getString(R.string.loading)
                chatActivity.loadingDialog?.show()
            }
            SHOW_AUDIO_FILE_DESTROYED_HINT -> {
                JSONUtil.show(R.string.audio_file_destroyed)
            }
            NETWORK_UNAVAILABLE -> {
                JSONUtil.show(R.string.wk_upgrade_toast_no_network)
            }
            // A successful reward load only closes the dialog, while a failed one also shows a
            // load-failed toast.
            LOAD_REWARD_SUCCESS -> {
                chatActivity.loadingDialog?.dismiss()
            }
            LOAD_REWARD_FAIL -> {
                chatActivity.loadingDialog?.dismiss()
                JSONUtil.show(R.string.topic_loadmore_failed)
            }
            // The valued actions arrive through uiActionEventWithParam; toasts through uiChangeEvent.
            else -> {
            }
        }
    }
}
