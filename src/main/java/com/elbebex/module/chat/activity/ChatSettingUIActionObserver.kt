/*
 * Turns each UIAction from the chat settings view model into a UI effect on the owning
 * NewChatSettingActivity. Depending on the action, it shows or dismisses the loading dialog, shows
 * a result message, opens the complaint or user home page, or asks for confirmation before
 * clearing history. The confirmation dialog gets a ClearChatHistoryConfirmCallback, which reaches
 * back through this observer's activity to call the view model's clearChatHistory. The observer
 * reads the activity's lateinit chatObj and loadingDialog, so it must not receive actions before
 * onCreate has assigned both.
 */
package com.elbebex.module.chat.activity

import android.arch.lifecycle.Observer

import com.elbebex.module.chat.R
import com.elbebex.module.chat.viewmodel.NewChatSettingViewModel
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.WtAlertDialog
import com.elbebex.spi.impl.Navigator

class ChatSettingUIActionObserver(val activity: NewChatSettingActivity) : Observer<NewChatSettingViewModel.UIAction> {
    override fun onChanged(t: NewChatSettingViewModel.UIAction?) {
        when (t) {
            NewChatSettingViewModel.UIAction.SHOW_DELETING_DIALOG -> {
                // The dialog opened here is dismissed only by the two result actions below, so
                // each deletion start should be followed by one of them.
                activity.loadingDialog.show()
            }
            NewChatSettingViewModel.UIAction.SHOW_COMPLAINT_DIALOG -> { // 跳转去举报页面
                val chatId = activity.chatObj.userId
                // A missing userId skips navigation, and so does a null chatComplaintNavigator
                // through the safe call, with no message to the user.
                if (chatId != null) {
                    Navigator.chatComplaintNavigator?.gotoChatComplaint(activity, chatId)
                }
            }
            NewChatSettingViewModel.UIAction.SHOW_CLEAR_CHAT_HISTORY_PROMPT -> { // 清空聊天消息
                // The callback holds this observer rather than the activity and reaches the view
                // model through its activity property.
                val dialog = WtAlertDialog(activity, ClearChatHistoryConfirmCallback(this))
                dialog.apply {
                    mContent = activity.resources.getString(R.string.wtchat_set_sure_clear_record)
                    mButtonNo = activity.resources.getString(R.string.wtcore_cancel)
                    mButtonYes = activity.resources.getString(R.string.wtchat_set_clean)
                }.show()
            }
            NewChatSettingViewModel.UIAction.SHOW_DELETING_ERROR_TOAST -> { // 清空消息失败
                activity.loadingDialog.dismiss()
                JSONUtil.show(R.string.clear_chat_list_error)
            }
            NewChatSettingViewModel.UIAction.SHOW_DELETING_SUCCESS_TOAST -> { // 清空消息成功
                activity.loadingDialog.dismiss()
                JSONUtil.show(R.string.clear_chat_list_success)
            }
            NewChatSettingViewModel.UIAction.GOTO_USER_HOME_PAGE -> { // 跳转到对方的主页

                IntentUtil.gotoUserHomePage(activity, activity.chatObj.userId)
            }
            // Null emissions are ignored; listing null keeps the when exhaustive over the enum and
            // null.
            null -> {
            }
        }
    }

}
