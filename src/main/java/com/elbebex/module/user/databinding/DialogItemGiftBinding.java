/*
 * Holds the views of a single gift cell (icon, name, price and the enclosing LinearLayout named
 * rootView) plus the bindable ChatGift it shows. DialogItemGiftBindingImpl fills the three child
 * views from the gift's url, name and price.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.bean.ChatGift;

public abstract class DialogItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  /**
   * The root element of the cell, which the implementation passes in from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @Bindable
  public ChatGift mGift;

  public DialogItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftIcon, TextView giftName, TextView giftPrice, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.rootView = rootView;
  }

  public abstract void setGift(@Nullable ChatGift gift);

  @Nullable
  public ChatGift getGift() {
    return mGift;
  }
}
