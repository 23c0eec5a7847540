/*
 * Displays the secretary message list in a reversed RecyclerView with pull-to-refresh, and
 * delegates loading and back navigation to SecretaryMessageViewModel. History is first requested
 * only after IM.login calls back. The activity observes two view model streams. Update results are
 * applied to the adapter. UI actions end the refresh, toggle whether refresh is allowed, or scroll
 * to position 0.
 */
package com.elbebex.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.elbebex.im.IM
import com.elbebex.module.core.base.BaseActivityWithViewModel
import com.elbebex.module.topic.ui.view.RefreshHeaderView
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.ActivitySecretaryMessageBinding
import com.elbebex.ui.adapter.SecretaryMessageAdapter
import com.elbebex.viewmodel.SecretaryMessageViewModel
import com.layoutmanager.CustomLayoutManager

class SecretaryMessageActivity : BaseActivityWithViewModel<ActivitySecretaryMessageBinding, SecretaryMessageViewModel>() {

    override fun layoutResId() = R.layout.activity_secretary_message

    override fun variableId() = 16

    lateinit var adapter: SecretaryMessageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewDataBinding.smartRefreshView.setRefreshHeader(RefreshHeaderView(this))
        viewDataBinding.smartRefreshView.setEnableRefresh(true)
        // Pull-to-refresh passes true to loadHistoryMessage, while the initial load after login
        // and the empty-placeholder tap pass false.
        viewDataBinding.smartRefreshView.setOnRefreshListener {
            viewModel.loadHistoryMessage(true)
        }
        val linearLayoutManager: LinearLayoutManager = CustomLayoutManager(this)
        viewDataBinding.recyclerView.layoutManager = linearLayoutManager
        // With a reversed layout, position 0 is drawn at the bottom, so SCROLL_TO_BOTTOM scrolls
        // to position 0.
        linearLayoutManager.reverseLayout = true
        adapter = SecretaryMessageAdapter(viewModel)

        viewModel.dataUpdateEvent.observe(this, Observer {
            if (viewDataBinding.smartRefreshView.isRefreshing) {
                viewDataBinding.smartRefreshView.finishRefresh()
            }

            // The adapter is attached on the first update event, not in onCreate, so its empty
            // placeholder cannot appear before any data arrives; later events keep the same
            // adapter.
            if (viewDataBinding.recyclerView.adapter == null) {
                viewDataBinding.recyclerView.adapter = adapter
            }
            // A null event is skipped; otherwise its changes are dispatched as item notifications
            // to the adapter.
            it?.dispatchUpdatesTo(adapter)
        })
        viewModel.uiActionEvent.observe(this, Observer {
            when (it) {
                SecretaryMessageViewModel.UIAction.FINISH_UPDATE -> {
                    if (viewDataBinding.smartRefreshView.isRefreshing) {
                        viewDataBinding.smartRefreshView.finishRefresh()
                    }
                    // Refresh stays disabled while the message list is empty and turns back on
                    // once it has messages.
                    viewDataBinding.smartRefreshView.setEnableRefresh(!viewModel.isMessageListEmpty())
                }
                SecretaryMessageViewModel.UIAction.SCROLL_TO_BOTTOM -> {
                    viewDataBinding.recyclerView.scrollToPosition(0)
                }
                else -> {
                }
            }
        })
        IM.login {
            viewModel.loadHistoryMessage(false)
        }
    }

    /**
     * Back presses go to the view model's finishActivity instead of super.onBackPressed.
     */
    override fun onBackPressed() {
        viewModel.finishActivity()
    }
}
