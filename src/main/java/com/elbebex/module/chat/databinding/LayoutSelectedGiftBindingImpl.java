/*
 * Loads a url into the gift ImageView through CommonBindingHelper.setRoundImage. setUrl stores the
 * url, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears both bits under the lock and calls the helper when either is set.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elbebex.bindinghelper.CommonBindingHelper;

public class LayoutSelectedGiftBindingImpl extends LayoutSelectedGiftBinding {
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;
  public LayoutSelectedGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 2 slots: the FrameLayout root at 0 and the gift ImageView at 1. No id map is used.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private LayoutSelectedGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
      );
      this.gift.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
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
      // 15 is the url variable id. Other ids return false so the caller knows this layout ignores
      // them.
      if (15 == variableId) {
          setUrl((String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
      this.mUrl = Url;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so this binding is made dirty only by setUrl or
      // invalidateAll.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      String url = mUrl;
      // Mask 0x3 also matches the first pass after invalidateAll, so the helper may be called with
      // a null url before one is set.
      if ((dirtyFlags & 0x3L) != 0) {
          // The two trailing arguments are passed as null on every call.
          CommonBindingHelper.setRoundImage(this.gift, url, null, null);
      }
  }
  /* flag mapping
      flag 0 (0x1L): url
      flag 1 (0x2L): null
    flag mapping end*/
}
