/*
 * Declares the views and bindable variables of a chat row that has a gift icon, an indicator
 * frame, a message container with text, a timestamp and a user thumbnail. The row is bound from a
 * V2TIMMessage, its list index and a NewChatViewModel. The setters are abstract, so updating the
 * views on change is left to a concrete subclass, while the getters only return the fields.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ChatItemSystemReceiveBinding extends ViewDataBinding {

  @NonNull
    public final ImageView iconGift;
  @NonNull
    public final FrameLayout layoutIndicator;
  @Bindable
    public V2TIMMessage mMessage;
  @Bindable
    public Integer mMessageIndex;
  @Bindable
    public NewChatViewModel mViewModel;
  @NonNull
    public final FrameLayout messageContainer;
  @NonNull
    public final TextView messageText;
  @NonNull
    public final TextView timeStamp;
  @NonNull
    public final ImageView userThumbnail;

  /**
   * Only assigns the six views. A subclass must pass its views in this parameter order for each
   * field to get the right view.
   */
  public ChatItemSystemReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView iconGift, FrameLayout layoutIndicator, FrameLayout messageContainer, TextView messageText, TextView timeStamp
    , ImageView userThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGift = iconGift;
    this.layoutIndicator = layoutIndicator;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.timeStamp = timeStamp;
    this.userThumbnail = userThumbnail;
  }

  public abstract void setMessage(@Nullable V2TIMMessage Message);

  public abstract void setMessageIndex(@Nullable Integer MessageIndex);

  public abstract void setViewModel(@Nullable NewChatViewModel ViewModel);

    /**
     * Null until mMessage is assigned; nothing in this class assigns it.
     */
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
