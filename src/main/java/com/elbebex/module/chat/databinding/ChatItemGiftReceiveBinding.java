/*
 * Declares the view references and three bindable variables (message, messageIndex, viewModel) for
 * a received-gift chat row. The setters are left abstract, so a subclass decides how each change
 * marks views dirty and rebinds them. The getters return the stored fields as they are, null if
 * never set.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.widget.RoundCornerImageView;

public abstract class ChatItemGiftReceiveBinding extends android.databinding.ViewDataBinding {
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
  /**
   * The V2TIMMessage shown in this row; the subclass passes it to the helpers that fill in the
   * gift name, image and timestamp.
   */
  @Bindable
  public com.tencent.imsdk.v2.V2TIMMessage mMessage;
  @Bindable
  public java.lang.Integer mMessageIndex;
  @Bindable
  public com.elbebex.module.chat.viewmodel.NewChatViewModel mViewModel;
  /**
   * The views arrive already located by the subclass; this constructor stores them and passes the
   * observable count to ViewDataBinding.
   */
  public ChatItemGiftReceiveBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , TextView giftLabel, TextView giftName, LinearLayout layoutLabel
      , RoundCornerImageView messageGift, TextView timeStamp
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftLabel = giftLabel;
    this.giftName = giftName;
    this.layoutLabel = layoutLabel;
    this.messageGift = messageGift;
    this.timeStamp = timeStamp;
  }
  public abstract void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message);
  public abstract void setMessageIndex(@Nullable java.lang.Integer MessageIndex);
  public abstract void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.NewChatViewModel ViewModel);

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
