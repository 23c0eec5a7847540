/*
 * Declares the views and the three bindable variables of the sent system chat item binding.
 * ChatItemSystemSendBindingImpl casts its mapped views into this constructor and supplies the
 * setters, which write the fields that the getters here return.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ChatItemSystemSendBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconSendFailed;
    @NonNull
    public final android.widget.FrameLayout layoutIndicator;
    @NonNull
    public final android.widget.FrameLayout messageContainer;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView timeStamp;
    @NonNull
    public final android.widget.ImageView userThumbnail;
    /**
     * The subclass setters write these fields and mark the matching dirty bit, and executeBindings
     * reads them back.
     */
    @Bindable
    public java.lang.Integer mMessageIndex;
    @Bindable
    public com.tencent.imsdk.v2.V2TIMMessage mMessage;
    @Bindable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel mViewModel;

    /**
     * Receives views already cast from the subclass's bindings array; _localFieldCount tells
     * ViewDataBinding how many observables the binding can register.
     */
    public ChatItemSystemSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconSendFailed
        , android.widget.FrameLayout layoutIndicator
        , android.widget.FrameLayout messageContainer
        , android.widget.TextView messageText
        , android.widget.ProgressBar progress
        , android.widget.TextView timeStamp
        , android.widget.ImageView userThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSendFailed = iconSendFailed;
        this.layoutIndicator = layoutIndicator;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.progress = progress;
        this.timeStamp = timeStamp;
        this.userThumbnail = userThumbnail;
    }
    /**
     * Each setter is implemented by the subclass, which stores the value, records a dirty bit and
     * requests a rebind.
     */
    public abstract void setMessageIndex(@Nullable java.lang.Integer MessageIndex);
    public abstract void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message);
    public abstract void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel);

    /**
     * Returns the last value set, or null before any setter has run.
     */
    @Nullable
    public java.lang.Integer getMessageIndex() {
        return mMessageIndex;
    }

    @Nullable
    public com.tencent.imsdk.v2.V2TIMMessage getMessage() {
        return mMessage;
    }

    @Nullable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
