/*
 * Declares the base binding for a sent voice-call chat row. It holds final references to the five
 * views of its layout and three bindable variables: a V2TIMMessage, its Integer index and a
 * NewChatViewModel. A subclass supplies the views through the constructor and implements the
 * setters, while the getters here only return the stored fields.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ChatItemVoiceCallSendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout messageContainer;
    @NonNull
    public final android.widget.TextView timeStamp;
    @NonNull
    public final android.widget.ImageView userThumbnail;
    @NonNull
    public final android.widget.TextView voiceCallDesc;
    @NonNull
    public final android.widget.ImageView voiceCallIcon;
    @Bindable
    public com.tencent.imsdk.v2.V2TIMMessage mMessage;
    @Bindable
    public java.lang.Integer mMessageIndex;
    @Bindable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view references are stored as given
     * and never reassigned.
     */
    public ChatItemVoiceCallSendBinding(Object bindingComponent, android.view.View root_, int localFieldCount, android.widget.LinearLayout messageContainer, android.widget.TextView timeStamp, android.widget.ImageView userThumbnail, android.widget.TextView voiceCallDesc, android.widget.ImageView voiceCallIcon) {
        super(bindingComponent, root_, localFieldCount);
        this.messageContainer = messageContainer;
        this.timeStamp = timeStamp;
        this.userThumbnail = userThumbnail;
        this.voiceCallDesc = voiceCallDesc;
        this.voiceCallIcon = voiceCallIcon;
    }
    /**
     * In ChatItemVoiceCallSendBindingImpl each setter stores the value, marks a dirty bit and
     * requests a rebind; assigning the field directly changes nothing on screen.
     */
    public abstract void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message);

    public abstract void setMessageIndex(@Nullable java.lang.Integer MessageIndex);

    public abstract void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel);

    /**
     * Returns the last value given to setMessage, or null before any call.
     */
    @Nullable
    public com.tencent.imsdk.v2.V2TIMMessage getMessage() {
        return mMessage;
    }

    @Nullable
    public java.lang.Integer getMessageIndex() {
        return mMessageIndex;
    }

    @Nullable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
