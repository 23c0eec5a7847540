/*
 * Shows a friend list in a pull-to-refresh RecyclerView whose rows come from
 * MakeFriendsViewModel.friendInfoList, which the fragment changes in place and then reports to the
 * adapter. onCreateView sets up the refresh and load-more listeners, which check the network and
 * then call refreshFriendList or loadMore. It also observes UI actions to show toasts or a
 * recharge dialog, and observes dataUpdateEvent to merge each result into the list. On each
 * update, obj1 tells the cases apart: true means a refresh and false means a load-more. A
 * RefreshFriendsTab bus event starts a refresh, and the first page is requested at the end of
 * onCreateView.
 */
package com.elbebex.module.topic.ui.fragment

import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.bean.RefreshFriendsTab
import com.elbebex.module.core.base.BaseFragmentWithViewModel
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.core.widget.dialog.RechargeDialog
import com.elbebex.module.topic.R
import com.elbebex.module.topic.databinding.FragmentMakeFriendsBinding
import com.elbebex.module.topic.model.FriendInfoBean
import com.elbebex.module.topic.ui.adapter.MakeFriendsAdapter
import com.elbebex.module.topic.ui.view.RefreshHeaderView
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel
import com.elbebex.utils.DiffUtilCallback
import com.elbebex.utils.mainHandler
import com.layoutmanager.CustomLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import io.reactivex.rxjava3.functions.Consumer

/**
 * 交友 Fragment
 */
class MakeFriendsFragment : BaseFragmentWithViewModel<FragmentMakeFriendsBinding, MakeFriendsViewModel>() {

    override fun variableId(): Int {
        return 16
    }

    override fun layoutResId(): Int = R.layout.fragment_make_friends

