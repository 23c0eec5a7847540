package com.elbebex.module.chat.fragment

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.arch.lifecycle.Observer
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v7.widget.SimpleItemAnimator
import android.util.Log
import android.view.View
import com.elbebex.bean.UpdateUnReadCount
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper
import com.elbebex.im.IM
import com.elbebex.module.chat.R
import com.elbebex.module.chat.adpter.ConversationListAdapter
import com.elbebex.module.chat.databinding.FragmentConversationListBinding
import com.elbebex.module.chat.viewmodel.ConversationListViewModel
import com.elbebex.module.core.base.BaseApplication
import com.elbebex.module.core.base.BaseFragmentWithViewModel
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.utils.IntentUtil
import com.elbebex.module.core.utils.WtUtil
import com.elbebex.module.core.widget.WtMenuDialog
import com.elbebex.spi.impl.Navigator
import com.elbebex.utils.NotificationHelper
import com.elbebex.utils.allNotNull
import com.layoutmanager.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.imsdk.v2.V2TIMConversation

class ConversationListFragment : BaseFragmentWithViewModel<FragmentConversationListBinding, ConversationListViewModel>() {
    private lateinit var adapter: ConversationListAdapter
    private lateinit var menuDialog: WtMenuDialog

    override fun variableId() = 16

