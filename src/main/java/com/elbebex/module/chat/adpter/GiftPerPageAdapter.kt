/*
 * Fills a grid of gifts for one page, reusing cells through a ViewHolder kept in the root view's
 * tag. Each cell is sized to a quarter of the parent's width and gets a selected or normal
 * background from the gift's isSelected flag. A tap posts a SelectedGiftEvent carrying the gift
 * and 1 on the shared RxBus.
 */
package com.elbebex.module.chat.adpter

import android.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.ItemGiftBinding
import com.elbebex.bean.ChatGift
import com.elbebex.model.SelectedGiftEvent
import com.elbebex.module.core.base.rxbus.RxBus

class GiftPerPageAdapter(val list: ArrayList<ChatGift>) : BaseAdapter() {
    /**
     * Keeps the binding so that a recycled convertView can reach it again through its tag.
     */
    class ViewHolder(val dataBinding: ItemGiftBinding)

    override fun getCount(): Int {
        Log.e("FMH", "count = ${list.size}")
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new cell is inflated and its holder is stored in the root's tag. A recycled cell reads
        // that holder back from the tag.
        val viewHolder =
            if (convertView == null) {
                val viewDataBinding = DataBindingUtil.inflate<ItemGiftBinding>(
                    LayoutInflater.from(parent!!.context),
                    R.layout.item_gift,
                    parent,
                    false
                )
                val viewHolder = ViewHolder(viewDataBinding)
                viewDataBinding.root.tag = viewHolder
                viewHolder
            } else {
                convertView.tag as? ViewHolder
            }
        val gift = list[position]
        gift?.let {
            viewHolder!!.dataBinding.gift = gift
        }
        parent?.let {
            val itemView = viewHolder!!.dataBinding.rootView
            // For example, a 1080 px wide parent makes each cell 270 px wide.
            itemView.layoutParams.width = parent.width / 4
        }
        // Both branches set a background so a recycled cell does not keep the previous gift's
        // state.
        if (gift?.isSelected == true) {
            viewHolder!!.dataBinding.rootView.setBackgroundResource(R.drawable.bg_item_gift_selected)
        } else {
            viewHolder!!.dataBinding.rootView.setBackgroundResource(R.drawable.bg_item_gift_normal)
        }
        // The click listener is replaced on each bind so it carries this position's gift. The tap
        // only sends the event and does not change isSelected here.
        viewHolder.dataBinding.rootView.setOnClickListener {
            gift?.let {
                RxBus.rxBus.send(SelectedGiftEvent(gift, 1))
            }
        }
        return viewHolder.dataBinding.root
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
