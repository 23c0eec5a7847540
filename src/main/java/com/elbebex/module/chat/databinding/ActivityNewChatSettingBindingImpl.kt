/*
 * Binds a chat-settings layout to a NewChatSettingViewModel. It shows the chat partner's avatar,
 * name and introduction, drives two toggle items both ways, and routes four clicks to view-model
 * methods. Observable changes arrive in onFieldChange, and each one sets a bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, and then re-reads and pushes only
 * the values whose masks overlap the snapshot. The view model must be supplied through
 * setViewModel or setVariable before any values reach the views; until then a rebind writes nulls
 * and false.
 */
package com.elbebex.module.chat.databinding

import android.databinding.DataBindingComponent
import android.databinding.InverseBindingListener
import android.databinding.ViewDataBinding
import android.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elbebex.bean.SimpleChatUserInfo
import com.elbebex.bindinghelper.CommonBindingHelper
import com.elbebex.module.chat.R
import com.elbebex.module.chat.generated.callback.OnClickListener
import com.elbebex.module.chat.helper.NewChatSettingBindingHelper
import com.elbebex.module.chat.viewmodel.NewChatSettingViewModel
import com.elbebex.module.core.base.viewmodel.BaseViewModel
import com.elbebex.module.core.widget.RoundCornerImageView
import com.elbebex.module.core.widget.WtMenuItem

/**
 * Index 0 of the mapped array is the root, kept as mboundView0, and indices 1 to 10 become the
 * parent's named views. The 5 is the number of observable slots, registered under local ids 0 to
 * 4.
 */
class ActivityNewChatSettingBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : ActivityNewChatSettingBinding(bindingComponent, root, 5,  bindings[1] as ImageView, bindings[9] as TextView, bindings[8] as WtMenuItem, bindings[7] as WtMenuItem, bindings[6] as WtMenuItem, bindings[10] as LinearLayout, bindings[3] as RoundCornerImageView, bindings[2] as LinearLayout, bindings[5] as TextView, bindings[4] as TextView), OnClickListener.Listener {
    /**
     * Bits: 0x1 chatObj, 0x2 the user info inside it, 0x4 fixedAtTopFlag, 0x8 chatObjIntroduction,
     * 0x10 enable, 0x20 view model replaced, 0x40 and 0x80 specific fields of the user info, and
     * 0x100 full invalidation.
     */
    var mDirtyFlags: Long
    val mboundView0: LinearLayout
    val mCallback59: View.OnClickListener
    val mCallback57: View.OnClickListener
    val mCallback60: View.OnClickListener
    val mCallback58: View.OnClickListener

