/*
 * Holds the views and the three bindable variables of a received voice-call chat item binding; a
 * subclass must supply the setters, and the getters return the values it stores.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ChatItemVoiceCallReceiveBinding extends android.databinding.ViewDataBinding {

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
    /**
     * The message index, message and view model stay null until their setters run, and the getters
     * return them exactly as stored.
     */
    @Bindable
    public java.lang.Integer mMessageIndex;
    @Bindable
    public com.tencent.imsdk.v2.V2TIMMessage mMessage;
    @Bindable
    public com.elbebex.module.chat.viewmodel.NewChatViewModel mViewModel;

    /**
     * Views arrive already cast; _localFieldCount tells ViewDataBinding how many observables the
     * binding may register.
     */
    public ChatItemVoiceCallReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout messageContainer
        , android.widget.TextView timeStamp
        , android.widget.ImageView userThumbnail
        , android.widget.TextView voiceCallDesc
        , android.widget.ImageView voiceCallIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContainer = messageContainer;
        this.timeStamp = timeStamp;
        this.userThumbnail = userThumbnail;
        this.voiceCallDesc = voiceCallDesc;
        this.voiceCallIcon = voiceCallIcon;
    }
    /**
     * Abstract here, so each concrete binding decides how storing a value marks and refreshes its
     * views.
     */
    public abstract void setMessageIndex(@Nullable java.lang.Integer MessageIndex);
    public abstract void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message);
    public abstract void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel);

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
