package com.elbebex.module.chat.databinding

import android.databinding.DataBindingComponent
import android.databinding.ObservableField
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.elbebex.database.PersistenceUser
import com.elbebex.module.chat.R
import com.elbebex.module.chat.generated.callback.OnClickListener
import com.elbebex.module.chat.helper.ConversationBindingHelper
import com.elbebex.module.chat.viewmodel.ConversationListViewModel
import com.elbebex.module.core.utils.TimeUtil
import com.elbebex.module.core.widget.RoundCornerImageView
import com.tencent.imsdk.v2.V2TIMConversation

import java.util.Objects

/**
 * Binds one conversation row. Dirty bits: 0x1 the user info field from getUserInfo, 0x2
 * conversation, 0x4 viewModel, 0x8 a full rebind.
 */
class ItemConversationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : ItemConversationBinding(bindingComponent, root, 1,  bindings[5] as TextView, bindings[9] as ImageView, bindings[7] as ConstraintLayout, bindings[8] as ConstraintLayout, bindings[3] as TextView, bindings[4] as ImageView, bindings[2] as TextView, bindings[1] as RoundCornerImageView), OnClickListener.Listener {
    var mDirtyFlags: Long
    val mboundView0: ConstraintLayout
    val mboundView6: TextView
    val mCallback3: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 is in both the 0xa and 0xf masks, so a full rebind refreshes every view and
            // attaches the row click.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Variable ids 1 and 16 are the only ones in this layout; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?)  : Boolean {
        var variableSet = true
        when (variableId) {
            1 -> {
                setConversation(variable as V2TIMConversation?)
            }
            16 -> {
                setViewModel(variable as ConversationListViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setConversation(Conversation: V2TIMConversation?) {
        this.mConversation = Conversation
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: ConversationListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Only slot 0 is registered, holding the field returned by getUserInfo. User info that arrives
     * later therefore redraws the title and avatar.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelGetUserInfoConversationUserID(fieldId)
            }
        }
        return false
    }
    fun onChangeViewModelGetUserInfoConversationUserID(fieldId: Int): Boolean {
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

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount = 0
        var conversationLastMessageTimestamp = 0L
        val conversation = mConversation
        var androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount1 = false
        var conversationUserID: String? = null
        var viewModelGetUserInfoConversationUserID: ObservableField<PersistenceUser>? = null
        val viewModel = mViewModel
        // 0xa = 0x8|0x2. The unread badge, subtitle and time depend only on the conversation, not
        // on the view model.
        val R0xaL = (0xaL and dirtyFlags)
        if (R0xaL != 0L) {
            if (conversation != null) {
                // read conversation.unreadCount
                androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount = conversation.unreadCount
                // Without a last message the time is formatted from 0.
                conversationLastMessageTimestamp = conversation.lastMessage?.timestamp ?: 0L
            }
            androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount1 = androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount == 0
        }
        // 0xf: the user lookup needs the conversation for userID and the view model for
        // getUserInfo, so a change to either reruns it. A null conversation passes a null userID.
        if ((dirtyFlags and 0xfL) != 0L) {
            if (conversation != null) {
                // read conversation.userID
                conversationUserID = conversation.userID
            }
            viewModelGetUserInfoConversationUserID = viewModel?.getUserInfo(conversationUserID)
            // Replaces the previous registration, so a reused row stops listening to the old user.
            updateRegistration(0, viewModelGetUserInfoConversationUserID)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            mboundView0.setOnClickListener(mCallback3)
        }
        if ((R0xaL) != 0L) {
            ConversationBindingHelper.setConversationSubTitle(content, conversation)
            // Multiplying by 1000 turns seconds into milliseconds. Example: 1,600 s becomes
            // 1,600,000 ms.
            mboundView6.setText(TimeUtil.getChatActivityTime((conversationLastMessageTimestamp * 1000)))
            // An unread count of 0 hides the badge. 1 to 99 shows the number, and 100 or more
            // shows "99+". Example: 42 shows "42", 150 shows "99+".
            if (androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount1) {
                textUnreadCount.setVisibility(View.GONE)
            }
            else {
                textUnreadCount.setVisibility(View.VISIBLE)
                if (androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount < 100) {
                    textUnreadCount.setText(androidxDatabindingViewDataBindingSafeUnboxConversationUnreadCount.toString())
                }
                else {
                    textUnreadCount.setText("99+")
                }
            }
        }
        if ((dirtyFlags and 0xfL) != 0L) {
            ConversationBindingHelper.setConversationTitle(this.name, viewModelGetUserInfoConversationUserID)
            var viewModelGetUserInfoConversationUserIDGet : PersistenceUser? = null
            if (viewModelGetUserInfoConversationUserID != null) {
                viewModelGetUserInfoConversationUserIDGet = viewModelGetUserInfoConversationUserID.get()
            }
            // the secretary account gets its own badge and avatar
            if (Objects.equals(viewModelGetUserInfoConversationUserIDGet?.userId, "c0a8bc7a689a6005345100000000")) {
                nameIcon.setVisibility(View.VISIBLE)
            } else {
                nameIcon.setVisibility(View.GONE)
            }

            val context = userIcon.getContext()
            // With no user info yet, the placeholder avatar is shown. Otherwise the special id
            // gets its fixed drawable. Anyone else has headIcon loaded through Glide with a
            // thumbnail at 0.8 of full size. A null headIcon leaves the current image in place.
            if (viewModelGetUserInfoConversationUserIDGet == null) {
                userIcon.setImageResource(R.drawable.msg_ic_confidant)
            } else {
                viewModelGetUserInfoConversationUserIDGet.userId.let {
                    if (Objects.equals(it, "c0a8bc7a689a6005345100000000")) {
                        userIcon.setImageResource(R.drawable.msg_ic_secretary)
                    } else {
                        viewModelGetUserInfoConversationUserIDGet.headIcon?.let {
                            Glide.with(context).asBitmap()
                                .load(it)
                                .apply(ConversationBindingHelper.options)
                                .thumbnail(0.8f)
                                .into(userIcon)
                        }
                    }
                }

            }
        }
    }

    /**
     * These views have ids but no expressions. Mapping them to slots 7, 8 and 9 keeps them
     * reachable.
     */
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.layout_content, 7)
            sViewsWithIds.put(R.id.layout_date, 8)
            sViewsWithIds.put(R.id.icon, 9)
        }
    }

    /**
     * There is only one click callback, so sourceId is not checked. The conversation is passed
     * even when null, and nothing happens without a view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val conversation = this.mConversation
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.clickItem(conversation)
        }
    }

    init {
        mDirtyFlags = -1L
        content.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        name.setTag(null)
        nameIcon.setTag(null)
        textUnreadCount.setTag(null)
        userIcon.setTag(null)
        setRootTag(root)
        mCallback3 = OnClickListener(this, 1)
        invalidateAll()
    }
}
