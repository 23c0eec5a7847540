/*
 * Maps a numeric outcome code to a follow-related UI action on the captured FollowChatObjLambda's
 * view model: 0 cannot follow, 1 failed, 2 succeeded.
 */
package com.elbebex.module.chat.viewmodel

class FollowChatObjRunnable(val id: Int, private val capture: Any) : Runnable  {
    override fun run() {
        // Any other id throws, and capture must be a FollowChatObjLambda or the cast fails.
        when(id){
            0 -> ( capture as FollowChatObjLambda).viewModel.uiActionEvent.value = NewChatViewModel.UIAction.CAN_NOT_FOLLOW
            1 -> ( capture as FollowChatObjLambda).viewModel.uiActionEvent.value = NewChatViewModel.UIAction.FOLLOW_FAILED
            2 -> ( capture as FollowChatObjLambda).viewModel.uiActionEvent.value = NewChatViewModel.UIAction.FOLLOW_SUCCESS
            else -> throw NullPointerException()
        }
    }
}
