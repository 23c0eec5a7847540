/*
 * Supplies the inverse half of two-way data binding for a WtMenuItem toggle: data binding passes
 * its listener in, and each toggle click tells it to read the new state back.
 */
package com.elbebex.module.chat.helper

import android.databinding.BindingAdapter
import android.databinding.InverseBindingListener

import com.elbebex.module.core.widget.WtMenuItem

object NewChatSettingBindingHelper {

    @BindingAdapter(value = ["toggleStateAttrChanged"], requireAll = false)
    @JvmStatic
    fun onStateChanged(
        item: WtMenuItem,
        listener: InverseBindingListener
    ) {
        item.setToggleClickListener(object : WtMenuItem.ToggleClickListener {
            override fun onToggleClick() {
                listener.onChange()
            }

        })
    }

}
