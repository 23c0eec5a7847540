/*
 * Declares the binding contract for a system-notice chat row. It holds the notice-text and
 * timestamp views plus three bindable variables: the message, its list index and the view model.
 * The setters are abstract and the getters return the stored fields.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ChatItemSystemNoticeBinding extends ViewDataBinding {

  @NonNull
    public final TextView messageTextSystem;
  @NonNull
    public final TextView timeStamp;
  @Bindable
    public V2TIMMessage mMessage;
  @Bindable
    public Integer mMessageIndex;
  @Bindable
    public NewChatViewModel mViewModel;

  /**
   * Stores the two text views found in the layout and hands _localFieldCount to the base class
   * unchanged.
   */
  public ChatItemSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView messageTextSystem, TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextSystem = messageTextSystem;
    this.timeStamp = timeStamp;
  }

  public abstract void setMessage(@Nullable V2TIMMessage Message);

  public abstract void setMessageIndex(@Nullable Integer MessageIndex);

  public abstract void setViewModel(@Nullable NewChatViewModel ViewModel);

    @Nullable
    public V2TIMMessage getMessage() {
        return mMessage;
    }

    /**
     * Returns null until mMessageIndex has been assigned.
     */
    @Nullable
    public Integer getMessageIndex() {
        return mMessageIndex;
    }

    @Nullable
    public NewChatViewModel getViewModel() {
        return mViewModel;
    }
}
