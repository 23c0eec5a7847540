/*
 * Binds a gift list to the page's GridView through NewChatBindingHelper.bindGiftPageAdapter.
 * setGiftList stores the list, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings clears the bits under the lock and calls the helper when either bit is set.
 * No observable is registered, so edits inside the list are not seen until setGiftList is called
 * again.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;

import com.elbebex.module.chat.helper.NewChatBindingHelper;
import com.elbebex.bean.ChatGift;

import java.util.ArrayList;

public class LayoutGiftPageBindingImpl extends LayoutGiftPageBinding {

  public long mDirtyFlags = -1L;
  public LayoutGiftPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // One slot: the root view itself is the GridView at bindings[0], and no id map is needed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LayoutGiftPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (GridView) bindings[0]
      );
      this.giftPage.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 5 is the giftList variable id. A value of any other type fails here with
      // ClassCastException.
      if (5 == variableId) {
          setGiftList((ArrayList<ChatGift>) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setGiftList(@Nullable ArrayList<ChatGift> GiftList) {
      this.mGiftList = GiftList;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are registered, so no field change can make this binding dirty.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ArrayList<ChatGift> giftList = mGiftList;
      // The first pass after invalidateAll runs with mask 0x3, so the helper may receive a null
      // list if none has been set yet.
      if ((dirtyFlags & 0x3L) != 0) {
          NewChatBindingHelper.bindGiftPageAdapter(this.giftPage, giftList);
      }
  }
  /* flag mapping
      flag 0 (0x1L): giftList
      flag 1 (0x2L): null
    flag mapping end*/
}
