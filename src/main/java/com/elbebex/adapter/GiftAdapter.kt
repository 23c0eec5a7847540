/*
 * Splits a gift list into ViewPager pages of eight. getCount rounds the page count up, and
 * instantiateItem copies that page's slice into a new list for the page binding. The returned page
 * view is also the page key, which isViewFromObject and destroyItem rely on.
 */
package com.elbebex.adapter

import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elbebex.bean.ChatGift
import com.elbebex.module.user.R
import com.elbebex.module.user.databinding.DialogGiftPageBinding

class GiftAdapter(val data: ObservableField<ArrayList<ChatGift>>) : PagerAdapter() {
    /**
     * The list is read once at construction, so a list set into data later is not seen here.
     */
    val list: ArrayList<ChatGift>? = data.get()


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj

    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }

    }

    override fun getCount(): Int {

        if (list == null || list?.isEmpty() == true) {
            return 0
        } else {
            // Rounds up: 17 gifts give 17 / 8 + 1 = 3 pages, while 16 gifts give exactly 2.
            if (list!!.size % 8 == 0) {
                return list!!.size / 8
            } else {
                return list!!.size / 8 + 1
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // attachToRoot is true, so the page is already added to the container by this call.
        val binding = DataBindingUtil.inflate<DialogGiftPageBinding>(LayoutInflater.from(container.context), R.layout.dialog_gift_page, container, true)

        binding.giftPage.selector = ColorDrawable(Color.parseColor("#00000000"))

        // The last index of the page is clamped to the list end: page 2 of 17 gifts spans 16..23,
        // which is cut to 16..16.
        var endPos = (position + 1) * 8 - 1
        if (endPos > list!!.size - 1) {
            endPos = list!!.size - 1
        }

        val pagerList = ArrayList<ChatGift>()
        for (index in position * 8..endPos) {
            pagerList.add(list!![index])
        }

        binding.giftList = pagerList

        return binding.giftPage

    }

}
