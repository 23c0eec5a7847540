/*
 * Wires the two-item complaint layout to a ComplaintViewModel: a click on the first item calls
 * gotoCommitProof and a click on the second calls showConfirmDialog. With no observables,
 * executeBindings only attaches the two listeners, and only after a full invalidation (bit 0x2). A
 * new view model (bit 0x1) takes effect at the next click because the callback reads mViewModel at
 * that point.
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

public class LayoutComplaint2BindingImpl extends LayoutComplaint2Binding implements OnClickListener.Listener {

    /**
     * The title takes slot 3 after the root in slot 0 and the items in 1 and 2, so mapBindings
     * needs 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mCallback9 carries source id 1 for itemComplain1, and mCallback10 carries id 2 for
     * itemComplain2.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;

    public LayoutComplaint2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutComplaint2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WtMenuItem) bindings[1]
            , (WtMenuItem) bindings[2]
            , (TextView) bindings[3]
            );
        this.itemComplain1.setTag(null);
        this.itemComplain2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches both listeners.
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
        // Only id 16, the one setViewModel also reports, is accepted; any other returns false.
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
            // The rebind this requests changes no view, since executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never anything to rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners are attached once, on a full invalidation, and are not touched when the
        // view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemComplain1.setOnClickListener(mCallback9);
            this.itemComplain2.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ComplaintViewModel viewModel = mViewModel;



        // Source id 1 is itemComplain1 and id 2 is itemComplain2. A null view model makes both
        // clicks do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.gotoCommitProof();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showConfirmDialog();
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
