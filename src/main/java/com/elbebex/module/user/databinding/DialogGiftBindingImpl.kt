/*
 * Binds the gift dialog to a ChatGiftViewModel: the remaining gold coins fill the coin counter, a
 * non-empty gift list becomes a new pager adapter, and three views forward clicks to view-model
 * actions. Besides the setter, the two observable fields registered in executeBindings mark the
 * binding dirty through onFieldChange. The bits are 0x1 gift list, 0x2 coin count, 0x4 view model
 * and 0x8 full invalidation.
 */
package com.elbebex.module.user.databinding

import android.databinding.DataBindingComponent
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.databinding.adapters.TextViewBindingAdapter
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elbebex.adapter.GiftAdapter
import com.elbebex.bean.ChatGift
import com.elbebex.module.core.widget.WtPagerIndicator
import com.elbebex.module.user.R
import com.elbebex.module.user.generated.callback.OnClickListener
import com.elbebex.viewmodel.ChatGiftViewModel

import java.util.ArrayList

/**
 * The 2 passed up is the number of observable slots, which matches the registration ids 0 and 1
 * used in executeBindings.
 */
class DialogGiftBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogGiftBinding(
    bindingComponent, root, 2
    , bindings[1] as ImageView
    , bindings[3] as TextView
    , bindings[7] as View
    , bindings[8] as View
    , bindings[4] as ViewPager
    , bindings[9] as WtPagerIndicator
    , bindings[2] as LinearLayout
    , bindings[6] as TextView
), OnClickListener.Listener {
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    @JvmField
    val mboundView5: TextView = bindings[5] as TextView

    /**
     * The click callbacks are created once in init with fixed source ids, and they read mViewModel
     * only when clicked.
     */
    @JvmField
    val mCallback3: View.OnClickListener?
    @JvmField
    val mCallback4: View.OnClickListener?
    @JvmField
    val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    init {
        this.close.tag = null
        this.coinCount.tag = null
        this.giftViewPager.tag = null
        mboundView0.tag = null
        this.mboundView5.tag = null
        this.rechargeView.tag = null
        setRootTag(root)
        // Source ids: 1 is the close button, 2 the recharge view and 3 mboundView5;
        // _internalCallbackOnClick dispatches on them.
        this.mCallback3 = OnClickListener(this, 2)
        this.mCallback4 = OnClickListener(this, 3)
        this.mCallback2 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (mDirtyFlags != 0x0L)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            16 -> setViewModel(variable as ChatGiftViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: ChatGiftViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for giftList and 1 for
     * remainedGoldCoin; any other id changes nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelGiftList(fieldId)
            1 -> return onChangeViewModelRemainedGoldCoin(fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (field id 0) sets the dirty bit; returning true makes the base
     * class schedule a rebind.
     */
    fun onChangeViewModelGiftList(fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRemainedGoldCoin(fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelGiftList: ObservableField<ArrayList<ChatGift>>? = null
        var coinCountText: String? = null

        // 0xf matches every bit, so this outer test skips the reads only when nothing is dirty.
        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is gift list, view model or full invalidation; 0xe below is the same with the
            // coin count in place of the gift list.
            if (dirtyFlags and 0xdL != 0L) {
                viewModelGiftList = viewModel?.giftList
                // Registering again on every pass moves the change listener to the current view
                // model's field, or drops it when the view model is null.
                updateRegistration(0, viewModelGiftList)

                if (viewModelGiftList != null) {
                    // read viewModel.giftList.get()
                    viewModelGiftList.get()
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelRemainedGoldCoin: ObservableInt? = viewModel?.remainedGoldCoin
                updateRegistration(1, viewModelRemainedGoldCoin)

                // read viewModel.remainedGoldCoin.get()
                coinCountText = (viewModelRemainedGoldCoin?.get() ?: 0).toString()
            }
        }
        // Listeners are attached only on a full invalidation; because the callbacks read
        // mViewModel at click time, a new view model needs no reattachment.
        if (dirtyFlags and 0x8L != 0L) {
            this.close.setOnClickListener(mCallback2)
            this.mboundView5.setOnClickListener(mCallback4)
            this.rechargeView.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(this.coinCount, coinCountText)
        }
        if (dirtyFlags and 0xdL != 0L) {
            // only a non-empty gift list gets an adapter
            val giftList = viewModelGiftList
            // Each change wraps the ObservableField in a new GiftAdapter; a null or empty list
            // leaves whatever adapter the pager already had.
            if (giftList != null && giftList.get().isNullOrEmpty().not()) {
                this.giftViewPager.setAdapter(GiftAdapter(giftList))
            }
        }
    }

    /**
     * Every action is skipped while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.dismissDialog()
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.rechargeView()
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.sendGift()
                }
            }
        }
    }

    /**
     * Places the four views that have ids in slots 6 to 9 of the bindings array, which the
     * superclass constructor reads.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_title, 6)
            sViewsWithIds.put(R.id.divider, 7)
            sViewsWithIds.put(R.id.divider1, 8)
            sViewsWithIds.put(R.id.indicator, 9)
        }
    }
}
