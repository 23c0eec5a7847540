/*
 * Shows the complaint's selected proof pictures in a RecyclerView, binding the shared
 * ComplaintViewModel to every cell. The item count and the binding both read
 * viewModel.selectedPictures. Any position past the list's end is the trailing add cell and gets a
 * null url.
 */
package com.elbebex.module.chat.adpter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.ItemImageProofBinding
import com.elbebex.module.chat.viewmodel.ComplaintViewModel
import com.elbebex.viewholder.BaseViewBindingViewHolder

class ComplaintProofAdapter(val viewModel: ComplaintViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // One extra slot for adding a picture while fewer than 9 are selected
    override fun getItemCount(): Int {
        val size = viewModel.selectedPictures.size
        // For example, 0 pictures give 1 cell, 4 give 5, and 9 give exactly 9 with no add cell.
        return if (size == 0) 1 else if (size < 9) size + 1 else size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewBindingViewHolder<ItemImageProofBinding>
        val size = viewModel.selectedPictures.size
        holder.viewDataBinding.viewModel = viewModel
        // With 4 pictures, positions 0 to 3 bind a picture url, and position 4 is the add cell,
        // which binds null.
        if (position <= size - 1) {
            holder.viewDataBinding.url = viewModel.selectedPictures[position]
        } else {
            holder.viewDataBinding.url = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewDataBinding =
            DataBindingUtil.inflate<ItemImageProofBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_image_proof,
                parent,
                false
            )
        return BaseViewBindingViewHolder(viewDataBinding)
    }
}
