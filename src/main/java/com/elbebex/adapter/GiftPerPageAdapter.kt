/*
 * Fills one page of gift cells. getView reuses cells through a tag holder, binds the gift and
 * sizes each cell to a quarter of the parent width. It then picks a selected or normal background
 * from isSelected. A tap only posts a SelectedGiftEvent on RxBus and leaves the selection flag
 * unchanged.
 */
package com.elbebex.adapter

import android.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.elbebex.bean.ChatGift
import com.elbebex.model.SelectedGiftEvent
import com.elbebex.module.core.base.rxbus.RxBus
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.DialogItemGiftBinding

/**
 * 礼物分页
 */
class GiftPerPageAdapter(val list: ArrayList<ChatGift>) : BaseAdapter() {

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder?

        if (convertView == null) {
            val binding = DataBindingUtil.inflate<DialogItemGiftBinding>(LayoutInflater.from(parent!!.context), R.layout.dialog_item_gift, parent, false)
            holder = ViewHolder(binding)
            // The holder is kept on the view tag so that a recycled convertView returns the same
            // binding in the else branch.
            binding.root.tag = holder
        } else {
            holder = convertView.tag as? ViewHolder
        }

        val gift = list[position] as? ChatGift
        gift?.let {
            holder!!.dataBinding.gift = it
        }

        parent?.let {
            // The width is reset on every call: a 1080-pixel parent gives 270-pixel cells.
            holder!!.dataBinding.rootView.layoutParams.width = it.width / 4
        }

        // Both branches set a background, so a reused cell never keeps the previous gift's
        // highlight.
        if (gift?.isSelected == true) {
            holder!!.dataBinding.rootView.setBackgroundResource(R.drawable.bg_item_gift_selected)
        } else {
            holder!!.dataBinding.rootView.setBackgroundResource(R.drawable.bg_item_gift_normal)
        }

        holder.dataBinding.rootView.setOnClickListener {
            gift?.let {
                RxBus.rxBus.send(SelectedGiftEvent(it, 1))
            }
        }
        return holder.dataBinding.root
    }

    override fun getCount(): Int {
        Log.e("FMH", "count = " + list.size)
        return list.size
    }

    class ViewHolder(val dataBinding: DialogItemGiftBinding)
}
