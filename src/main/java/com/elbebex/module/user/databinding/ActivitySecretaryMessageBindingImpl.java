/*
 * Wires the secretary message screen. The constructor looks up the views by slot and creates one
 * click callback, and invalidateAll schedules a first executeBindings pass. That pass attaches the
 * callback to the back image, so a later tap reaches _internalCallbackOnClick, which asks whatever
 * view model is current to finish the activity. mDirtyFlags, guarded by synchronized(this), is the
 * state shared between the setters and executeBindings.
 */
package com.elbebex.module.user.databinding;

import com.elbebex.module.user.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;


public class ActivitySecretaryMessageBindingImpl extends ActivitySecretaryMessageBinding implements com.elbebex.module.user.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array: leftTitle to 2, smart_refresh_view to 3 and
     * recycler_view to 4. Slots 0 (root LinearLayout) and 1 (back) are found through binding tags
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftTitle, 2);
        sViewsWithIds.put(R.id.smart_refresh_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySecretaryMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of the five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySecretaryMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate back and the root.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to _internalCallbackOnClick. This class ignores it
        // because it has only one callback.
        mCallback1 = new com.elbebex.module.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit for bindings tied to no variable, so the next pass
                // reattaches the listener. Because this is an assignment rather than an OR, any
                // pending 0x1 bit is dropped.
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
        // 16 is the viewModel variable id. Any other id changes nothing and returns false.
        if (16 == variableId) {
            setViewModel((com.elbebex.viewmodel.SecretaryMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elbebex.viewmodel.SecretaryMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model updates no view. The click
            // handler reads mViewModel when the tap happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running at the same time
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback object never changes, so the listener is set only on the 0x2 bit.
            this.back.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads mViewModel once so that the null check and the call use the same reference. With no
     * view model set, a tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elbebex.viewmodel.SecretaryMessageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.finishActivity();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
