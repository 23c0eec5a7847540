/*
 * Declares the binding contract for a sent-message chat row. It holds final references to the
 * row's eleven views and three bindable variables: the message, its position in the list and the
 * chat view model. The setters are abstract and the getters return the stored fields, so a getter
 * sees a value as soon as a subclass setter has assigned it.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbebex.module.chat.viewmodel.NewChatViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ChatItemSendBinding extends ViewDataBinding {

  @NonNull
    public final ImageView audioIcon;
  @NonNull
    public final TextView audioLength;
  @NonNull
    public final ImageView iconSendFailed;
  @NonNull
    public final LinearLayout layoutAudioMessage;
  @NonNull
    public final FrameLayout layoutIndicator;
  /**
   * The message shown in the row. Subclass setters assign it and mark it dirty, so writing this
   * public field directly does not trigger a rebind of the views.
   */
  @Bindable
    public V2TIMMessage mMessage;
  @Bindable
    public Integer mMessageIndex;
  @Bindable
    public NewChatViewModel mViewModel;
  @NonNull
    public final FrameLayout messageContainer;
  @NonNull
    public final ImageView messageImage;
  @NonNull
    public final TextView messageText;
  @NonNull
    public final ProgressBar progress;
  @NonNull
    public final TextView timeStamp;
  @NonNull
    public final ImageView userThumbnail;

  /**
   * Only stores the views already found in the inflated layout. _localFieldCount goes to the base
   * class unchanged, as the number of observable slots a subclass may register.
   */
  public ChatItemSendBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView audioIcon, TextView audioLength, ImageView iconSendFailed, LinearLayout layoutAudioMessage, FrameLayout layoutIndicator
    , FrameLayout messageContainer, ImageView messageImage, TextView messageText, ProgressBar progress, TextView timeStamp
    , ImageView userThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioIcon = audioIcon;
    this.audioLength = audioLength;
    this.iconSendFailed = iconSendFailed;
    this.layoutAudioMessage = layoutAudioMessage;
    this.layoutIndicator = layoutIndicator;
    this.messageContainer = messageContainer;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.progress = progress;
    this.timeStamp = timeStamp;
    this.userThumbnail = userThumbnail;
  }

  public abstract void setMessage(@Nullable V2TIMMessage Message);

  public abstract void setMessageIndex(@Nullable Integer MessageIndex);

  public abstract void setViewModel(@Nullable NewChatViewModel ViewModel);

    /**
     * Returns the last value assigned to mMessage, or null before any assignment.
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