    /**
     * Collects 11 views from root, using layout tags plus the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough here, because 0x100 lies in every mask
            // that executeBindings tests, so the next pass refreshes every view and rewires the
            // listeners.
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Returns false for any id other than 16, so the caller can tell that the variable is not part
     * of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?)  : Boolean {
        var variableSet = true
        when (variableId) {
            16 -> {
                setViewModel(variable as NewChatSettingViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Marking 0x20 dirties every value group, because each mask in executeBindings includes that
     * bit, but it leaves out 0x100, so the click listeners are not reattached.
     */
    fun setViewModel(viewModel: NewChatSettingViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Returning true
     * reports a relevant change, while unknown slots or fields return false and are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelChatObj(fieldId)
            }
            1 -> {
                return onChangeViewModelChatObjGet(fieldId)
            }
            2 -> {
                return onChangeViewModelFixedAtTopFlag(fieldId)
            }
            3 -> {
                return onChangeViewModelChatObjIntroduction(fieldId)
            }
            4 -> {
                return onChangeViewModelEnable(fieldId)
            }
        }
        return false
    }
    fun onChangeViewModelChatObj(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    fun onChangeViewModelChatObjIntroduction(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    fun onChangeViewModelFixedAtTopFlag(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Only fieldId 0 of the user info marks both of its displayed fields. Field 7 sets 0x40, which
     * only the avatar mask 0x163 contains, and field 11 sets 0x80, which only the name mask 0x1a3
     * contains.
     */
    fun onChangeViewModelChatObjGet(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            7 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            11 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    fun onChangeViewModelEnable(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var chatObjGetName : String? = null
        val viewModel = mViewModel
        var chatObjGetHeadUrl: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelFixedAtTopFlag = false
        var viewModelChatObjIntroductionGet : String? = null
        var viewModelChatObjGet : SimpleChatUserInfo? = null
        // Avatar mask. Example: after field 11 fires, the flags are 0x80, and 0x80 AND 0x163 is 0,
        // so the image is not reloaded, while the name mask 0x1a3 still matches.
        val R0xa37e9756 = (0x163L and dirtyFlags)
        var androidxDatabindingViewDataBindingSafeUnboxViewModelEnable1 = false
        var drawableUserAvatar = 0
        if (R0xa37e9756 != 0L) {
            // The placeholder resource is only needed when the avatar is rebound.
            drawableUserAvatar = R.drawable.default_user_avatar
        }
        if ((dirtyFlags and 0x1ffL) != 0L) {
            if ((dirtyFlags and 0x1e3L) != 0L) {
                var viewModelChatObj = viewModel?.chatObj
                // Re-registers on every pass, so that after a view-model swap this binding listens
                // to the current chatObj and not the old one.
                updateRegistration(0, viewModelChatObj)


                viewModelChatObj?.let {
                    viewModelChatObjGet = it.get()
                }
                // Registering a null user info leaves slot 1 empty. Name and headUrl then stay
                // null and the views show empty text and the placeholder.
                updateRegistration(1, viewModelChatObjGet)
                if ((dirtyFlags and 0x1a3L) != 0L && viewModelChatObjGet != null) {
                    chatObjGetName = viewModelChatObjGet?.name
                }
                if ((R0xa37e9756) != 0L && viewModelChatObjGet != null) {
                    chatObjGetHeadUrl = viewModelChatObjGet?.headUrl
                }
            }

            // A null view model or a null flag leaves the default false, so the toggle is shown
            // off.
            if ((dirtyFlags and 0x124L) != 0L) {
                var viewModelFixedAtTopFlag = viewModel?.fixedAtTopFlag
                updateRegistration(2, viewModelFixedAtTopFlag ?: null)


                viewModelFixedAtTopFlag?.let {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFixedAtTopFlag = it.get()
                }
            }
            if ((dirtyFlags and 0x128L) != 0L) {
                var viewModelChatObjIntroduction = viewModel?.chatObjIntroduction
                updateRegistration(3, viewModelChatObjIntroduction ?: null)


                viewModelChatObjIntroduction?.let {
                    viewModelChatObjIntroductionGet = it.get()
                }
            }
            if ((dirtyFlags and 0x130L) != 0L) {
                var viewModelEnable = viewModel?.enable
                updateRegistration(4, viewModelEnable ?: null)

                viewModelEnable?.let {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnable1 = it.get()
                }
            }
        }
        // Only full invalidation sets 0x100, so the click and toggle listeners are attached once
        // rather than on every data change.
        if ((dirtyFlags and 0x100L) != 0L) {
            back.setOnClickListener(mCallback57)
            clearChatRecord.setOnClickListener(mCallback60)
            itemComplain.setOnClickListener(mCallback59)
            NewChatSettingBindingHelper.onStateChanged(itemFixedAtTop,itemFixedAtToptoggleStateAttrChanged)
            NewChatSettingBindingHelper.onStateChanged(itemSetBlack,itemSetBlacktoggleStateAttrChanged)
            userInfoLayout.setOnClickListener(mCallback58)
        }
        // This writes the value back to the toggle after the inverse listener has stored it. The
        // write follows the set-then-notify path through slot 2.
        if ((dirtyFlags and 0x124L) != 0L) {
            itemFixedAtTop.setToggleStatus(androidxDatabindingViewDataBindingSafeUnboxViewModelFixedAtTopFlag)
        }
        if ((dirtyFlags and 0x130L) != 0L) {
            itemSetBlack.setToggleStatus(androidxDatabindingViewDataBindingSafeUnboxViewModelEnable1)
        }
        if ((R0xa37e9756) != 0L) {
            CommonBindingHelper.setRoundImage(userIcon, chatObjGetHeadUrl, null, drawableUserAvatar)
        }
        if ((dirtyFlags and 0x128L) != 0L) {
            TextViewBindingAdapter.setText(userIntroduction, viewModelChatObjIntroductionGet)
        }
        if ((dirtyFlags and 0x1a3L) != 0L) {
            TextViewBindingAdapter.setText(userName, chatObjGetName)
        }
    }
    /**
     * Two-way path for the pin toggle: it reads the widget state and stores it in fixedAtTopFlag.
     * The store fires onFieldChange with slot 2, which sets 0x4 and pushes the value back through
     * executeBindings.
     */
    val itemFixedAtToptoggleStateAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val androidxDatabindingViewDataBindingSafeUnboxViewModelFixedAtTopFlag = itemFixedAtTop.getToggleStatus()
            val viewModel = mViewModel
            val viewModelFixedAtTopFlag = viewModel?.fixedAtTopFlag
            viewModelFixedAtTopFlag?.let {
                viewModelFixedAtTopFlag.set(androidxDatabindingViewDataBindingSafeUnboxViewModelFixedAtTopFlag)
            }
        }
    }
    /**
     * Two-way path for the itemSetBlack toggle, writing its state into enable and returning to the
     * view through slot 4 and bit 0x10.
     */
    val itemSetBlacktoggleStateAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val androidxDatabindingViewDataBindingSafeUnboxViewModelEnable = itemSetBlack.getToggleStatus()
            val viewModel = mViewModel
            val viewModelEnable = viewModel?.enable
            viewModelEnable?.let {
                viewModelEnable.set(androidxDatabindingViewDataBindingSafeUnboxViewModelEnable)
            }
        }
    }

    companion object {
        /**
         * user_bar has no binding expressions but is still located by id, at array index 10, which
         * the constructor casts to LinearLayout.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.user_bar, 10)
        }
    }

    /**
     * The source ids match those given to the listeners in init: 1 is back, 2 userInfoLayout, 3
     * itemComplain, and 4 clearChatRecord. Each id calls its view-model action only when a view
     * model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val viewModel: BaseViewModel?
        var viewModel1: NewChatSettingViewModel?
        when (sourceId) {
            1-> {
                viewModel = mViewModel
                viewModel?.finishActivity()
            }
            2-> {
                // viewModel
                viewModel1 = mViewModel;
                // viewmodel != null
                viewModel1?.clickInfoLayout()
            }
            3-> {
                // viewModel
                viewModel1 = mViewModel;
                // viewmodel != null
                viewModel1?.showComplaintDialog()
            }

                4-> {
            // viewModel
            viewModel1 = mViewModel;
            // viewmodel != null
            viewModel1?.showClearChatHistoryPrompt()
                }
                }
            }

    init {
        // Starts with every bit set; invalidateAll below then replaces this with 0x100.
        mDirtyFlags = -1L
        // Clearing the layout tags marks these views as already bound, after mapBindings has used
        // those tags to find them.
        back.setTag(null)
        clearChatRecord.setTag(null)
        itemComplain.setTag(null)
        itemFixedAtTop.setTag(null)
        itemSetBlack.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        userIcon.setTag(null)
        userInfoLayout.setTag(null)
        userIntroduction.setTag(null)
        userName.setTag(null)
        setRootTag(root)
        // The listeners must exist before invalidateAll, because the first binding pass attaches
        // them to the views.
        mCallback59 = OnClickListener(this, 3)
        mCallback57 = OnClickListener(this, 1)
        mCallback60 = OnClickListener(this, 4)
        mCallback58 = OnClickListener(this, 2)
        invalidateAll()
    }
}
