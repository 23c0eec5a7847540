/*
 * Declares what a sent-gift chat row binds: three bindable variables (the message, its list
 * position and the chat view model) and five view references that the constructor fixes once. The
 * subclass supplies the setters, which must flag the change and schedule a rebind. The getters
 * only return the stored fields, so they return null until a setter has run.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.elbebex.module.core.widget.RoundCornerImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ChatItemGiftSendBinding extends ViewDataBinding {

    @Bindable
    public V2TIMMessage mMessage;

    /**
     * The position is kept boxed so it can stay null until bound. The subclass reads it together
     * with the message and the view model when it builds the timestamp text.
     */
    @Bindable
    public Integer mMessageIndex;

    @Bindable
    public NewChatViewModel mViewModel;

    @NonNull
    public final TextView giftLabel;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final LinearLayout layoutLabel;

    @NonNull
    public final RoundCornerImageView messageGift;

    @NonNull
    public final TextView timeStamp;

    public ChatItemGiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView giftLabel, TextView giftName, LinearLayout layoutLabel, RoundCornerImageView messageGift, TextView timeStamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftLabel = giftLabel;
        this.giftName = giftName;
        this.layoutLabel = layoutLabel;
        this.messageGift = messageGift;
        this.timeStamp = timeStamp;
    }

    public abstract void setMessage(@Nullable V2TIMMessage message);

    public abstract void setMessageIndex(@Nullable Integer messageIndex);

    public abstract void setViewModel(@Nullable NewChatViewModel viewModel);

    @Nullable
    public V2TIMMessage getMessage() {
        return mMessage;
    }

    @Nullable
    public Integer getMessageIndex() {
        return mMessageIndex;
    }

    @Nullable
    public NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
