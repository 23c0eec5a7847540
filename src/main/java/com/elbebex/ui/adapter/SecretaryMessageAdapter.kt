/*
 * Binds SecretaryMessageViewModel.messageList to chat_item_secretary rows. When the list is empty,
 * it shows one full-height placeholder instead. View type 0 is the placeholder and 1 is a message
 * row. Both the item count and the type are recomputed from the live list on each call.
 */
package com.elbebex.ui.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elbebex.module.core.databinding.LayoutListEmptyBinding
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.ChatItemSecretaryBinding
import com.elbebex.taichi.helper.TaichiHelper
import com.elbebex.viewholder.BaseViewBindingViewHolder
import com.elbebex.viewmodel.SecretaryMessageViewModel

class SecretaryMessageAdapter(private val viewModel: SecretaryMessageViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Cached once at construction from the view model's app resources and used only to size the
	 * placeholder.
	 */
	private val displayMetrics: DisplayMetrics

	init {
		displayMetrics = viewModel.app.resources.displayMetrics
	}
	
	// An empty message list is shown as a single placeholder item.
	override fun getItemCount(): Int {
		return if (viewModel.messageList.size == 0) {
			1
		} else {
			viewModel.messageList.size
		}
	}
	
	override fun getItemViewType(position: Int): Int {
		// The type depends only on whether the list is empty, so every position shares one type at
		// a time.
		return if (viewModel.messageList.size == 0) 0 else 1
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewHolder: RecyclerView.ViewHolder
		when (viewType) {
			0 -> {
				val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(parent.context),
					R.layout.layout_list_empty,
					parent,
					false
				)
				viewHolder = BaseViewBindingViewHolder(viewDataBinding)
			}
			
			1 -> {
				val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(parent.context),
					R.layout.chat_item_secretary,
					parent,
					false
				)
				viewHolder = BaseViewBindingViewHolder(viewDataBinding)
			}
			
			else -> {
				throw java.lang.IllegalArgumentException()
			}
		}
		return viewHolder
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as BaseViewBindingViewHolder<*>
		// The type is taken from the current list, not from the holder, so the cast in each branch
		// must match what onCreateViewHolder made for that type.
		when (getItemViewType(position)) {
			0 -> {
				val layoutListEmptyBinding = viewHolder.viewDataBinding as LayoutListEmptyBinding
				val layoutParams = layoutListEmptyBinding.root.layoutParams
				
				// The placeholder fills the screen minus the status bar and 48dp. For example,
				// heightPixels 1920, a status bar of 60 and density 3 give 1920 - 60 - 144 = 1716
				// pixels.
				layoutParams.height = displayMetrics.heightPixels - TaichiHelper.getStatusBarHeight(
					layoutListEmptyBinding.root.context
				) - (48 * displayMetrics.density).toInt()
				// Tapping the placeholder requests history again with false, as the initial load
				// does.
				layoutListEmptyBinding.root.setOnClickListener {
					viewModel.loadHistoryMessage(false)
				}
				layoutListEmptyBinding.emptyImage.setImageResource(R.drawable.wtuser_empty_message_fans)
				layoutListEmptyBinding.emptyHint.text = layoutListEmptyBinding.root.resources.getString(R.string.empty_message_hint)
			}
			
			1 -> {
				val binding: ChatItemSecretaryBinding = viewHolder.viewDataBinding as ChatItemSecretaryBinding
				// The adapter position is used directly as the list index, and the same index is
				// passed to the binding as messageIndex.
				binding.message = viewModel.messageList[position]
				binding.messageIndex = position
				binding.viewModel = viewModel
			}
		}
	}
}
