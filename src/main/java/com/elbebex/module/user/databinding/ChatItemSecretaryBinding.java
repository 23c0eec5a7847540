/*
 * Declares the view references of one chat message row (container, message text, time stamp, user
 * thumbnail) and three bindable variables: the row index, a V2TIMMessage from the Tencent IM SDK,
 * and the shared SecretaryMessageViewModel. Values are changed through the three abstract setters,
 * while the getters return the fields unchanged.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.viewmodel.SecretaryMessageViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ChatItemSecretaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final ImageView userThumbnail;

  /**
   * A boxed Integer, so it reads null until setMessageIndex is called. It is not 0 by default.
   */
  @Bindable
  public Integer mMessageIndex;

  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public SecretaryMessageViewModel mViewModel;

  public ChatItemSecretaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messageContainer, TextView messageText, TextView timeStamp,
      ImageView userThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.timeStamp = timeStamp;
    this.userThumbnail = userThumbnail;
  }

  /**
   * Implementations store the value and schedule a rebind. Callers should use the setters rather
   * than writing the m-prefixed fields.
   */
  public abstract void setMessageIndex(@Nullable Integer messageIndex);

  public abstract void setMessage(@Nullable V2TIMMessage message);

  public abstract void setViewModel(@Nullable SecretaryMessageViewModel viewModel);

  @Nullable
  public Integer getMessageIndex() {
    return mMessageIndex;
  }

  @Nullable
  public V2TIMMessage getMessage() {
    return mMessage;
  }

  @Nullable
  public SecretaryMessageViewModel getViewModel() {
    return mViewModel;
  }
}
