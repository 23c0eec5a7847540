/*
 * Shows the user's close friends in a list with pull-to-refresh and load-more. Gestures call the
 * view model, and the view model answers through two observed streams: diff results that update
 * the adapter, and UI actions. Those actions stop the spinners, turn load-more on or off, or open
 * a chat with a friend through Navigator.
 */
package com.elbebex.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.module.core.base.BaseFragmentWithViewModel
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.topic.ui.view.RefreshHeaderView
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.FragmentCloseFriendsBinding
import com.elbebex.pojo.CloseFriend
import com.elbebex.spi.impl.Navigator
import com.elbebex.ui.adapter.CloseFriendAdapter
import com.elbebex.utils.mainHandler
import com.elbebex.viewmodel.MyCloseFriendViewModel
import com.layoutmanager.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter

class MyCloseFriendsFragment : BaseFragmentWithViewModel<FragmentCloseFriendsBinding, MyCloseFriendViewModel>() {

    override fun layoutResId(): Int {
        return R.layout.fragment_close_friends
    }

    override fun variableId(): Int {
        return 16
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CloseFriendAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.smartRefreshView.setRefreshHeader(RefreshHeaderView(viewDataBinding.root.context))
        viewDataBinding.smartRefreshView.setOnRefreshListener {
            // When the fragment is detached, the listener returns without doing anything.
            val activity = activity ?: return@setOnRefreshListener
            // With no network the view model is not called, so no FINISH_LOAD action will come
            // back. The spinner is therefore closed here, after a 200 ms delay.
            if (!CrashUtil.isNetworkConnected(activity)) {
                JSONUtil.show(R.string.tt_no_network)
                mainHandler.postDelayed({
                    viewDataBinding.smartRefreshView.finishRefresh()
                }, 200)
                return@setOnRefreshListener
            }
            viewModel.refreshFriendList()
        }
        viewDataBinding.smartRefreshView.setOnLoadMoreListener {
            val activity = activity ?: return@setOnLoadMoreListener
            if (!CrashUtil.isNetworkConnected(activity)) {
                JSONUtil.show(R.string.tt_no_network)
                mainHandler.postDelayed({
                    viewDataBinding.smartRefreshView.finishLoadMore()
                }, 200)
                return@setOnLoadMoreListener
            }
            viewModel.loadMore()
        }
        viewDataBinding.smartRefreshView.setRefreshFooter(ClassicsFooter(viewDataBinding.root.context).apply {
            // A finish duration of 0 hides the footer as soon as loading finishes.
            setFinishDuration(0)
        })
        viewDataBinding.smartRefreshView.setRefreshHeader(RefreshHeaderView(viewDataBinding.root.context))
        viewDataBinding.recyclerView.layoutManager = CustomLayoutManager(viewDataBinding.root.context)
        // The adapter must exist before the dataEvent observer below can dispatch diffs into it.
        adapter = CloseFriendAdapter(viewModel)
        viewDataBinding.recyclerView.adapter = adapter
        // The first load starts before the observers are attached. LiveData hands its latest value
        // to an observer when it attaches, so a result posted in between is still delivered.
        viewModel.refreshFriendList()

        viewModel.dataEvent.observe(viewLifecycleOwner, Observer {
            // Applies only the computed inserts, removals and changes to the adapter instead of
            // rebinding the whole list.
            it?.dispatchUpdatesTo(adapter)
        })

        viewModel.uiAction.observe(viewLifecycleOwner, Observer {
            // If data is null, the else branch runs. Any other type that is not a UIAction throws
            // ClassCastException.
            when (it?.data as MyCloseFriendViewModel.UIAction?) {
                MyCloseFriendViewModel.UIAction.FINISH_LOAD -> {
                    // FINISH_LOAD ends both refresh and load-more, so each spinner is checked and
                    // only the active one is stopped.
                    if (viewDataBinding.smartRefreshView.isRefreshing) {
                        viewDataBinding.smartRefreshView.finishRefresh()
                    }
                    if (viewDataBinding.smartRefreshView.isLoading) {
                        viewDataBinding.smartRefreshView.finishLoadMore()
                    }
                }
                MyCloseFriendViewModel.UIAction.GOTO_CHAT -> {
                    activity?.run {
                        // obj1 must be a CloseFriend with a non-null userId, or this throws. If no
                        // chat navigator is registered, nothing happens.
                        val friend = it?.obj1 as CloseFriend
                        Navigator.newChatNavigator?.gotoChat(this, friend.userId!!, true)
                    }
                }
                MyCloseFriendViewModel.UIAction.DISABLE_LOAD_MORE -> {
                    // While disabled, the load-more listener above does not fire until
                    // ENABLE_LOAD_MORE arrives.
                    viewDataBinding.smartRefreshView.setEnableLoadMore(false)
                }
                MyCloseFriendViewModel.UIAction.ENABLE_LOAD_MORE -> {
                    viewDataBinding.smartRefreshView.setEnableLoadMore(true)
                }
                else -> {
                }
            }
        })
    }

}
