/*
 * Binds a single gift ImageView to a bindable url string, changed through the abstract setUrl and
 * read back with getUrl.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class LayoutShowSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gift;

  /**
   * Null until setUrl is called. getUrl returns the field unchanged.
   */
  @Bindable
  public String mUrl;

  public LayoutShowSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }
}
