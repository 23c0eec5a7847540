/*
 * Represents one page of the gift dialog: a GridView and a bindable list of ChatGift items, set
 * through the abstract setGiftList and read back with getGiftList.
 */
package com.elbebex.module.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.elbebex.bean.ChatGift;

import java.util.ArrayList;

public abstract class DialogGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final GridView giftPage;

  /**
   * getGiftList returns this field as it is, so a caller gets the same list instance the binding
   * holds.
   */
  @Bindable
  public ArrayList<ChatGift> mGiftList;

  public DialogGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView giftPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPage = giftPage;
  }

  public abstract void setGiftList(@Nullable ArrayList<ChatGift> giftList);

  @Nullable
  public ArrayList<ChatGift> getGiftList() {
    return mGiftList;
  }
}
