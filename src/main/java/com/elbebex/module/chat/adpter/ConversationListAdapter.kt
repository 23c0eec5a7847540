/*
 * Lists chat conversations from ConversationListViewModel in three back-to-back sections: fixed at
 * top, then fixed at top by user, then ordinary. A flat adapter position is mapped to an index
 * within its section. A long press passes the conversation to the view model. Rows whose userID
 * the view model reports as fixed at top get a light grey background, and all other rows are
 * transparent.
 */
package com.elbebex.module.chat.adpter

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elbebex.bean.DataExtension
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.ItemConversationBinding
import com.elbebex.module.chat.viewmodel.ConversationListViewModel
import com.elbebex.viewholder.BaseViewBindingViewHolder
import com.tencent.imsdk.v2.V2TIMConversation

class ConversationListAdapter(val viewModel: ConversationListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the two row backgrounds picked in onBindViewHolder, and the second one is fully
     * transparent.
     */
    val fixedAtTopBgColor = Color.parseColor("#F8F8F8")
    val ordinaryBgColor = Color.parseColor("#00000000")

    override fun getItemCount(): Int {
        // This count must use the same three section sizes that onBindViewHolder uses to route
        // positions, or positions and items will not line up.
        return viewModel.getFixedAtTopSize() + viewModel.fixedAtTopByUserSize + viewModel.ordinarySize
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewBindingViewHolder<ItemConversationBinding>
        // Items are laid out as: fixed at top, fixed at top by user, then ordinary
        val item: DataExtension<V2TIMConversation> =
            if (position <= viewModel.getFixedAtTopSize() - 1) {
                viewModel.getFixedAtTopItem(position)
            } else if (position <= viewModel.getFixedAtTopSize() + viewModel.fixedAtTopByUserSize - 1) {
                viewModel.getFixedAtTopByUserItem(position - viewModel.getFixedAtTopSize())
            } else {
                viewModel.getOrdinaryItem(
                    position - viewModel.fixedAtTopByUserSize - viewModel.getFixedAtTopSize()
                )
            }

        val conversation = item.data
        holder.viewDataBinding.conversation = conversation
        holder.viewDataBinding.viewModel = viewModel
        // The listener is set again on every bind because holders are reused. Returning true
        // consumes the long press even when the conversation is null.
        holder.viewDataBinding.root.setOnLongClickListener {
            conversation?.let {
                viewModel.longClickItem(conversation)
            }
            true
        }

        // The background is set in both branches so that a recycled row never keeps the previous
        // row's colour.
        if (conversation != null && viewModel.isFixedAtTop(conversation.userID)) {
            holder.viewDataBinding.root.setBackgroundColor(fixedAtTopBgColor)
        } else {
            holder.viewDataBinding.root.setBackgroundColor(ordinaryBgColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflates with the view model's app object, not with the parent's context.
        val viewDataBinding =
            DataBindingUtil.inflate<ItemConversationBinding>(
                LayoutInflater.from(viewModel.app),
                R.layout.item_conversation,
                parent,
                false
            )
        return BaseViewBindingViewHolder(viewDataBinding)
    }
}
