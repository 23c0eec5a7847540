/*
 * Binds one page of the gift dialog: setGiftList stores a list, sets bit 0x1 and requests a
 * rebind, and executeBindings then gives the page's GridView a new GiftPerPageAdapter over that
 * list. Bit 0x2 marks the full invalidation done in init.
 */
package com.elbebex.module.user.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.view.View
import android.widget.GridView

import com.elbebex.adapter.GiftPerPageAdapter
import com.elbebex.bean.ChatGift

import java.util.ArrayList

/**
 * The layout holds a single bound view, so mapBindings is asked for one slot and no id map.
 */
class DialogGiftPageBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : DialogGiftPageBinding(
    bindingComponent, root, 0
    , ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as GridView
) {
    @JvmField
    var mDirtyFlags: Long = -1

    init
    {
        giftPage.tag=null
        setRootTag(root)
        invalidateAll()
    }

    override
    fun invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override
    fun hasPendingBindings(): Boolean
    {
        synchronized(this)
        {
            return (mDirtyFlags != 0x0L)
        }
    }
    override
    fun setVariable(variableId: Int, variable: Any?):Boolean
    {
        var variableSet = true
        when(variableId)
        {
            5 -> {
                setGiftList(variable as ArrayList<ChatGift>?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override
    fun setGiftList(GiftList: ArrayList<ChatGift>?)
    {
        this.mGiftList = GiftList
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * The list is a plain ArrayList that is never registered, so changing it in place does not
     * rebind; only another setGiftList call does.
     */
    public override
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean
    {
        return false
    }

    public override
    fun executeBindings()
    {
        var dirtyFlags: Long = 0
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val giftList = mGiftList

        // 0x3 matches the setter's bit or a full invalidation; a null or empty list leaves the
        // adapter set earlier in place, so a page that showed 12 gifts keeps showing them.
        if (dirtyFlags and 0x3L != 0L) {
            // only a non-empty gift list gets an adapter
            if (!giftList.isNullOrEmpty()) {
                this.giftPage.setAdapter(GiftPerPageAdapter(giftList))
            }
        }
    }
}
