/*
 * Shows each entry of the view model's closeFriendList in an item_list row and gives every row the
 * same view model. The count is read live from the list, so the view model must notify the adapter
 * whenever that list changes.
 */
package com.elbebex.ui.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.ItemListBinding
import com.elbebex.viewholder.BaseViewBindingViewHolder
import com.elbebex.viewmodel.MyCloseFriendViewModel

class CloseFriendAdapter(private val viewModel: MyCloseFriendViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	override fun getItemCount(): Int {
		return viewModel.closeFriendList.size
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BaseViewBindingViewHolder<*>).viewDataBinding.let {
			it as ItemListBinding
			it.info = viewModel.closeFriendList[position]
			it.viewModel = viewModel
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(parent.context),
			R.layout.item_list,
			parent,
			false
		);
		
		return BaseViewBindingViewHolder(viewDataBinding)
	}
}
