/*
 * Adapts the view model's friendInfoList to a RecyclerView, showing a single full-height empty
 * placeholder row when that list is empty. getItemCount and getItemViewType both read the list
 * size, so the row count and view type switch together. View type 0 is the placeholder and 1 is a
 * friend row. Tapping the placeholder retries through viewModel.loadMore when a network is
 * available. The Say Hello button on a friend row forwards to viewModel.clickSayHello.
 */
package com.elbebex.module.topic.ui.adapter

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.tea.crash.util.CrashUtil
import com.elbebex.module.core.databinding.LayoutListEmptyBinding
import com.elbebex.module.core.utils.JSONUtil
import com.elbebex.module.topic.R
import com.elbebex.module.topic.databinding.ItemMakeFriendsBinding
import com.elbebex.module.topic.model.FriendInfoBean
import com.elbebex.module.topic.viewmodel.MakeFriendsViewModel
import com.elbebex.taichi.helper.TaichiHelper
import com.elbebex.viewholder.BaseViewBindingViewHolder

class MakeFriendsAdapter(val viewModel: MakeFriendsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val displayMetrics = viewModel.app.resources.displayMetrics

    /**
     * An empty list still yields one row so the placeholder can be shown.
     */
    override fun getItemCount(): Int {
        return if (viewModel.friendInfoList.size == 0) {
            1
        } else {
            viewModel.friendInfoList.size
        }
    }

    /**
     * The type depends only on whether the list is empty, not on the position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewModel.friendInfoList.size == 0) {
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(holderP: RecyclerView.ViewHolder, position: Int) {
        val holder = holderP as BaseViewBindingViewHolder<*>
        when (getItemViewType(position)) {
            0 -> {
                val binding = holder.viewDataBinding as LayoutListEmptyBinding
                // The placeholder fills the screen below the status bar, minus 68dp and 50dp. For
                // example, with heightPixels 1920, density 3 and a 72px status bar, the height is
                // 1920 − 72 − 204 − 150 = 1494px.
                binding.root.layoutParams.height =
                    displayMetrics.heightPixels - TaichiHelper.getStatusBarHeight(binding.root.context) - (68 * displayMetrics.density).toInt() - (50 * displayMetrics.density).toInt()
                binding.emptyImage.setImageResource(R.drawable.wtcore_empty_data)
                binding.emptyHint.text = binding.root.resources.getString(R.string.loadresult_empty)
                binding.root.setBackgroundDrawable(ColorDrawable(Color.parseColor("#FFFFFF")))
                // With no connection, a message is shown instead of calling loadMore.
                binding.root.setOnClickListener {
                    if (!CrashUtil.isNetworkConnected(binding.root.context)) {
                        JSONUtil.show(R.string.tt_no_network)
                    } else {
                        viewModel.loadMore()
                    }
                }
            }
            1 -> {
                val binding = holder.viewDataBinding as ItemMakeFriendsBinding
                binding.setFriendInfo(viewModel.friendInfoList[position])
                binding.setViewModel(viewModel)
                // The lambda captures the position passed at bind time and casts that element to
                // FriendInfoBean.
                binding.sayHello.setOnClickListener {
                    viewModel.clickSayHello(it, viewModel.friendInfoList[position] as FriendInfoBean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                BaseViewBindingViewHolder<LayoutListEmptyBinding>(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_list_empty,
                        parent,
                        false
                    )
                )
            }
            1 -> {
                BaseViewBindingViewHolder<ItemMakeFriendsBinding>(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_make_friends,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

}
