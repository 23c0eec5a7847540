/*
 * Binds a system-notice row. Each setter sets one dirty bit and requests a rebind. executeBindings
 * then clears the bits and passes the message, view model and index to NewChatBindingHelper to
 * fill the notice text and the timestamp. No observable is registered, so only setter calls and
 * invalidateAll cause rebinds.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatItemSystemNoticeBindingImpl extends ChatItemSystemNoticeBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ChatItemSystemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root layout, 1 the timestamp and 2 the notice
        // text. There are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChatItemSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextSystem.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is present in both masks of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same ids as the sent-message row: 16 view model, 9 message, 10 index. Unknown ids return
     * false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((NewChatViewModel) variable);
        }
        else if (9 == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else if (10 == variableId) {
            setMessageIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xf, so an index change refreshes the timestamp but not the notice
     * text.
     */
    @Override
    public void setMessageIndex(@Nullable Integer MessageIndex) {
        this.mMessageIndex = MessageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a setter call during the bind triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewChatViewModel viewModel = mViewModel;
        V2TIMMessage message = mMessage;
        Integer messageIndex = mMessageIndex;

        // 0xb means view model, message or full rebind. For example, setMessage sets 0x2, so both
        // the notice text and the timestamp are refreshed.
        if ((dirtyFlags & 0xbL) != 0) {

            NewChatBindingHelper.setTextForSystemMessage(this.messageTextSystem, message, viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            NewChatBindingHelper.setTimeStampText(this.timeStamp, message, messageIndex, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
