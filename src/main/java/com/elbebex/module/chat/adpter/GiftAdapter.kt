/*
 * Splits a gift list into ViewPager pages of eight gifts each. Every page is a freshly inflated
 * layout binding whose giftList holds that page's slice. The list is read from the ObservableField
 * once, at construction, so later values set on the field do not reach the pages.
 */
package com.elbebex.module.chat.adpter

import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elbebex.module.chat.R
import com.elbebex.module.chat.databinding.LayoutGiftPageBinding
import com.elbebex.bean.ChatGift

class GiftAdapter(val data: ObservableField<ArrayList<ChatGift>>) : PagerAdapter() {

    val list = data.get()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.let { container.removeView(obj) }
    }

    // 8 gifts per page
    override fun getCount(): Int {
        // This is the ceiling of size/8: 16 gifts give 2 pages, 17 give 3, and a null or empty
        // list gives 0.
        return if (list?.isEmpty() == false) {
            if (list!!.size % 8 == 0) {
                list.size / 8
            } else {
                list.size / 8 + 1
            }
        } else {
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is true, so inflation already adds the page to the container and no
        // addView call follows.
        var view = DataBindingUtil.inflate<LayoutGiftPageBinding>(
            LayoutInflater.from(container.context),
            R.layout.layout_gift_page,
            container,
            true
        )
        view.giftPage.selector = ColorDrawable(Color.parseColor("#00000000"))
        val currentList = ArrayList<ChatGift>()
        // end is the page's last index, clamped to the list's end. With 17 gifts, position 2
        // starts at 16 and ends at min(23, 16)=16, giving a one-gift page.
        val end =
            if ((position + 1) * 8 - 1 > (list!!.size - 1)) list.size - 1 else (position + 1) * 8 - 1
        if (position * 8 <= end) {
            for (i in position * 8..end) {
                currentList.add(list[i])
            }
        }
        view.giftList = currentList
        // giftPage is the key that isViewFromObject compares against and that destroyItem removes.
        return view.giftPage
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
