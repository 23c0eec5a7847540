/*
 * Connects the seven-item complaint layout to a ComplaintViewModel. Each item gets its own click
 * listener, and a click on item n calls clickComplaintReasonItem(n) on the current view model. No
 * observable is watched, so the only dirty bits are 0x1 for a new view model and 0x2 for a full
 * invalidation. executeBindings acts only on 0x2, where it attaches the seven listeners. A new
 * view model needs no view update because clicks read mViewModel at the moment they happen.
 */
package com.elbebex.module.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.generated.callback.OnClickListener;
import com.elbebex.module.chat.viewmodel.ComplaintViewModel;
import com.elbebex.module.core.widget.WtMenuItem;

public class LayoutComplaint1BindingImpl extends LayoutComplaint1Binding implements OnClickListener.Listener {

    /**
     * Only the title has no binding expression, so it is found by id and put in slot 8. Slots 0 to
     * 7 are the root and the seven items, which gives the 9 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Callback field numbers are offset from their source ids: mCallback11 to mCallback17 carry
     * ids 1 to 7 and are attached to itemComplain1 to itemComplain7 in that order.
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback11;

    public LayoutComplaint1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutComplaint1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (WtMenuItem) bindings[1]
            , (WtMenuItem) bindings[2]
            , (WtMenuItem) bindings[3]
            , (WtMenuItem) bindings[4]
            , (WtMenuItem) bindings[5]
            , (WtMenuItem) bindings[6]
            , (WtMenuItem) bindings[7]
            , (TextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to find each item.
        this.itemComplain1.setTag(null);
        this.itemComplain2.setTag(null);
        this.itemComplain3.setTag(null);
        this.itemComplain4.setTag(null);
        this.itemComplain5.setTag(null);
        this.itemComplain6.setTag(null);
        this.itemComplain7.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback16 = new OnClickListener(this, 6);
        mCallback17 = new OnClickListener(this, 7);
        mCallback14 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 so the first executeBindings attaches the
        // listeners.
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
        // 16 matches the id passed to notifyPropertyChanged in setViewModel; any other variable is
        // refused with false.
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
            // Bit 0x1 is never tested in executeBindings, so the rebind it asks for updates no
            // views. It still makes hasPendingBindings return true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock so bits set during binding are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches the listeners; after that they stay for the life of
        // the binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemComplain1.setOnClickListener(mCallback11);
            this.itemComplain2.setOnClickListener(mCallback12);
            this.itemComplain3.setOnClickListener(mCallback13);
            this.itemComplain4.setOnClickListener(mCallback14);
            this.itemComplain5.setOnClickListener(mCallback15);
            this.itemComplain6.setOnClickListener(mCallback16);
            this.itemComplain7.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ComplaintViewModel viewModel = mViewModel;



        // Example: a tap on itemComplain3 fires mCallback13, which was created with source id 3,
        // so it lands in case 3 and calls clickComplaintReasonItem(3). The view model is read once
        // before the switch, and a null one makes each case do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(5);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(6);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickComplaintReasonItem(7);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