    override fun layoutResId() = R.layout.fragment_conversation_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val footView = ClassicsFooter(viewDataBinding.root.context).apply {
            setFinishDuration(50)
        }
        viewDataBinding.refreshLayout.apply {
            setRefreshFooter(footView)
            // Load-more starts disabled and is switched by the ENABLE_LOAD_MORE and DISABLE_LOAD_MORE
            // actions. Pull-to-refresh stays off.
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                viewModel.getConversation()
            }
            setEnableRefresh(false)
        }
        viewDataBinding.conversationList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false
            layoutManager = CustomLayoutManager(viewDataBinding.root.context)
            // All item animations are zeroed, and change animations are turned off just below.
            // Range updates then rebind rows in place instead of cross-fading, since the view
            // model reports changes in frequent ranges.
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        adapter = ConversationListAdapter(viewModel)
        viewDataBinding.conversationList.adapter = adapter
        viewModel.dataSetChangedEvent.observe(this, Observer { event ->
            val start = event?.obj1 as? Int
            val itemCount = event?.obj2 as? Int
            val type = event?.data as ConversationListViewModel.UpdateMode?
            Log.e(TAG, "start = $start itemCount = $itemCount, type = $type")
            // If either start or itemCount is missing, the whole list is redrawn. If both are
            // present but the mode is null, nothing is notified. The unread count is sent in every
            // case.
            if (allNotNull(start, itemCount)) {
                type?.let {
                    when (type) {
                        ConversationListViewModel.UpdateMode.ITEM_INSERT -> {
                            adapter.notifyItemRangeInserted(start!!, itemCount!!)
                        }
                        ConversationListViewModel.UpdateMode.ITEM_CHANGE -> {
                            adapter.notifyItemRangeChanged(start!!, itemCount!!)
                        }
                        ConversationListViewModel.UpdateMode.ITEM_REMOVE -> {
                            adapter.notifyItemRangeRemoved(start!!, itemCount!!)
                        }
                    }
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            updateUnreadCount()
        })
        viewModel.uiActionWithParams.observe(this, Observer { event ->
            when (event?.data as ConversationListViewModel.UIAction?) {
                ConversationListViewModel.UIAction.GOTO_CHAT -> {
                    // Safe casts here mean an event without a conversation simply does nothing.
                    val conversation = event?.obj1 as? V2TIMConversation
                    conversation?.let {
                        val peerID = it.userID
                        // Any unread message at all is passed on as a boolean, not as a count.
                        val hasUnRead = it.unreadCount > 0
                        activity?.let { activity ->
                            Navigator.newChatNavigator?.gotoChat(activity, peerID, hasUnRead)
                        }

                    }
                }
                ConversationListViewModel.UIAction.SHOW_LONG_CLICK_MENU -> {
                    val conversation = event?.obj1 as V2TIMConversation
                    // isTop is captured by the listener below. It decides whether the click unpins
                    // or pins this conversation.
                    val isTop = event.obj2 as Boolean

                    // One dialog instance is reused for every conversation. An open menu is closed
                    // before its items and listener are replaced.
                    if (menuDialog.isShowing) {
                        menuDialog.dismiss()
                    }
                    val menuList = ArrayList<WtMenuDialog.MenuItem>()
                    val titleRes =
                        if (isTop) {
                            context?.resources?.getString(R.string.unfixed_at_top)
                        } else {
                            context?.resources?.getString(R.string.fixed_at_top)
                        }
                    // There is exactly one item, so the click handler only acts on position 0.
                    val menuItem = WtMenuDialog.MenuItem(0, titleRes)
                    menuItem.level = 0
                    menuList.add(menuItem)

                    menuDialog.mMenuList = menuList
                    menuDialog.mMenuAdapter?.notifyDataSetChanged()
                    menuDialog.mOnMenuItemClickListener =
                        object : WtMenuDialog.OnMenuItemClickListener {
                            override fun onItemClick(dialog: WtMenuDialog, id: Int, position: Int) {
                                dialog.dismiss()
                                when (position) {
                                    0 -> {
                                        if (isTop) {
                                            viewModel.unfixedAtTop(conversation.userID)
                                        } else {
                                            viewModel.fixedAtTop(conversation.userID)
                                        }
                                    }
                                }
                            }

                        }
                    menuDialog.show()
                }
                else -> {
                }
            }
        })
        viewModel.uiAction.observe(this, Observer { event ->
            when (event) {
                ConversationListViewModel.UIAction.GOTO_SECRETARY -> {
                    activity?.let {
                        val intentSecretary = Intent(STR_WTOPIC_SECRETARY_MESSAGE)
                        WtUtil.safeStartActivity(it, intentSecretary)
                        it.overridePendingTransition(
                            R.anim.wtcore_slide_right_enter,
                            R.anim.wtcore_slide_left_exit
                        )
                    }
                }
                ConversationListViewModel.UIAction.GOTO_CLOSE_FRIEND -> {
                    activity?.let {
                        IntentUtil.gotoSelfAuthenActivity(it, ContentJobSchedulerHelper.getCurtUser(), 7)
                    }
                }
                ConversationListViewModel.UIAction.LOAD_FINISHED -> {
                    // finishLoadMore is only called while a load is in progress, so stray
                    // LOAD_FINISHED events are ignored.
                    if (viewDataBinding.refreshLayout.isLoading) {
                        viewDataBinding.refreshLayout.finishLoadMore()
                    }
                }
                ConversationListViewModel.UIAction.DISABLE_LOAD_MORE -> viewDataBinding.refreshLayout.setEnableLoadMore(
                    false
                )
                ConversationListViewModel.UIAction.ENABLE_LOAD_MORE -> viewDataBinding.refreshLayout.setEnableLoadMore(
                    true
                )
                ConversationListViewModel.UIAction.SCROLL_TO_TOP -> {
                    viewDataBinding.conversationList.smoothScrollToPosition(0)
                }
                ConversationListViewModel.UIAction.CLOSE_NOTIFICATION_HINT_LAYOUT -> {
                    viewDataBinding.layoutNotification.visibility = View.GONE
                }
                ConversationListViewModel.UIAction.GOTO_NOTIFICATION_SETTING -> {
                    // Opens the chat channel settings if that channel is off, otherwise the app's notification settings
                    val application: Application = BaseApplication.mInstance
                    val notificationManager = application
                            .getSystemService("notification") as NotificationManager
                    // On O and above, a disabled "chat" channel is handled first and opens that
                    // channel's own settings page. App-wide settings are opened only when the
                    // channel is on but notifications are off overall. If both are enabled,
                    // nothing opens and setNeedCheck is not called.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        !NotificationHelper.checkNotificationsChannelEnabled("chat")) {
                        val intent =
                            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            BaseApplication.getAppContext().getPackageName()
                        )
                        val channel: NotificationChannel? =
                            notificationManager.getNotificationChannel("chat")
                        intent.putExtra(
                            Settings.EXTRA_CHANNEL_ID,
                            channel?.id
                        )
                        // The activity is started from the Application context, which is not an
                        // activity, so Android requires NEW_TASK here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        application.startActivity(intent)
                        // setNeedCheck(true) is only set on the branches that actually launched a
                        // settings screen.
                        viewModel.needCheck = true
                    } else if (!NotificationHelper.checkNotificationsEnabled()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            intent.putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                BaseApplication.getAppContext().getPackageName()
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            application.startActivity(intent)
                        } else {
                            // Before O there is no per-app notification settings action. The app
                            // details screen is opened with a package: URI instead.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts(
                                "package",
                                BaseApplication.getAppContext()
                                    .getPackageName(), null
                            )
                            intent.setData(uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            application.startActivity(intent)
                        }
                        viewModel.needCheck = true
                    }
                }
                else -> {}
            }
        })

        // The dialog is created after the observers are registered. LiveData only delivers events
        // once the fragment is started, so SHOW_LONG_CLICK_MENU never sees it uninitialised.
        menuDialog = WtMenuDialog(context, 2)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs only when a show or hide transaction changes visibility, not on first
        // creation. Each time the list becomes visible again, the IM login is repeated and the
        // unread total is republished.
        if (!hidden) {
            IM.login()
            updateUnreadCount()
        }
    }

    /**
     * Broadcasts the view model's current unread total on RxBus. It is called after every list
     * change and each time the fragment is shown again.
     */
    fun updateUnreadCount() {
        RxBus.rxBus.send(UpdateUnReadCount(viewModel.getUnreadCount()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        private const val TAG = "ConversationFragment"
        private const val STR_WTOPIC_SECRETARY_MESSAGE = "wtopic.intent.action.SECRETARY_MESSAGE"


    }
}