    private lateinit var adapter: MakeFriendsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        // The adapter takes the view model, so it shares the list that the observers below change.
        adapter = MakeFriendsAdapter(viewModel)
        viewDataBinding.friendsList.layoutManager = CustomLayoutManager(viewDataBinding.friendsList.context)
        // All four durations are zero and change animations are off, so inserts and changes appear
        // at once with no fade or move.
        viewDataBinding.friendsList.itemAnimator?.addDuration = 0
        viewDataBinding.friendsList.itemAnimator?.changeDuration = 0
        viewDataBinding.friendsList.itemAnimator?.moveDuration = 0
        viewDataBinding.friendsList.itemAnimator?.removeDuration = 0
        (viewDataBinding.friendsList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        viewDataBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            activity?.let {
                // When offline, the message is shown and no request is made, and finishRefresh
                // runs 200 ms later so the header does not stay spinning.
                if (!CrashUtil.isNetworkConnected(it)) {
                    JSONUtil.show(R.string.tt_no_network)
                    mainHandler.postDelayed({
                        viewDataBinding.refreshLayout.finishRefresh()
                    }, 200)
                    return@setOnRefreshListener
                }
                viewModel.refreshFriendList()
            }
        }
        viewDataBinding.refreshLayout.setOnLoadMoreListener {
            activity?.let {
                if (!CrashUtil.isNetworkConnected(it)) {
                    JSONUtil.show(R.string.tt_no_network)
                    mainHandler.postDelayed({
                        viewDataBinding.refreshLayout.finishLoadMore()
                    }, 200)
                    return@setOnLoadMoreListener
                }
                viewModel.loadMore()
            }
        }
        viewDataBinding.refreshLayout.setRefreshFooter(
            ClassicsFooter(viewDataBinding.root.context).apply {
                // A zero finish duration hides the footer as soon as finishLoadMore is called.
                setFinishDuration(0)
            }
        )
        viewDataBinding.refreshLayout.setRefreshHeader(
            RefreshHeaderView(viewDataBinding.root.context)
        )
        viewModel.onFragmentCreateView()
        // Actions not listed here are ignored. The recharge dialog is shown only while the
        // activity is not finishing, because a dialog cannot be attached to a closing window.
        viewModel.getUiEvent().observe(this, {
            when(it){
                MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_SUCCESS -> {
                    activity?.let {
                        Toast.makeText(it, R.string.say_hello_success, Toast.LENGTH_LONG).show()
                    }
                }
                MakeFriendsViewModel.UIAction.SHOW_TOAST_SAY_HELLO_TO_MYSELF -> {
                    JSONUtil.show(R.string.say_hello_to_myself)
                }
                MakeFriendsViewModel.UIAction.SHOW_PURCHASE_PROMPT -> {
                    activity?.let {
                        if (!it.isFinishing) {
                            RechargeDialog(it, 3).show()
                        }
                    }
                }
                MakeFriendsViewModel.UIAction.TOAST_SAY_HELLO_FAILED -> {
                    activity?.let {
                        Toast.makeText(it, R.string.say_hello_failed, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                }
            }
        })
        // The first update swaps the loading spinner for the refresh layout and attaches the
        // adapter, so the list is not shown before any data arrives.
        viewModel.dataUpdateEvent.observe(this, {
            if(viewDataBinding.refreshLayout.visibility == View.GONE){
                viewDataBinding.loadingProgress.visibility = View.GONE
                viewDataBinding.refreshLayout.visibility = View.VISIBLE
            }
            if(viewDataBinding.friendsList.adapter == null){
                viewDataBinding.friendsList.adapter = adapter
            }
            var friendInfoList: MutableList<FriendInfoBean>? = null
            // This is true only when data and its list are both non-null and the list is
            // non-empty, so an empty page counts the same as a failure.
            val isUpdateSuccess = it?.data.run {
                friendInfoList = this?.list
                val isNotEmptyList = !friendInfoList.isNullOrEmpty()
                isNotEmptyList
            }
            // When obj1 or the update is null, both flags are false. Then nothing is merged, apart
            // from the cache fallback, and neither refresh nor load-more is finished.
            val firstPullData = it?.obj1 == true
            val moreData = it?.obj1 == false
            if (isUpdateSuccess) {
                viewModel.saveFriendInfo(friendInfoList!!)
                viewModel.downloadIntroductionAudio(friendInfoList!!)
                if (firstPullData == true) {
                    // Calling addFirst for each item reverses the page: [A, B] added to [X] gives
                    // [B, A, X]. Prepending shifts every position, so the whole data set is
                    // reported as changed.
                    for (friendInfoBean in friendInfoList!!) {
                        viewModel.friendInfoList.addFirst(friendInfoBean)
                    }
                    adapter.notifyDataSetChanged()
                } else if (moreData == true) {
                    // The old list is copied before appending so that DiffUtil can compare old and
                    // new. Rows match by id and are rebound only when name, headUrl, imgs or
                    // gender differ. For example, 10 rows plus 5 rows with new ids gives 5 inserts
                    // at positions 10 to 14.
                    val oldSet = mutableListOf<FriendInfoBean>().apply {
                        addAll(viewModel.friendInfoList)
                    }
                    viewModel.friendInfoList.addAll(friendInfoList!!)
                    DiffUtil.calculateDiff(object : DiffUtilCallback<FriendInfoBean>(oldSet, viewModel.friendInfoList) {
                        override fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                            return oldSet[oldIndex].id == viewModel.friendInfoList[newIndex].id
                        }

                        override fun areContentsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                            val oldItem = oldSet[oldIndex]
                            val newItem = viewModel.friendInfoList[newIndex]
                            return oldItem.name == newItem.name &&
                                    oldItem.headUrl == newItem.headUrl &&
                                    oldItem.imgs == newItem.imgs &&
                                    oldItem.gender == newItem.gender
                        }
                    }).dispatchUpdatesTo(adapter)
                }
                // The cache is saved only after a non-empty page has been merged.
                viewModel.saveCache()
            } else if (!isUpdateSuccess && viewModel.friendInfoList.isEmpty()) {
                val cache = viewModel.cache
                if (!cache.isNullOrEmpty()) {
                    viewModel.friendInfoList.addAll(cache)
                    adapter.notifyDataSetChanged()
                }
            }
            // Both paths pass nextTimestamp to the view model, and it may be null.
            if (firstPullData == true) {
                viewDataBinding.refreshLayout.finishRefresh()
                viewModel.setRefreshTimeStamp(it?.data?.nextTimestamp)
            } else if (moreData == true) {
                viewDataBinding.refreshLayout.finishLoadMore()
                viewModel.setRefreshTimeStamp(it?.data?.nextTimestamp)
            }
            // Pull-to-refresh and load-more are enabled only while the list has rows.
            viewDataBinding.refreshLayout.setEnableRefresh(viewModel.friendInfoList.isNotEmpty())
            viewDataBinding.refreshLayout.setEnableLoadMore(viewModel.friendInfoList.isNotEmpty())
        })
        // The subscription is tied to this fragment. Each RefreshFriendsTab event calls
        // autoRefresh, which starts a refresh as if the user had pulled.
        Consumer<RefreshFriendsTab> {
            it as RefreshFriendsTab
            viewDataBinding.refreshLayout.autoRefresh()
        }.run {
            RxBus.rxBus.subscribeEvent(this@MakeFriendsFragment, RefreshFriendsTab::class.java, this)
        }
        // The first page is requested through loadMore, not refreshFriendList.
        viewModel.loadMore()
        return contentView
    }

    /**
     * Hiding the fragment, for example when switching tabs with hide and show, stops any playing
     * introduction audio.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel?.stopMediaPlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
