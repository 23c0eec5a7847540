/*
 * Binds the account-and-security layout to an AccountAndSecurityViewModel so that two rows run the
 * view model's click commands. mapBindings fills five slots: 0 to 2 are the root and the two rows,
 * found by position, and 3 and 4 are the title bar and divider, found by id through sViewsWithIds.
 * Setters set dirty bits under the object's lock and request a rebind. executeBindings takes a
 * snapshot of the bits and clears them, then reads the commands. Bit 0x1 marks a new view model
 * and 0x2 a full invalidation, and the constructor calls invalidateAll so the first pass always
 * runs.
 */
package com.elbebex.module.settings.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import com.elbebex.module.core.widget.WtTitleBar
import com.elbebex.module.settings.R
import com.elbebex.module.settings.viewmodel.AccountAndSecurityViewModel

// The mapped views are handed in so the divider and title bar can go to the base binding.
class ActivityAccountAndSecurityBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ActivityAccountAndSecurityBinding(bindingComponent, view, 0,
        bindings[4] as View, bindings[3] as WtTitleBar) {
    /**
     * Starts with every bit set until init replaces it with 0x2 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: LinearLayout
    @JvmField
    val mboundView1: LinearLayout
    @JvmField
    val mboundView2: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
            ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 16 is the id for the viewModel variable; any other id returns false so the caller knows
        // it was not handled here.
        if (16 == variableId) {
            setViewModel(variable as AccountAndSecurityViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setViewModel(ViewModel: AccountAndSecurityViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, any: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var mViewModelAccountCancellationClickCommand: Runnable? = null
        var mViewModelDisclosureClickCommand: Runnable? = null
        var dirtyFlags = 0L
        // Snapshot and clear together under the lock, so a setter that runs meanwhile sets its bit
        // after the snapshot and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0x3 matches either the view-model bit or the invalidate-all bit. With a null view model
        // the commands stay null and the clicks do nothing.
        if (dirtyFlags and 0x3L != 0L) {

            if (viewModel != null) {
                mViewModelAccountCancellationClickCommand = viewModel.accountCancellationClickCommand
                mViewModelDisclosureClickCommand = viewModel.disclosureClickCommand
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The lambdas capture the commands read in this pass, so a command the view model
            // swaps in later takes effect only after another rebind.
            this.mboundView1.setOnClickListener { mViewModelDisclosureClickCommand?.run() }
            this.mboundView2.setOnClickListener { mViewModelAccountCancellationClickCommand?.run() }
        }
    }

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }


    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.titleBar, 3)
            sViewsWithIds!!.put(R.id.divider, 4)
        }
    }
}
