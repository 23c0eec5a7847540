/*
 * Makes a pull-to-refresh gesture ask the activity's view model for history messages. It tags the
 * request with REFRESH, which NewChatUpdateObserver handles by inserting rows after the previous
 * size.
 */
package com.elbebex.module.chat.activity

import com.elbebex.module.chat.viewmodel.NewChatViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NewChatRefreshListener(val activity: NewChatActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.loadHistoryMessages(NewChatViewModel.UpdateReason.REFRESH)
    }
}
