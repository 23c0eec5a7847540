/*
 * Builds the chat settings screen from a SimpleChatUserInfo parcelable passed under the "chatObj"
 * intent extra. It stores that object and creates a loading dialog that does not close on outside
 * touches. It then pushes the user and the introduction text into the view model and subscribes
 * ChatSettingUIActionObserver to its uiAction stream.
 */
package com.elbebex.module.chat.activity

import android.os.Bundle

import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.ActivityNewChatSettingBinding
import com.elbebex.module.chat.viewmodel.NewChatSettingViewModel
import com.elbebex.module.core.base.BaseActivityWithViewModel
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.WtLoadingDialog

class NewChatSettingActivity : BaseActivityWithViewModel<ActivityNewChatSettingBinding, NewChatSettingViewModel>() {
    /**
     * Lateinit, and read by ChatSettingUIActionObserver; touching it before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var chatObj: SimpleChatUserInfo

    lateinit var loadingDialog: WtLoadingDialog

    override fun layoutResId(): Int = R.layout.activity_new_chat_setting


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val obj = intent?.getParcelableExtra<SimpleChatUserInfo>("chatObj")
        // On a missing extra the method returns early with both lateinit fields unset, but the
        // observer is never registered, so no action can reach them.
        if (null == obj) {
            JSONUtil.show(R.string.params_invalid)
            viewModel.finishActivity()
            return
        }
        this.chatObj = obj
        val loadingDialog = WtLoadingDialog(this)
        loadingDialog.mContent = resources.getString(R.string.chat_list_deleting)
        loadingDialog.setCanceledOnTouchOutside(false)
        this.loadingDialog = loadingDialog
        viewModel.chatObj.set(chatObj)
        // The condition is true when introduce is null (null != false) or empty. For example, null
        // or "" gets the placeholder string, while "hi" gives isEmpty false and is shown as is.
        if (chatObj.introduce?.isEmpty() != false) {
            viewModel.chatObjIntroduction.set(resources.getString(R.string.chat_obj_empty_introduction))
        } else {
            viewModel.chatObjIntroduction.set(chatObj.introduce)
        }
        // Registered last so that chatObj and loadingDialog are set before any action can arrive;
        // delivery is bound to this activity's lifecycle.
        viewModel.uiAction.observe(this, ChatSettingUIActionObserver(this))
    }

    override fun variableId(): Int = 16

}
