/*
 * Keeps a complaint form in step with a ComplaintViewModel. It shows the entered text, its length
 * and a selected-count label, and writes each edit of the text box back into the view model. It
 * enables the submit button only when pictures and content both exist, and sends that button's
 * clicks to commitProof. Setting the view model, or a change in any of five observed fields, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the observables whose bits are set, re-registers for their changes
 * and pushes the values into the views.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.viewmodel.ComplaintViewModel;

public class LayoutComplaint3BindingImpl extends LayoutComplaint3Binding implements OnClickListener.Listener {
  /**
   * Maps the layout ids of views that carry no binding expression to their slots 5 to 8 in the
   * bindings array. Slots 0 to 4 hold the views the constructor casts and clears tags on.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.title, 5);
      sViewsWithIds.put(R.id.recycler_view_image, 6);
      sViewsWithIds.put(R.id.divider, 7);
      sViewsWithIds.put(R.id.content_title, 8);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final Button mboundView4;
  @Nullable
  public final View.OnClickListener mCallback8;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it at once. The bit
   * meanings are listed in the flag mapping at the end.
   */
  public long mDirtyFlags = -1L;
  public LayoutComplaint3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the size of the bindings array, covering slots 0 to 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private LayoutComplaint3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 is the local field count, one for each updateRegistration id 0 to 4 used in
      // executeBindings. The casts pass slots 2, 8, 7, 3, 1, 6 and 5 in the order the base
      // constructor takes its view fields.
      super(bindingComponent, root, 5
          , (EditText) bindings[2], (TextView) bindings[8], (View) bindings[7], (TextView) bindings[3]
          , (TextView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[5]
      );
      this.complaintContent.setTag(null);
      this.inputContentCount.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView4 = (Button) bindings[4];
      this.mboundView4.setTag(null);
      this.numSelected.setTag(null);
      setRootTag(root);
      // listeners
      mCallback8 = new OnClickListener(this, 1);
      // Sets bit 0x40 so the first executeBindings reads every field and installs the listeners.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assigns rather than ORs. This is enough because 0x40 is inside every mask
              // executeBindings tests (0x7f, 0x71, 0x62, 0x64, 0x68), so a full pass follows
              // anyway.
              mDirtyFlags = 0x40L;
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
      // 16 is the id of the viewModel variable. Any other id returns false, telling the caller
      // this layout does not use that variable.
      if (16 == variableId) {
          setViewModel((ComplaintViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ComplaintViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // 0x20 is inside the masks 0x71, 0x62, 0x64 and 0x68. A new view model therefore makes
          // all observables be read again and registered against the new instance.
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the id given to updateRegistration in executeBindings. Returning true
      // tells the base class a rebind is needed.
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelPictureCount(fieldId);
          case 1 :
              return onChangeViewModelSelectedCount(fieldId);
          case 2 :
              return onChangeViewModelInputContent(fieldId);
          case 3 :
              return onChangeViewModelInputLength(fieldId);
          case 4 :
              return onChangeViewModelContentCount(fieldId);
      }
      return false;
  }
  public final boolean onChangeViewModelPictureCount(int fieldId) {
      // fieldId 0 is what an ObservableInt or ObservableField reports when its value is set. Other
      // ids leave the flags alone and return false.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelSelectedCount(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelInputContent(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelInputLength(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelContentCount(int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  // 0x10 lies in mask 0x71, so a content count change also recomputes the submit
                  // button state.
                  mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // The bits are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      ObservableInt viewModelPictureCount = null;
      ObservableField<String> viewModelSelectedCount = null;
      ComplaintViewModel viewModel = mViewModel;
      String viewModelInputContentGet = null;
      int viewModelPictureCountGet = 0;
      String viewModelSelectedCountGet = null;
      ObservableField<String> viewModelInputContent = null;
      boolean viewModelPictureCountGetInt0Int1 = false;
      ObservableField<String> viewModelInputLength = null;
      String viewModelInputLengthGet = null;
      ObservableInt viewModelContentCount = null;
      boolean viewModelPictureCountGetInt0Int1_1 = false;
      int viewModelContentCountGet = 0;

      // 0x7f covers bits 0 to 6. The 0x100 and 0x80 bits are only derived further down, never set
      // from outside.
      if ((dirtyFlags & 0x7fL) != 0) {
          // 0x71 groups pictureCount, contentCount, the view model and invalidateAll, which are
          // all the inputs of the button state.
          if ((dirtyFlags & 0x71L) != 0) {

              if (viewModel != null) {
                  // read viewModel.pictureCount
                  viewModelPictureCount = viewModel.getPictureCount();
              }
              // Passing null drops the earlier registration at id 0. Otherwise later changes to
              // pictureCount arrive through onFieldChange with localFieldId 0.
              updateRegistration(0, viewModelPictureCount);
              if (viewModelPictureCount != null) {
                  // read viewModel.pictureCount.get()
                  viewModelPictureCountGet = viewModelPictureCount.get();
              }

              // read viewModel.pictureCount.get() > 0
              viewModelPictureCountGetInt0Int1 = (viewModelPictureCountGet) > (0);
              // Records which branch of the expression pictureCount > 0 ? contentCount > 0 : false
              // applies. For example, pictureCount 2 sets 0x100, which makes the block below read
              // contentCount, while pictureCount 0 sets 0x80.
              if(viewModelPictureCountGetInt0Int1) {
                      dirtyFlags |= 0x100L;
              }
              else {
                      dirtyFlags |= 0x80L;
              }
          }
          // 0x62 groups selectedCount, the view model and invalidateAll.
          if ((dirtyFlags & 0x62L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.selectedCount
                      viewModelSelectedCount = viewModel.getSelectedCount();
                  }
                  updateRegistration(1, viewModelSelectedCount);

                  if (viewModelSelectedCount != null) {
                      // read viewModel.selectedCount.get()
                      viewModelSelectedCountGet = viewModelSelectedCount.get();
                  }
          }
          // 0x64 groups inputContent, the view model and invalidateAll.
          if ((dirtyFlags & 0x64L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.inputContent
                      viewModelInputContent = viewModel.getInputContent();
                  }
                  updateRegistration(2, viewModelInputContent);

                  if (viewModelInputContent != null) {
                      // read viewModel.inputContent.get()
                      viewModelInputContentGet = viewModelInputContent.get();
                  }
          }
          // 0x68 groups inputLength, the view model and invalidateAll.
          if ((dirtyFlags & 0x68L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.inputLength
                      viewModelInputLength = viewModel.getInputLength();
                  }
                  updateRegistration(3, viewModelInputLength);

                  if (viewModelInputLength != null) {
                      // read viewModel.inputLength.get()
                      viewModelInputLengthGet = viewModelInputLength.get();
                  }
          }
      }
      // With no pictures this block is skipped, so contentCount is neither read nor re-registered
      // in that pass and the button value stays false.
      if ((dirtyFlags & 0x100L) != 0) {

              if (viewModel != null) {
                  // read viewModel.contentCount
                  viewModelContentCount = viewModel.getContentCount();
              }
              updateRegistration(4, viewModelContentCount);
              if (viewModelContentCount != null) {
                  // read viewModel.contentCount.get()
                  viewModelContentCountGet = viewModelContentCount.get();
              }

              // read viewModel.contentCount.get() > 0
              viewModelPictureCountGetInt0Int1_1 = (viewModelContentCountGet) > (0);
      }
          // the submit button is enabled only when there are pictures and content
          if((dirtyFlags & 0x71L) != 0) {
                  // Example: pictureCount 3 and contentCount 4 give true, pictureCount 3 and
                  // contentCount 0 give false, and pictureCount 0 gives false whatever
                  // contentCount is.
                  if(!viewModelPictureCountGetInt0Int1) {
                              viewModelPictureCountGetInt0Int1_1 = false;
                  }
          }

      if ((dirtyFlags & 0x64L) != 0) {
          // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
          // stops the edit, view model, view round trip from repeating.
          TextViewBindingAdapter.setText(this.complaintContent, viewModelInputContentGet);
      }
      if ((dirtyFlags & 0x40L) != 0) {
          // Runs only on the 0x40 pass, so the watcher and click listener are attached once per
          // invalidateAll, not on every rebind.
          TextViewBindingAdapter.setTextWatcher(this.complaintContent, null, null, null, complaintContentandroidTextAttrChanged);
          this.mboundView4.setOnClickListener(mCallback8);
      }
      if ((dirtyFlags & 0x68L) != 0) {
          TextViewBindingAdapter.setText(this.inputContentCount, viewModelInputLengthGet);
      }
      if ((dirtyFlags & 0x71L) != 0) {
          // Uses the value combined in the steps above, not the raw picture count test.
          this.mboundView4.setEnabled(viewModelPictureCountGetInt0Int1_1);
      }
      if ((dirtyFlags & 0x62L) != 0) {
          TextViewBindingAdapter.setText(this.numSelected, viewModelSelectedCountGet);
      }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ComplaintViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          // The view model is read at click time, so a null or later-replaced view model is
          // handled without a rebind.
          viewModel.commitProof();
      }
  }
  // Inverse Binding Event Handlers
  public InverseBindingListener complaintContentandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.inputContent.get()
          //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(complaintContent);
          // viewModel.inputContent != null
          boolean viewModelInputContentJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          ComplaintViewModel viewModel = mViewModel;
          // viewModel.inputContent
          ObservableField<String> viewModelInputContent = null;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelInputContent = viewModel.getInputContent();

              viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
              if (viewModelInputContentJavaLangObjectNull) {
                  viewModelInputContent.set(callbackArg_0);
              }
          }
      }
  };
  /* flag mapping
      flag 0 (0x1L): viewModel.pictureCount
      flag 1 (0x2L): viewModel.selectedCount
      flag 2 (0x4L): viewModel.inputContent
      flag 3 (0x8L): viewModel.inputLength
      flag 4 (0x10L): viewModel.contentCount
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.pictureCount.get() > 0 ? viewModel.contentCount.get() > 0 : false
      flag 8 (0x100L): viewModel.pictureCount.get() > 0 ? viewModel.contentCount.get() > 0 : false
    flag mapping end*/
}
