/*
 * Concrete binding for the complaint screen. It maps the layout's views into fields, sends
 * back-button clicks to the view model, and tracks pending work in a bit mask guarded by the
 * object's lock. Setting the view model or invalidating raises a bit and requests a rebind.
 * executeBindings then takes and clears the mask and does only the work its bits call for. Clicks
 * pass through a generated listener with source id 1 into _internalCallbackOnClick.
 */
package com.elbebex.module.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.chat.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements com.elbebex.module.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have ids but no expressions; each number is the view's slot in the
        // bindings array, after the root at 0 and back at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bar, 2);
        sViewsWithIds.put(R.id.view_container, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback63;

    public ActivityComplaintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root, back, user bar and view container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityComplaintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.elbebex.module.core.widget.NoScrollViewPager) bindings[3]
        );
        this.back.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.elbebex.module.chat.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced and only the listener
            // bit remains.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setViewModel((com.elbebex.module.chat.viewmodel.ComplaintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elbebex.module.chat.viewmodel.ComplaintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model dirty, but executeBindings acts only on 0x2, so a new
            // view model changes no view; clicks read mViewModel at click time instead.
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elbebex.module.chat.viewmodel.ComplaintViewModel viewModel = mViewModel;


        // The field is read once into a local, so a setViewModel on another thread can't null it
        // between the check and the call; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishActivity();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask together under the lock means a request raised during
            // binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on the first pass or after invalidateAll, because no other path sets bit
            // 0x2.
            this.back.setOnClickListener(mCallback63);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
