/*
 * Wires the purchase dialog's buttons to a NewChatViewModel: confirmPurchase calls
 * gotoPurchasePage and close calls closePurchasePromptDialog. The listeners are attached in the
 * executeBindings pass set off by invalidateAll's 0x2 bit. Each click reads mViewModel at that
 * moment and does nothing when it is null. setViewModel only sets bit 0x1, which no binding tests.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.viewmodel.NewChatViewModel;

public class LayoutPurchaseDialogBindingImpl extends LayoutPurchaseDialogBinding implements OnClickListener.Listener {
  /**
   * Gives slots 3 to 5 to views with ids but no binding expression: layout, title and hint.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layout, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.hint, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback49;
  @Nullable
  public final View.OnClickListener mCallback50;

  public long mDirtyFlags = -1L;
  public LayoutPurchaseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 6 is the size of the bindings array, covering slots 0 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutPurchaseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 local fields, because no observable is watched.
      super(bindingComponent, root, 0
          , (ImageView) bindings[2], (Button) bindings[1], (TextView) bindings[5]
          , (ConstraintLayout) bindings[3], (TextView) bindings[4]
      );
      this.close.setTag(null);
      this.confirmPurchase.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // listeners
      mCallback49 = new OnClickListener(this, 1);
      mCallback50 = new OnClickListener(this, 2);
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
      if (16 == variableId) {
          setViewModel((NewChatViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewChatViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // 0x1 is not tested in executeBindings, so a new view model redraws nothing. The
          // callbacks pick it up when clicked.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // Only the invalidateAll bit attaches the listeners, so this runs once per invalidateAll.
      if ((dirtyFlags & 0x2L) != 0) {
          this.close.setOnClickListener(mCallback50);
          this.confirmPurchase.setOnClickListener(mCallback49);
      }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // A sourceId other than 1 or 2 falls through the switch and does nothing.
      switch(sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NewChatViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.gotoPurchasePage();
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            NewChatViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.closePurchasePromptDialog();
            }
            break;
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
