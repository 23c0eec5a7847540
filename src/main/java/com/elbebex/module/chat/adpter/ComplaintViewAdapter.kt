/*
 * Pages a fixed list of pre-inflated bindings in a ViewPager, adding each binding's root view when
 * its page is created and removing it when the page is destroyed.
 */
package com.elbebex.module.chat.adpter

import android.databinding.ViewDataBinding
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

class ComplaintViewAdapter(val list: List<ViewDataBinding>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(list[position].root)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = list[position].root
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so a view matches only its
        // own page.
        return view == obj
    }

    override fun getCount(): Int {
        return 3
    }
}
